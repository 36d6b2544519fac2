package datastructures.list;

import datastructures.common.LJV;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

/**
 * Keeps both ends of the chain: head is position 0 and finalNode the last position, both null when
 * elements is 0. Every mutation resets cost and adds unit steps, so getCost() reports only the
 * latest call.
 */
class DoublyLinkedList<T> implements IList<T> {

	/**
	 ***********PARA INSERTAR EN LA FINAL*****************
	 * 
	 * finalNode se utilizará para apuntar al nodo final de la lista. OBS:
	 * deleteAll() se encarga de inicializar a null
	 */
	private DualNode<T> finalNode = null;
	private DualNode<T> head;
	/**
	 * Shared with every open Iterador: set by each mutation, cleared when an iterator is created,
	 * so one fail-fast flag covers all iterators.
	 */
	private boolean hasBeenModified = false;

	// cantidad de elementos y coste de la última operación
	private int elements;
	private int cost;

	/**
	 * Creo una DoublyLinkedList vacia
	 */
	public DoublyLinkedList() {
		this.elements = 0;
		this.cost = 0;
		this.head = null;
	}

	/**
	 * Creo una DoublyLinkedList a partir de la informacion de otra IList
	 */
	public DoublyLinkedList(IList<T> listParam) {
		// When the source is one of these lists, creating its iterator clears the source's
		// modified flag. Each element is appended, so order is kept.
		Iterator<T> it = listParam.iterator();
		while (it.hasNext()) {
			this.insert(it.next());
		}
	}

	/**
	 * Creo una DoublyLinkedList a partir de la informacion de una colection
	 */
	public DoublyLinkedList(Collection<T> list) {

		Iterator<T> it = list.iterator();
		while (it.hasNext()) {
			this.insert(it.next());
		}
	}

	/**
	 * Pre: True.
	 * 
	 * @return True si la lista esta vacia, false sino.
	 */
	public boolean isEmpty() {
		this.cost = 0;
		boolean ok = false;
		if (this.elements == 0)
			ok = true;

		return ok;
	}

	/**
	 * Pre: True.
	 * 
	 * @return La cantidad de elementos en la lista.
	 */
	public int numElements() {
		this.cost = 0;
		return this.elements;
	}

	/**
	 * Pre: True. Post: elements = elements@pre + 1. elementAt(pos@pre) = element.
	 * 
	 * @param element. Elemento que se quiere insertar.
	 */
	public void insert(T element) {

		this.cost = 0;

		// Counted before linking, so the check below sees 1 exactly when the list was empty.
		this.elements++;

		DualNode<T> nodoPrev = this.finalNode;
		// El nodo prev apunta a este nodo final
		this.finalNode = new DualNode<T>();
		// El ultimo nodo es el nuevo *insertado*
		this.finalNode.setData(element);
		// El proximo nodo al final es vacio
		this.finalNode.setNext(null);
		// El anterior de la lista pasa a ser el ultimo nodo de la lista
		this.finalNode.setPrevious(nodoPrev);

		// Every append costs 6: the 5 node steps plus either the link from the old last node or
		// the head assignment.
		this.cost += 5;
		if (nodoPrev != null) {
			/*
			 * Si la lista no está vacía, el nuevo nodo final (el recien
			 * *insertado*) pasa a ser el next del nodo previo
			 */
			nodoPrev.setNext(this.finalNode);
			this.cost++;
		}

		if (this.elements == 1) {
			/*
			 * Si fue el primer elemento insertado, este nodo es el primero y
			 * el último de la lista.
			 */
			this.head = this.finalNode;
			this.cost++;
		}
		this.hasBeenModified = true;

	} // ----------------

