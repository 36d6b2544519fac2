package datastructures.list;

import datastructures.common.LJV;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

/* Esta clase implementa una lista simple usando nodos
 * enlazados (un nodo tiene el dato, y un enlace a otro nodo)
 * Las listas suelen almacenar objetos de cualquier tipo, por lo que 
 * se utiliza generics.
 ***/
class LinkedList<T> implements IList<T> {
  
    /*******************
 * PARA INSERTAR EN LA FINAL.*****************
 * tail se utilizará para apuntar al nodo final de la lista.
 * OBS: deleteAll() se encarga de inicializar a null
 */
private Node<T> tail = null; 

  /**
   * head is null and elements is 0 when empty; tail is the node appends link after.
   */
  private Node<T> head;
  private int elements;
  private int cost;
  private boolean hasBeenModified = false;


  /**
   * Creo una LinkedList vacia
   */
  public LinkedList() {
    this.elements=0;
    this.cost=0;
  }


  /**
   * Crea una lista a partir de la info de listParam
   * @param listParam
   */
  public LinkedList(IList<T> listParam) {
	  Iterator<T> it  = listParam.iterator();
	  while(it.hasNext()) {
		  this.insert(it.next());
	  }
  }

/**
 * Crea una lista a partir de la info de la colección
 * @param list
 */
  public LinkedList(Collection<T> list) {

	  Iterator<T> it  = list.iterator();
	  while(it.hasNext()) {
		  this.insert(it.next());
	  }
  }
  
  /**
   * Pre: True.
   * @return True si la lista esta vacia, false sino. 
   */
  public boolean isEmpty() {
	boolean ok = false;
	this.cost=0;  
	if(this.elements==0)
		ok=true;
	  
    return ok;
  }


  /**
   * Pre: True.
   * @return La cantidad de elementos en la lista.
   */
  public int numElements() {
    this.cost=0;
    return this.elements;
  }


  /**
   * Pre: True. Post: elements = elements@pre + 1. elementAt(pos@pre) = element.
   * @param element. Elemento que se quiere insertar.
   */
  public void insert(T element) {
    this.cost=0;
    
    Node<T> previousNode = this.tail;
	// El final ahora es un nuevo nodo
	this.tail = new Node<T>();
	// El nuevo nodo final recibe la data del nuevo insertado
	this.tail.setData(element);
	// El proximo nodo del final ahora es vacio
	this.tail.setNext(null);
	this.cost+=3;
	// elements is still the old count here. An empty list makes the new node the head; otherwise
	// the old tail links to it. Every append costs 4.
	if(this.elements==0) {
		//Si se agregó el primer elemento, lo asigno como head
		this.head = this.tail;
	}
	else
		previousNode.setNext(this.tail);

	this.elements++;
	this.cost++;
	this.hasBeenModified=true;
  }


  /**
   * Pre: pos >= 0 y pos <= numElements().
   * Post: numElements = numElements@pre + 1
   * Si pos < numelemetns@pre => 
   *  for(i = pos; i <elemetns@pre, i++): elementsAt(I) = elementsAt(i - 1)@pre.
   * elementsAt(pos@pre) = element.
   * 
   * @param position. Posicion en la que se quiere insertar el elemento.
   * @param element. Elemento que se quiere insertar.
   */
  public void insert(int pos, T element) {
	//inits
	this.cost=0;
	
	// Out-of-range positions change nothing and leave cost 0.
	if (pos <= this.elements && pos>=0) { 
		//verifica que la información respete los límites de la lista.
		if(pos==this.elements) {
			//Si la posición deseada es la final de la lista, se llama al método Insert(elemeny) para 
			//configurar y recibir el nuevo nodo final de la lista.
			this.insert(element);
			
		}else {
			// Si no insertamos en la última posicion, primero creamos un nuevo nodo
			// Setteamos en ese nodo su elemento
			Node<T> newNode = new Node<T>();
			newNode.setData(element);
			
			//Verificamos si en posicion 0, al ser todas las listas indexadas desde el 0
			if (pos!=0) {
				// Si no estamos en la posición 0 (y se que voy a insertar *antes* del final)
				// el nuevo nodo adopta como next(siguiente) el elemento que se halla en esa posicion
				Node<T> prev = this.head;
				//Si en posicion es 1, prev va a quedar en head. En otro caso, va a ir hasta la pos anterior a 'pos'
				for (int i=0; i<pos-1; i++) {
					// Stops on the node at pos-1. In the example above one step is walked, so cost
					// is 1 + 3 = 4.
					prev = prev.getNext();
					this.cost++;
				}
				// ejemplo: quiero insertar 10 , posicion 2 en lista (1, 3, 4, 8, 5) ->
				// prev queda en el 3 -> el next de 10 es el 4
				newNode.setNext(prev.getNext());
				// Luego el nodo previo al actual (ejemplo, nodo "3") adopta como siguiente
				// al nodo nuevo insertado 
				prev.setNext(newNode);
				this.cost+=3;
			}else {
				// Si estoy en la porición 0....-> El next del nodo nuevo es la cabeza actual (head anterior)
				newNode.setNext(this.head);
				// -> Se actualiza la nueva cabeza
				this.head = newNode;
				// pos < elements here, so the list is non-empty and tail stays valid. Cost is 2.
				this.cost+=2;
			}
			this.elements++;
			this.hasBeenModified=true;
		}
	}
  }

