package datastructures.tree;

import datastructures.common.LJV;
import datastructures.list.IList;
import datastructures.list.ListFactory;
import datastructures.queue.IQueue;
import datastructures.queue.QueueFactory;

import java.util.Iterator;

/**
 * Implementacion del TDA Arbol
 * 
 * @param <T>
 */
class Tree<T> implements ITree<T>
{
	/**
	 * The root may be null; a DFS over a null root then calls the action on nothing.
	 */
	private TreeNode<T> root;
	/**
	 * Holds the cost of the last public operation only. Each operation resets it first, then adds
	 * what the queue and the nodes report.
	 */
	private int cost = 0;

	/**
	 * Clase anidada para implementar el <code>Action</code> para las iteraciones por DFS
	 */
	private class ActionSave implements Action<T>
	{

		/**
		 * Node data is kept in the order performAction is called, so the list order is the visit
		 * order.
		 */
		IList<T> store = null;

		/**
		 * Constructor
		 */
		public ActionSave()
		{
			// Inicializar la lista de retorno
			// Siempre será a través de listas doblemente ligadas
			store = ListFactory.newInstanceDoublyLinkedList();
		}

		@Override
		public void performAction(TreeNode<T> n)
		{
			//Acción a realizar que se limitará a agregar los datos del Nodo
			store.insert(n.getData());
		}

		@Override
		public IList<T> getStore()
		{
			return store;
		}

	}

	public Tree(TreeNode<T> rootNode)
	{
		cost = 0;
		this.root = rootNode;
	}

	@Override
	public TreeNode<T> getRoot()
	{
		cost = 0;
		return root;
	}

	@Override
	public void BFS(Action<T> action)
	{
		// Inicializando el coste
		cost = 0;
		// Creación de la cola
		IQueue<TreeNode<T>> queue = QueueFactory.newInstanceQueue();
		// Agregando el nodo raiz a la cola; una raíz nula no tiene nodos que recorrer
		if (root != null)
			queue.enqueue(root);
		cost += queue.getCost();
		// Iniciando el recorrido
		BFSTraversal(queue, action);
	}

	/**
	 * Metodo auxiliar para recorrer el abol y realizar una acción
	 * 
	 * @param queue
	 * @param action
	 */
	private void BFSTraversal(IQueue<TreeNode<T>> queue, Action<T> action)
	{
		// Validación del caso base
		// Mientras la cola no este vacia ejecutaremos la acción
		while (!queue.isEmpty())
		{
			// Obtener el elemento con mayor prioridad en la cola
			TreeNode<T> aux = queue.dequeue();
			cost += queue.getCost();
			// Realizar la acción con el elemento
			action.performAction(aux);
			// Verificamos si el nodo seleccionado tiene hijos
			if (aux.hasChildren())
			{
				// Obtenemos todos los hijos del nodo
				cost += aux.getCost();
				// hasChildren and getChildren each overwrite the node's cost, so that cost is read
				// right after each of those calls.
				IList<TreeNode<T>> children = aux.getChildren();
				cost += aux.getCost();
				for (int i = 0; i < children.numElements(); i++)
				{
					queue.enqueue(children.elementAt(i));
					cost += queue.getCost();
				}
			}
			else
				cost += aux.getCost();
		}
	}

	@Override
	public void DFS(Action<T> action)
	{
		// Inicializando el coste
		cost = 0;
		// Iniciando el recorrido a partir de la raiz del arbol
		DFSTraversal(root, action);
	}
	
	/**
	 * Preorder: a node goes to the action before its children, and the children follow their order
	 * in the list. A null node ends that branch with no call.
	 */
	private void DFSTraversal(TreeNode<T> node, Action<T> action)
	{
		//Primero validamos que el nodo no sea nulo
		if(node != null)
		{
			//Si el nodo actual no es nulo, realizamos la acción a este nodo
			action.performAction(node);
			//Revisamos el nodo, si tiene hijos, los recorrermos, si no, finaliza el ciclo
			if(node.hasChildren())
			{
				cost += node.getCost();
				IList<TreeNode<T>> children = node.getChildren();
				cost += node.getCost();
				for(int i = 0; i < children.numElements(); i++)
				{
					DFSTraversal(children.elementAt(i), action);
				}
			}
			else
				cost += node.getCost();
		}
	}

	@Override
	public void drawDataType(String imgFile, Class dataType)
	{
		// Creamos la instancia del contexto
		LJV.Context ctx = LJV.newContext();
		// Bloque de configuración del contexto
		ctx.outputFormat = "png"; // puedes usar jpg, gif, etc.
		// Private fields are drawn too, so each node's father, sibling and child links appear in
		// the graph.
		ctx.ignorePrivateFields = false; // este método es apto incluso para
		// atributos privados.
		ctx.treatAsPrimitive(dataType); // opcional.
		// Bloque de creación de la imagen
		ctx.keepDotFile = imgFile;
		// The drawing is not counted; cost is zeroed once the graph is written.
		LJV.drawGraph(ctx, root);
		// inicializamos el coste
		cost = 0;
	}

	@Override
	public int getCost()
	{
		return cost;
	}
	
	
	/**
	 * A full DFS runs when the iterator is built. Nodes added or removed after that are not seen,
	 * and the tree's cost then holds the cost of that DFS.
	 */
	class Iterador implements Iterator<T>
	{
		// Se incluye un iterador para almacenar el arrglo
		private Iterator<T> iterador;
		
		Iterador()
		{
			// Clase auxiliar para almacenar los datos
			ActionSave save = new ActionSave();
			//Recorrido por profundidad
			DFS(save);
			//Obtenemos los datos del save
			IList<T> datos = save.getStore();
			//actualizamos el iterador para que apunte a su primer elemento
			iterador = datos.iterator();
		}
		
		//Método que indica si hay un siguiente elemento
		@Override
		public boolean hasNext()
		{
			return iterador.hasNext();
		}
		
		@Override
		public T next()
		{
			// Me regreso el siguiente elemento
			// Y me muevo al siguiente nodo
			return iterador.next();
			
		}

		@Override
		public void remove()
		{
			
		}
		
		
	}

	/**
	 * Every call runs a new traversal, so each iterator costs a full walk of the tree.
	 */
	@Override
	public Iterator<T> iterator()
	{
		// Creao y rgeso un nuevo iterador
		return new Iterador();
	}

}