	/**
	 * Pre: pos >= 0 y pos <= numElements(). Post: numElements = numElements@pre + 1
	 * Si pos < numelemetns@pre => for(i = pos; i <elemetns@pre, i++): elementsAt(I)
	 * = elementsAt(i - 1)@pre. elementsAt(pos@pre) = element.
	 * 
	 * @param position. Posicion en la que se quiere insertar el elemento.
	 * @param element.  Elemento que se quiere insertar.
	 */
	public void insert(int pos, T element) {
		this.cost = 0;
		DualNode<T> auxNode = null;

		// Out-of-range positions leave the list and modified flag untouched, with cost 0.
		if (pos <= this.elements && pos >= 0) {
			// verifica que la información respete los límites de la lista.

			if (pos == this.elements) {
				// Si la posición deseada es la final de la lista, se llama al método
				// Insert(elemeny) para configurar y recibir el nuevo nodo final de
				// la lista.
				this.insert(element);
			} else { /*
						 * Si no insertamos en la última posicion, primero creamos un
						 * nuevo nodo Setteamos en ese nodo su elemento Verificamos
						 * si en posicion 0, al ser todas las listas indexadas desde
						 * el 0 Si no estamos en la posición 0 (y se que voy a
						 * insertar *antes* del final) el nuevo nodo adopta como
						 * next(siguiente) el nodo que se halla en esa posicion.
						 * Luego el nodo previo adopta como siguiente al nodo nuevo
						 * insertado. Si estamos en la posicion 0 -> El next del
						 * nodo nuevo es la cabeza actual (head anterior) -> El
						 * previous de la cabeza anterior (primrero) es el nuevo
						 * nodo -> Se actualiza la nueva cabeza head = nodo nuevo.
						 */
				auxNode = new DualNode<T>();
				auxNode.setData(element);

				// Here pos < elements, so pos 0 implies a non-empty list and head is non-null.
				if (pos == 0) {
					// Se setea el siguiente del nuevo nodo a la cabeza anterior
					auxNode.setNext(this.head);
					// Se setea el previous del nodo que etaba en head como el nodo
					// nuevo
					this.head.setPrevious(auxNode);
					// Se asigna a head el nodo nuevo
					this.head = auxNode;
					this.cost += 3;
				} else {// caso de Inserción en medio
					// Walks to the node before pos from the nearer end, then splices between it
					// and its old next. Example: 4 elements, pos 2: locate(1) costs 2, plus 5 link
					// steps = 7.
					DualNode<T> nodoPrev = this.locate(pos - 1);
					// locate resets cost and leaves its walk count there; the link steps below are
					// added on top.
					this.cost = this.getCost();
					// El next(siguiente) del nuevo es el valor que ocupaba esa
					// posicion
					auxNode.setNext(nodoPrev.getNext());
					// El previous del nuevo es el nodo previo
					auxNode.setPrevious(nodoPrev);
					// El siguiente de nodoPrev pasa a tener como previous al nuevo nodo
					nodoPrev.getNext().setPrevious(auxNode);
					// El siguiente del nodo de la posicion anterior es el nuevo
					// nodo insertado
					if (nodoPrev != null) {
						nodoPrev.setNext(auxNode);
						this.cost++;
					}
					this.cost += 4;
				}
				// Y el new elemento
				this.elements++;
				this.hasBeenModified = true;

			}
		}
	} // ----------------

	/**
	 * Pre: position1 < numElements() y position2 < numElements(). Post: Intercambia
	 * los elementos guardados en la posicion position1 y position2.
	 * 
	 * @param position1. Primer posicion.
	 * @param position2. Segunda posicion.
	 */
	public boolean swap(int p1, int p2) {
		DualNode<T> nodoP1 = head; // para llegar hasta donde estoy posicionado (nodo P1)
		DualNode<T> nodoP2 = head; // para llegar hasta donde estoy posicionado (nodo P2)
		boolean ok = false;

		int costeAux = 0;

		// Equal in-range positions return true with cost 0. The flag is set even when nothing was
		// swapped, so an open iterator fails on its next call.
		if (p1 < this.elements && p2 < this.elements) {
			ok = true;
			if (p1 != p2) { //así no hago de más..
				nodoP1 = this.locate(p1);
				// Para saber el coste del locate P1
				costeAux = this.getCost();
				nodoP2 = this.locate(p2);
				costeAux += this.getCost();
				// Una vez que obtengo la posicion1 y posicion 2:
				// guardo el dato de nodoP1
				T aux = nodoP1.getData();
				// Asignamos al dato de P1 el dato deP2
				nodoP1.setData(nodoP2.getData());
				// Le damos a P2 el dato de P1 (data es T por ende genérico)
				nodoP2.setData(aux);
				costeAux += 2;
			}
		}

		this.cost = costeAux;
		this.hasBeenModified = true;
		return ok;
	} // ----------------

