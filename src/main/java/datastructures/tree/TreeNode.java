package datastructures.tree;

import datastructures.list.IList;
import datastructures.list.ListFactory;

/**
 * Tipado Generico para el nodo. Esta implementado con el patron de disenio Wrapper.
 * 
 * @param <T>
 */
public class TreeNode<T>
{
	private T data;
	private TreeNode<T> father = null;
	private TreeNode<T> nextSibling = null;
	private TreeNode<T> previousSibling = null;
	/**
	 * Children keep insertion order. The sibling links mirror neighbours in this list and are kept
	 * in step by addChild and deleteChild.
	 */
	private IList<TreeNode<T>> children = ListFactory.newInstanceDoublyLinkedList();
	/**
	 * Holds the cost of the last call on this node. Most methods reset or overwrite it, so read it
	 * right after the call it belongs to.
	 */
	private int cost = 0;

	// Se asume que se siempre se debe de insertar el valor al construir el nodo, sin embargo, tambien es posible
	// modificarlo con el metodo setData
	/**
	 * Constructor que establece el valor del nuevo nodo. Usar este constructor con precaucion.
	 * 
	 * @param value
	 */
	public TreeNode(T value)
	{
		data = value;
		cost = 0;
	}

	/**
	 * Constructor que establece un nodo nulo
	 */
	public TreeNode()
	{
		data = null;
		cost = 0;
	}

	/**
	 * Almacena al padre del nodo
	 * @param parent
	 */
	public void setFather(TreeNode<T> parent)
	{
		cost = 0;
		// Linking goes through addChild, so the father and sibling fields are set in one place.
		parent.addChild(this);
		cost += parent.getCost();	
	}

	public TreeNode<T> getFather()
	{
		cost = 0;
		return father;
	}

	/**
	 * metodo para obtener la informacion del nodo
	 */
	public T getData()
	{
		cost = 0;
		return data;
	}

	public void setData(T value)
	{
		cost = 0;
		data = value;
	}

	/**
	 * Metodo para obtener los hijos del nodo
	 */
	public IList<TreeNode<T>> getChildren()
	{
		cost = 0;
		return children;
	}

	/**
	 * Metodo para obtener el primer hijo del nodo
	 */
	public TreeNode<T> getFirstChild()
	{
		cost = 0;
		TreeNode<T> aux = children.elementAt(0);
		cost += children.getCost();
		return aux;
	}

	/**
	 * Metodo para obtener el ultimo hijo del nodo
	 */
	public TreeNode<T> getLastChild()
	{
		// With no children this returns null and leaves cost as the previous call set it.
		TreeNode<T> aux = null;
		if (children.numElements() > 0)
		{
			cost = children.getCost();
			int pos = children.numElements() - 1;
			cost += children.getCost();
			aux = children.elementAt(pos);
			cost += children.getCost();
		}
		return aux;
	}

	/**
	 * Metodo para obtener el sibling del hijo siguiente
	 */
	public TreeNode<T> getNextSibling()
	{
		cost = 0;
		return nextSibling;
	}
	

	/**
	 * Metodo para obtener el sibling del hijo anterior
	 */
	public TreeNode<T> getPreviousSibling()
	{
		cost = 0;
		return previousSibling;
	}


	/**
	 * Metodo para agregar un hijo al nodo
	 * 
	 * @param element
	 */
	public void addChild(TreeNode<T> element)
	{
		// Relies on children.insert appending. getLastChild before the insert gives the old last
		// child, and after it the new child.
		cost = 0;
		//Validamos que la lista de hijos se encuentre vacia
		if(children.numElements() == 0)
		{
			//Agregamos el primer elemento a la lista
			cost = children.getCost();
			children.insert(element);
			cost += children.getCost();
			
			//Obtenemos el ultimo hijo y limpiamos sus referencias
			TreeNode<T> lastSon = this.getLastChild();
			// A sole child has no siblings, so both links are cleared.
			lastSon.nextSibling = null;
			lastSon.previousSibling = null;
			element.father = this;
			
		}else
		{
			//Guardamos el nodo del ultimo hijo
			TreeNode<T> lastSon = this.getLastChild();
			//insertamos el nuevo hijo a la lista de hijos
			children.insert(element);
			cost += children.getCost();
			//obetenemos el ultimo  hijo de la lista, que será el recien agregado
			TreeNode<T> newSon = this.getLastChild();
			// Anexamos al hijo anterior, el siguiente hermano
			lastSon.nextSibling = newSon;
			// Anexamos al nuevo hijo con su hermano anterior
			newSon.previousSibling = lastSon;
			//Apuntamos al padre hacia el nodo actual
			element.father = this;
			
			
		}
	}
	
