package datastructures.mpq;

/**
 * ComparableModifiable indica que se necesita de los datos de tipo T puedan manjarse con el
 * estandar Comparable y con esto se puedan comparar y ordenar. Son ComparableModifiable porque se
 * requiere de manera adicional a todas las funciones de Comparable de funciones para modificar
 * el objeto.
 */
public
interface ComparableModifiable<T,V> extends Comparable<T>  {

    /**
     * Modifica el objeto.
     *
     * @param value Nuevo valor de referencia.
     */
    public void modifyValue(V value);

    /**
     * Compara el valor del objeto contra el valor recibido.
     *
     * @param value Valor de referencia para la comparación.
     *
     * @return Entero que se interpreta siguiendo el estandar de Comparable.
     */
    public int compareWithValue(V value);
}