	/**
	 * Returns null for an empty list or a position outside 0..elements-1. Cost is 1 plus the steps
	 * walked.
	 */
	private DualNode<T> locate(int pos) {
		// Busca la posicion y si existe devuelve el nodo correspondiente a la
		// posicion por parmetro
		DualNode<T> aux = null;

		this.cost = 0;

		if (this.elements > 0 && pos < this.elements && pos >= 0) {
			// Walks from the nearer end. Example: 5 elements, pos 2 (2 <= 5/2) goes from head with
			// cost 3; pos 3 goes back one step from finalNode with cost 2.
			if (pos <= this.elements / 2) {
				// busco desde la cabeza
				aux = this.head;
				this.cost++;
				for (int i = 0; i < pos; i++) {
					aux = aux.getNext();
					this.cost++;
				}
			} else {
				// Busco desde el final de la lista
				aux = this.finalNode;
				this.cost++;
				for (int i = this.elements - 1; i > pos; i--) {
					aux = aux.getPrevious();
					this.cost++;
				}
			}
			return aux;
		}
		return aux;

	}

	/**
	 * Pre: Nroposition < numElements(). Post: numElements() = numElements()@pre -1.
	 * Si position < numElements()@pre =>for(i = position; i <numelements(),i++)
	 * elementAt(i-1)@pre = elementAt(i)@pre. elementAt(numElements()@pre-1) = vacio.
	 * 
	 * @param position. Posicion de la lista que se quiere eliminar.
	 */
	public void delete(int pos) {
		this.cost = 0;

		DualNode<T> prev = null;
		DualNode<T> post = null;
		// An invalid position leaves the list unchanged, but the modified flag is still set.
		DualNode<T> aux = this.locate(pos);

		// Para saber el coste del locate
		this.cost = this.getCost();

		if (aux != null) {
			prev = aux.getPrevious(); // puede ser vacio
			this.cost++;
			post = aux.getNext(); // Puede ser vacio (null)
			this.cost++;

			// Checked before the end cases because a single node has both neighbours null and both
			// ends must be cleared.
			if (this.elements == 1) {
				// Si es la unica posicion, la borro y por ende seteo todo en null
				aux = null;
				this.head = null;
				this.finalNode = null;
			} else if (prev == null) { /*
										 * Si la posición justamente era la primer posición y existen mas elementos, al
										 * anterior posicion se setea vacio (null)
										 */
				aux = null;
				// Removing the first of several nodes: the new head must drop its back link to the
				// removed node.
				this.head = post;
				this.head.setPrevious(null);
				this.cost++;
			} else if (post == null) { // finalPosicion
				aux = null;
				// Removing the last node: the node before it becomes finalNode so appends keep
				// working.
				this.finalNode = prev;
				this.finalNode.setNext(null);
				this.cost += 2;
			} else {
				// Nodo intermedio: se enlazan el anterior y el posterior
				aux = null;
				prev.setNext(post);
				post.setPrevious(prev);
				this.cost += 2;
			}

			this.elements--;
		}

		this.hasBeenModified = true;

	} // ----------------

	/**
	 * Pre: True. Post: numElements() = 0. elements() = vacio.
	 */
	public void deleteAll() {
		this.head = null;
		this.finalNode = null;
		this.elements = 0;
		this.cost = 2;
		this.hasBeenModified = true;
	} // ----------------

