package datastructures.list;

import datastructures.common.LJV;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

class ListArray<T> implements IList<T> {

	private int cost;
	private int capacity;
	private int elements = 0;
	/**
	 * capacity is still 0 when this runs, so this empty array is always replaced by the
	 * constructor.
	 */
	private T[] store = (T[]) new Object[capacity];
	private boolean hasBeenModified = false;
	int i = 0;

	/**
	 * Constructor sin parámetros. capacity es = 500. elements = 0.
	 */
	public ListArray() {
		this(500);
		this.capacity = 500;
		this.cost = 0;
	}

	/**
	 * Constructor con parámetro de entrada.
	 * @param cap-> Capacidad de la lista.
	 */
	public ListArray(int cap) {
		this.capacity = cap;
		this.store = (T[]) new Object[capacity];
		this.cost = 0;
	}

	/**
	 * Crea una lista a partir de la lista recibida como parametro.
	 * @param list-> Lista.
	 */
	public ListArray(IList<T> list) {
		// Capacity equals the source size, so copying fills the array exactly; an empty source
		// starts at capacity 0 and grows to 1 on the first insert.
		this(list.numElements()); 
		// Se instancia dando el valor de capacidad de la cantidad de elementos de la lista. 
		Iterator<T> it  = list.iterator();
		while(it.hasNext()) {
			this.insert(it.next());
		}
	}
	
	/**
	 * Crea una lista a partir de la colección recibida como parametro.
	 * @param list-> Colección.
	 */
	public ListArray(Collection<T> list) {
		this(list.size()); 
		// Se instancia dando el valor de capacidad de la cantidad de elementos de la colección. 
		Iterator<T> it  = list.iterator();
		while(it.hasNext()) {
			this.insert(it.next());
		}
	}

	/**
	 * Pre: True.
	 * 
	 * @return True si la lista está vacía, false sino.
	 */
	public boolean isEmpty() {
		boolean ok = false;
		this.cost = 0;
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
		Object[] auxStore = null;
		if (this.elements >= this.capacity) {
			// Grows by 1.75 but always by at least one slot. Examples: 500 becomes 875, 0 becomes
			// 1, 2 becomes 3.
			this.capacity = Math.max(this.capacity + 1, (int) (this.capacity * 1.75));
			auxStore = new Object[capacity];
			for (int i = 0; i < this.elements; i++) {
				auxStore[i] = this.store[i];
				this.cost++;
			}
			// The new element goes into the grown copy, so cost on growth is elements + 3 + 1.
			auxStore[this.elements] = element;
			this.store = (T[]) new Object[capacity];
			this.store = (T[]) auxStore;
			this.cost += 3;
		} else {
			this.store[this.elements] = element;
			this.cost++;
		}
		this.elements++;
		this.cost++;
		this.hasBeenModified = true;
	}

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
		Object[] auxStore = null;