  /**
   * Pre: position1 < numElements() y position2 < numElements().
   * Post: Intercambia los elementos guardados en la posicion position1 y position2.
   * @param position1. Primer posicion.
   * @param position2. Segunda posicion.
   */
  public boolean swap(int p1, int p2) {
	  //para llegar hasta donde estoy posicionado
	  Node<T> nodeP1  = this.head; 
	  Node<T> nodeP2  = this.head;
	  boolean ok = false;
	  this.cost=0;
	  
	  int max=0;
	  int min=0;
	  // Equal positions return true with cost 0. The modified flag is set even when no swap
	  // happens.
	  if (p1 < this.elements && p2 < this.elements) { //si no no tiene sentido
		  ok=true;
		  if( p1 != p2) {
			  // Si p1 y p2 son iguales no hay nada que intercambiar
			  if(p1<p2) {
				  min = p1;
				  max = p2;
			  }else {
				  min = p2;
				  max = p1;
			  }
			  
			  //Llegar hasta mi posicion
			  for(int i = 0; i<min ; i++) {
				  nodeP1 = nodeP1.getNext();
				  this.cost++;
			  }
			  // The second walk continues from the lower position, so the list is traversed once.
			  // Example: p1=4, p2=1 walks 1 then 3 steps, cost 4 + 2 = 6.
			  nodeP2 = nodeP1;
			  for(int i = min; i<max; i++) {
				  nodeP2 = nodeP2.getNext();
				  this.cost++;
			  }
			  // Una vez que obtengo la posicion1 y posicion 2
			  // guardo el dato de P1
			  T aux = nodeP1.getData();
			  // Asignamos al dato de P1 el dato de P2
			  nodeP1.setData(nodeP2.getData());
			  // Le damos a P2 el dato de P1 (data es T por ende genérico)
		  	  nodeP2.setData(aux);
		  	  this.cost+=2;
		  }
	  }
	  
	  this.hasBeenModified=true;
	  return ok;
  }


  /**
   * Pre: Nroposition < numElements().
   * Post: numElements() = numElements()@pre -1.
   * Si position < numElements()@pre => 
   *    for(i = position; i <numelements(),i++) elementAt(i-1)@pre = elementAt(i)@pre.
   * elementAt(numElements()@pre-1) = vacio.
   * 
   * @param position. Posicion de la lista que se quiere eliminar.
   */
  public void delete(int pos) {
	  Node<T> auxPrevious = null;
	  Node<T> aux = null;
	  this.cost=0;
	  
	  if(this.elements>0 && pos < this.elements) {
		  this.elements--;
		  // Leaves auxPrevious on the node at pos-1. Example: pos 3 takes 3 iterations, cost 1 + 2
		  // + 2 = 5.
		  for(int i = 0; i<=pos-1 ; i++) {
			  if(i==0) {
				  //setear el previous del que voy a eliminar
				  auxPrevious = this.head;
				  this.cost++;
			  }else {
				  auxPrevious = auxPrevious.getNext();
				  aux = auxPrevious.getNext();
				  this.cost+=2;
			  }
		  }
		  
		  if(pos == 0) {
			  this.head = this.head.getNext();
			  this.cost++;
		  }else {
			  //auxPrevious = nodo anterior al que se elimina
			  //aux = nodo a eliminar
			  // 1(previous) - 2(aux) - 3  
			  // 1.next= 3
			  aux = auxPrevious.getNext();
			  // When the removed node was last, its predecessor becomes tail so later appends link
			  // after it.
			  if (aux == null || aux.getNext() == null) {
				  auxPrevious.setNext(null);
				  this.tail = auxPrevious;
			  }else {
				  auxPrevious.setNext(aux.getNext());  
			  }
			  this.cost++;
		  }
	  }
	  
	  this.hasBeenModified=true;
  }