	/**
	 * Pre: Position < numElementos(). Post: elementAt = <Elemento ubicado en la
	 * Posicion Recibida como parametro >. elementAt = vacio.
	 * 
	 * @param position. Posicion que se busca obtener.
	 * @return vacio o Elemento ubicado en la posicion que se recibe como parametro.
	 */
	public T elementAt(int pos) {
		this.cost = 0;
		T dato = null;
		DualNode<T> aux = this.locate(pos);

		// Keeps locate's walk cost and adds 1 for reading the data.
		this.cost = this.getCost();

		if (aux != null) {
			dato = aux.data;
			this.cost++;
		}
		return dato;

	} // ----------------

	/**
	 * Pre: True. Post: positionOfElement = <Posicion del Elemento recibido como
	 * parametro> positionOfElement = -1 si no existe el elemento de la lista
	 * recibida como parametro.
	 * 
	 * @param elemento. Elemento al que se le quiere obtener la Posicion .
	 * @return Posicion del elemento recibido como parametro.
	 */
	public int positionOfElement(T element) {
		int pos = 0;
		DualNode<T> aux = this.head;
		boolean enc = false;
		this.cost = 0;

		// Uso while porque si encuentro la posicion, se detiene la búsqueda
		while ((pos < this.elements) && (enc == false)) {
			// Compares with the stored element's own equals; a stored null matches only null.
			// Example: match at index 2 costs 2 + 2 + 1 = 5.
			if (Objects.equals(aux.getData(), element)) {
				enc = true; // se devuelve la primera posición encontrada

			} else {
				aux = aux.getNext();
				this.cost++;
				pos++;
			}
			this.cost++;
		}

		// pos reaches elements only when the whole list was scanned without a match.
		if (pos == this.elements)
			pos = -1;

		return pos;
	} // ----------------

	/**
	 * Pre: True. Post: getCost() = <Coste de la última operación ejecutada>
	 * 
	 * @return Coste de la última operación ejecutada.
	 */
	public int getCost() {
		return this.cost;
	} // ----------------

	/**
	 * Pre: True. Post: capactity = <Capacidad máxima de la lista>
	 * 
	 * @param capacidad maxima
	 */
	public void setCapacity(int newCapacity) {
		/*
		 * Las listas enlazadas son *ilimitadas*
		 */
	} // ----------------

	/**
	 * Genera un archivo LJV en el path recibido por parametro
	 */
	@Override
	public void drawDataType(String path, Class c) {

		LJV.Context ctx = LJV.newContext();

		ctx.outputFormat = "png";
		ctx.ignorePrivateFields = false;
		ctx.treatAsPrimitive(c);
		ctx.keepDotFile = path;
		// Draws the node chain reached from head, not the list object itself.
		LJV.drawGraph(ctx, this.head);

	}

	/*
	 * ITERADOR
	 * 
	 */
	class Iterador implements Iterator<T> {
		/**
		 * Iterates by following next links from the head captured at creation. remove() does
		 * nothing.
		 */
		private DualNode<T> h;

		Iterador() {
			h = head;
			hasBeenModified = false;
		}

		@Override
		public boolean hasNext() {
			if (h != null)
				return true;
			return false;
		}

		@Override
		public T next() {
			// Any mutation after this iterator was created makes every later call throw.
			if (hasBeenModified) {
				throw new ConcurrentModificationException();
			}
			T d = h.data;
			h = h.next;
			return d;
		}

		@Override
		public void remove() {
			// No se permite borrar desde el iterador
		}

	}

	public Iterator<T> iterator() {
		return new Iterador();
	}

	/*
	 * **************** Metodos semi-debugging **************************
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		// Each elementAt walks from an end, and cost ends as that of the last numElements call.
		for (int i = 0; i < this.numElements(); i++) {
			sb.append(this.elementAt(i));
			if (i != this.numElements() - 1)
				sb.append(", ");
		}
		sb.append("]");

		return sb.toString();
	}

	@Override
	public boolean contains(T d) {
		boolean ok = true;
		// positionOfElement devuelve -1 si el elemento no existe
		if (this.positionOfElement(d) == -1)
			// Entonces si esto es verdad ok va a ser falso
			ok = false;
		return ok;
	}
}