		// Growing here only raises capacity; the copy below is sized to it, so the array is
		// rebuilt on every positional insert.
		if (pos <= this.elements) {
			if (this.elements >= this.capacity) {
				this.capacity = Math.max(this.capacity + 1, (int) (this.capacity * 1.75));
			}
			// Se inserta el nuevo elemento en la posición *pos*
			// y se mueven los desplazados un lugar a la derecha, hasta el tamaño de la lista.

			// Asigno mi lista hasta marcar la posición de inserción.
			auxStore = new Object[capacity];
			for (int i = 0; i < pos; i++) {
				auxStore[i] = this.store[i];
				this.cost++;
			}
			// Los demás desplazados.
			for (int j = pos; j < this.elements; j++) {
				// Elements from pos on move one slot right. Example: [a,b,c], pos 1: a copied, b
				// and c shifted, cost 3 + 2 = 5.
				auxStore[j + 1] = this.store[j];
				this.cost++;
			}
			auxStore[pos] = element;
			this.store = (T[]) auxStore;
			this.cost += 2;
			this.elements++;
			this.hasBeenModified = true;
		}
	}

	/**
	 * Pre: position1 < numElements() y position2 < numElements(). Post: Intercambia
	 * los elementos guardados en la posicion position1 y position2.
	 * 
	 * @param position1. Primer posicion.
	 * @param position2. Segunda posicion.
	 */
	public boolean swap(int p1, int p2) {
		boolean ok = false;
		this.cost = 0;
		// Equal positions still run the three assignments and cost 3.
		if (p1 < this.elements && p2 < this.elements) {
			T element = this.store[p1];
			this.store[p1] = this.store[p2];
			this.store[p2] = element;
			this.cost += 3;
			ok = true;
		}
		this.hasBeenModified = true;
		return ok;
	}

	/**
	 * Pre: Nroposition < numElements(). Post: numElements() = numElements()@pre -1.
	 * Si position < numElements()@pre =>
	 * for(i = position; i <numelements(),i++) elementAt(i-1)@pre = elementAt(i)@pre.
	 * elementAt(numElements()@pre-1) = vacio.
	 * 
	 * @param position. Posicion de la lista que se quiere eliminar.
	 */
	public void delete(int pos) {
		this.cost = 0;
		// Shifts left over the removed slot. Example: 5 elements, pos 1 moves indexes 2..4, cost
		// 3.
		for (int i = pos; i < this.elements; i++) {
			// La última posición no tiene siguiente que desplazar
			if (i != this.elements - 1) {

				// Elemento de la posicion i + 1 se va a la posicion i
				this.store[i] = this.store[i + 1];

				this.cost++;
			}
		}
		if (this.elements > 0) {
			// Clears the freed last slot so the array keeps no reference beyond elements.
			this.store[this.elements - 1] = null;
			this.elements--;
		}
		this.hasBeenModified = true;
	}

	/**
	 * Pre: True. Post: numElements() = 0. elements() = vacio.
	 */
	public void deleteAll() {
		this.cost = 0;
		// Vacía las posiciones usadas para que el arreglo no retenga los elementos borrados.
		Arrays.fill(this.store, 0, this.elements, null);
		this.elements = 0;
		this.cost++;
		this.hasBeenModified = true;
	}

	/**
	 * Pre: Position < numElementos(). Post: elementAt = <Elemento ubicado en la
	 * Posicion Recibida como parametro>. elementAt = vacio.
	 * 
	 * @param position. Posicion que se busca obtener.
	 * @return vacio o Elemento ubicado en la posicion que se recibe como parametro.
	 */
	public T elementAt(int pos) {
		this.cost = 0;
		// Cost is 1 on a hit and 0 otherwise; a null return cannot distinguish a stored null from
		// an out-of-range position.
		if (pos >= 0 && pos < this.elements) {
			this.cost++;
			return this.store[pos];
		}
		return null;
	}

	/**
	 * Pre: True. Post: positionOfElement = <Posicion del Elemento recibido como
	 * parametro> positionOfElement = -1 si no existe el elemento de la lista
	 * recibida como parametro.
	 * 
	 * @param elemento. Elemento al que se le quiere obtener la Posicion .
	 * @return Posicion del elemento recibido como parametro.
	 */
	public int positionOfElement(T element) {
		this.cost = 0;
		// Iterate over each element in the list
		int pos = -1;
		for (int i = 0; i < this.elements && (pos == -1); i++) {
			// Cost counts only the match step, so it is 1 when found and 0 when not.
			if (Objects.equals(this.store[i], element)) {
				pos = i;
				this.cost++;
			}
		}
		return pos;
	}

	/**
	 * Pre: True. Post: getCost() = <Coste de la última operación ejecutada>
	 * 
	 * @return Coste de la última operación ejecutada.
	 */
	public int getCost() {
		return this.cost;
	}

	/**
	 * Genera un archivo LJV en el path recibido por parametro
	 */
	public void drawDataType(String path,Class c) {

		LJV.Context ctx = LJV.newContext();  

		ctx.outputFormat = "png";
		ctx.ignorePrivateFields = false;
		ctx.treatAsPrimitive(c);
		ctx.keepDotFile = path;
		LJV.drawGraph(ctx, this.store);

	}

	/**
	 * Pre: True. Post: capactity = <Capacidad máxima de la lista>
	 * 
	 * @param capacidad maxima
	 */
	public void setCapacity(int newCapacity) {
		this.cost = 0;
		this.capacity = newCapacity;
		this.cost++;
		// store is resized to the new capacity, so later inserts fit; a smaller capacity drops
		// the elements past it.
		this.store = Arrays.copyOf(this.store, newCapacity);
		if (this.elements > this.capacity) {
			this.elements = this.capacity;
			this.cost += 2;
		}
	}
	
	
	  public String toString() {
		  StringBuffer sb = new StringBuffer();
		    sb.append("[");
		    for (int i = 0; i < this.numElements(); i++) {
		      sb.append(this.elementAt(i));
		      if (i != this.numElements() - 1) sb.append(", ");
		    }
		    sb.append("]");

		    return sb.toString();
		  }
	  
	  /** Iterador sobre la lista.
	   */
	  class Iterador implements Iterator<T>{
			private int posicion;
			
			Iterador(){
				hasBeenModified=false;
				this.posicion=0;
			}
			@Override
			public boolean hasNext() {
				// Reads elements live, so the end moves if the list changes size during iteration.
				if(this.posicion<elements)
					return true;
				return false;
			}

			@Override
			public T next() {
				if(hasBeenModified ==true) {
					throw new ConcurrentModificationException();
				}
				T d = store[posicion];
				this.posicion = this.posicion+1;
				return d;
			}

			@Override
			public void remove() {
				// No se permite borrar desde el iterador
			}
			
			
		}
	  
	  	public Iterator<T> iterator(){
			return new Iterador();
		}
	  	
	  	public boolean contains(T d) {
			boolean ok = true;
			//positionOfElement devuelve -1 si el elemento no existe
			if(this.positionOfElement(d) == -1)
				//Entonces si esto es verdad ok va a ser falso
				ok = false;
			return ok;
		}
}