  /**
   * Pre: True.
   * Post: numElements() = 0. elements() = vacio.
   */
  public void deleteAll() {
    this.head = null;
    this.tail = null;
    this.elements=0;
    this.cost=2;
    this.hasBeenModified=true;
  }



  /**
   * Pre: Position < numElementos().
   * Post: elementAt = <Elemento ubicado en la Posicion Recibida como
   * parametro>.
   * elementAt = vacio.
   * 
   * @param position. Posicion que se busca obtener.
   * @return vacio o Elemento ubicado en la posicion que se recibe como parametro.
   */
  public T elementAt(int pos) {
	  T data = null;
	  Node<T> aux = this.head;
	  this.cost=0;

	  //Solo entrará si existe esa posición -> pos tiene que ser válida y se pide el elemento de esa posicion.
	  if(pos<this.elements){
		  //Recorro desde la cabeza
		  for(int i = 0; i<pos; i++) {
			  // Walks pos steps from head; cost equals pos.
			  aux = aux.getNext();
			  this.cost++;
		  }
		  data = aux.getData();
		  
	  }
	  return data;
  }
  
  /**
   * Pre: True.
   * Post: positionOfElement = <Posicion del Elemento recibido como parametro>
   * positionOfElement = -1 si no existe el elemento de la lista recibida como parametro.
   * 
   * @param elemento. Elemento al que se le quiere obtener la Posicion .
   * @return Posicion del elemento recibido como parametro.
   */
  public int positionOfElement(T element) {
	  int pos = 0;
	  Node<T> aux = this.head;
	  boolean enc = false;
	  this.cost=0;

	  //Uso while porque si encuentro la posicion, se detiene la búsqueda
	  while((pos < this.elements) && (enc == false)) {
			  // Stored elements are compared with their own equals; a stored null matches only null.
			  if(Objects.equals(aux.getData(), element)) {
				  enc = true; // se devuelve la primera posición encontrada
				  
			  }else {
				  aux = aux.getNext();
				  this.cost++;
				  pos++;
			  }
			  this.cost++;
	  }
	  
	  	if(pos == this.elements)
		  pos = -1;
		
		return pos;
  }


  /**
   * Pre: True.
   * Post: getCost() = <Coste de la última operación ejecutada>
   * @return Coste de la última operación ejecutada.
   */
  public int getCost() {
    return this.cost;
  }


	/**
	 * Pre: True.
	 * Post: capactity = <Capacidad máxima de la lista>
	 * @param capacidad maxima
	 */
	public void setCapacity(int newCapacity) {
		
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
		LJV.drawGraph(ctx, this.head);

}
  
  /**
   * Genera un String con la informacion de la lista
   */
  public String toString() {
	  // Builds by string concatenation and calls elementAt per index, so each element is reached
	  // by a fresh walk from head.
	  String l = "[";
	  
	  for(int i=0; i< this.numElements(); i++) {
		  l += this.elementAt(i);
		  if(i != this.numElements()-1)
			  l+=", ";
	  }
	  l+="]";
	  
	  return l;
  }
  
	/*
	 *	ITERADOR 
	 * 
	 */
    class Iterador implements Iterator<T>{
		private Node<T> h;
		
		/**
		 * Clearing the shared flag here means only mutations made after this iterator was created
		 * make next() throw.
		 */
		Iterador(){
			hasBeenModified=false;
			this.h=head;
		}
		@Override
		public boolean hasNext() {
			if(this.h!=null)
				return true;
			return false;
		}

		@Override
		public T next() {
			// Throws on every call after a mutation, until a new iterator clears the flag.
			if(hasBeenModified ==true) {
				throw new ConcurrentModificationException();
			}
			T d = this.h.data;
			this.h = this.h.next;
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
