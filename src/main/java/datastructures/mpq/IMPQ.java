package datastructures.mpq;

import java.util.Iterator;

/**
 * IMPQ establece un conjunto de operaciones abstractas que debe incluir toda MPQ.
 */

public
interface IMPQ<T extends ComparableModifiable<T,V>,V > {


    /**
     * Calcula, cuántos Elementos se encuentran insertados en la MPQ.
     *
     *
     * @return El número de Elementos en la MPQ actualmente.
     */
    public
    int numElements();

    /**
     * Retorna el objeto con menor prioridad sin cambiarlo.
     *
     *
     * @return El objeto con menor prioridad.
     */
    public
    T getMinimum();

    /**
     * Saca el objeto con menor prioridad.
     *
     * @return El objeto con menor prioridad.
     */
    public
    T extractMinimum();


    /**
     * Modifica el valor del Elemento data y reubica el Elemento según su nueva prioridad.
     *
     * @param data: Elemento a modificar.
     * @param value: Nuevo valor del Elemento.
     *
     * @return El Elemento modificado, o null si no está en la MPQ.
     */
    public
    T modifyPriority(T data,V value);

    /**
     * Encola el Elemento data pasado por argumento en la MPQ dependiendo de su prioridad
     * respecto a los demás datos.
     *
     *
     * @param data: Elemento de tipo T que será encolado.
     */
    public
    void insert(T data);


    /**
     * Calcula el costo de la última operación ejecutada sobre la MPQ.
     * La estimación del costo está basada en las operaciones primitivas,
     * como asignaciones y comparaciones entre variables, desreferenciar punteros,
     *Incrementar y decrementar, u otras operaciones atómicas.
     *
     *
     * @return Número natural que expresa el costo de la última operación.
     */
    public
    int getCost();


    /**
     * Crea una representación Gráfica del Aiud dentro de un archivo ImgPath,
     * nombradeloreferenciar por su clase.Informar el campo dataClass con la clase
     * a la que pertenecen los datos almacenados en la MPQ.
     *
     *
     * @param ImgPath: Nombre del archivo donde se crearán la gráfica .dot y la
     * correspondiente imagen en formato PNG. Si el archivo ya existe, simplemente
     * se reescribe.
     * @param dataClass: Clase de los datos almacenados en la MPQ.
     */
    public
    void drawDataType (String ImgPath,Class dataClass);

    /**
     * Retorna el iterador asociado a la MPQ, usado para recorrerla.
     *
     * @return Iterador de la MPQ
     */
    public
    Iterator<T> iterator();
}