	@Override
	public String toString()
	{
		String cadena = "";
		cadena = data.toString();
		cost = 0;
		return cadena;
	}

	public boolean hasChildren()
	{
		boolean ok = false;
		if(children.numElements() > 0)
			ok = true;
		// Overwrites cost with the list's cost; deleteChild reads it back through getCost right
		// after.
		cost = children.getCost(); //Sumamos el costo de hacer la comprobacion de la lista
		return ok;
	}
	
	

	/**
	 * Metodo para eliminar el hijo de acuerdo a la posicion en la lista
	 * @param pos
	 * @return
	 */
	public boolean deleteChild(int pos)
	{
		boolean ok = false;
		// Inicializamos el coste
		cost = 0;
		// Returns false only when there are no children; pos goes straight to the list.
		if (hasChildren())
		{
			// Sumamos el coste de saber si el nodo tiene hijos
			cost = this.getCost();
			/* Primero obtenemos el nodo del hijo, ya que necesitamos
			 * eliminar sus referencias con sus hermanos, y con el 
			 * nodo en si, para eliminar sus referencias con el padre
			 */
			TreeNode<T> nodo = children.elementAt(pos);
			cost += children.getCost();
			/* Diferentes casos para realizar la eliminacion de las referencias
			 * 
			 */
			if(children.numElements() == 1)
			{
				//Caso de que exista unicamente un elemento
				
				nodo.nextSibling = null;
				nodo.previousSibling = null;
				nodo.father = null;
			}else
			{
				// Sibling links are fixed before the list delete. A removed first child leaves its
				// successor with no predecessor, a removed last child leaves its predecessor with
				// no successor, and a removed middle child joins its two neighbours.
				if(nodo.previousSibling == null)
				{
					//Caso si nodo a eliminar es el primero
					nodo.nextSibling.previousSibling = null;
					nodo.father = null;
				}
				
				if(nodo.nextSibling == null)
				{
					//Caso si nodo a eliminar es el ultimo
					nodo.previousSibling.nextSibling = null;
					nodo.father = null;
				}
				
				if(nodo.nextSibling != null && nodo.previousSibling != null)
				{
					//Caso que no sea el primero ni el ultimo elemento
					nodo.nextSibling.previousSibling = nodo.previousSibling;
					nodo.previousSibling.nextSibling = nodo.nextSibling;
					nodo.father = null;
				}
			}
			// Sumamos el coste de la lista antes de la eliminacion
			cost += children.getCost();
			// Posteriormente eliminamos el nodo hijo de la lista
			children.delete(pos);
			// Sumamos el coste de la eliminacion del nodo hijo
			cost += children.getCost();
			// Cambion la variable de retorno
			ok = true;
		}
		else
		{
			// Si no tiene hijos, conservamos el coste de la comprobacion
			cost = this.getCost();
		}
		return ok;
	}
	
	/**
	 * Metodo para eliminar todos los hijos
	 */
	public void deleteChildren()
	{
		// Only the list is emptied; the former children's father and sibling fields stay as they
		// were.
		children.deleteAll();
		cost = children.getCost();
	}

	/**
	 * Para llevar el coste computacional
	 * 
	 * @return
	 */
	public int getCost()
	{
		return cost;
	}

}
