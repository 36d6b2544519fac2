package datastructures.list;

import java.util.Iterator;

/**
 * List. Los objetos List son colecciones de datos en las que el orden es
 * importante. La List se puede considerar como un array de tamano variable que
 * permite el acceso y peusteriore borrado por indice.
 * 
 * Se puede iterar sobre una List utilizando objetos de tipo Iterator.
 */
public interface IList<T> {

  /**
   * Pre: True.
   * @return True si la lista esta vacia, false sino. 
   */
  public boolean isEmpty();

  /**
   * Pre: True.
   * @return La cantidad de elementos en la lista.
   */
  public int numElements();

  /**
   * Pre: True. Post: elements = elements@pre + 1. elementAt(pos@pre) = element.
   * @param element. Elemento que se quiere insertar.
   */
  public void insert(T element);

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
  public void insert(int pos, T element);

  /**
   * Pre: position1 < numElements() y position2 < numElements().
   * Post: Intercambia los elementos guardados en la posicion position1 y position2.
   * @param position1. Primer posicion.
   * @param position2. Segunda posicion.
   */
  public boolean swap(int p1, int p2);

  /**
   * Pre: Nroposition < numElements().
   * Post: numElements() = numElements()@pre -1.
   * Si position < numElements()@pre => 
   *    for(i = position; i <numelements(),i++) elementAt(i-1)@pre = elementAt(i)@pre.
   * elementAt(numElements()@pre-1) = vacio.
   * 
   * @param position. Posicion de la lista que se quiere eliminar.
   */
  public void delete(int pos);

  /**
   * Pre: True.
   * Post: numElements() = 0. elements() = vacio.
   */
  public void deleteAll();

  /**
   * Pre: Position < numElementos().
   * Post: elementAt = <Elemento ubicado en la Posicion Recibida como
   * parametro>.
   * elementAt = vacio.
   * 
   * @param position. Posicion que se busca obtener.
   * @return vacio o Elemento ubicado en la posicion que se recibe como parametro.
   */
  public T elementAt(int pos);

  /**
   * Pre: True.
   * Post: positionOfElement = <Posicion del Elemento recibido como parametro>
   * positionOfElement = -1 si no existe el elemento de la lista recibida como parametro.
   * 
   * @param elemento. Elemento al que se le quiere obtener la Posicion .
   * @return Posicion del elemento recibido como parametro.
   */
  public int positionOfElement(T element);

  /**
   * Pre: True.
   * Post: getCost() = <Coste de la última operación ejecutada>
   * @return Coste de la última operación ejecutada.
   */
  public int getCost();

  /**
   * Pre: True.
   * Post: capactity = <Capacidad máxima de la lista>
   * @param capacidad maxima
   */
  public void setCapacity(int newCapacity);

  // Dibuja un grafo en formato LJV. 
  public void drawDataType(String fn,Class c);  
  
  /** Devuelve un iterador sobre la lista.
   * @return Iterator for this list.
   */
  public Iterator<T> iterator();

  /**
   * True when positionOfElement finds the element. Search cost is left in getCost().
   */
  public boolean contains(T d);
}
