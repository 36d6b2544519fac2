package datastructures.queue;

import java.util.Iterator;

/**
 * IQueue establece un conjunto de operaciones abstractas que debe incluir toda Cola.
 */

public
interface IQueue<T> {

    /**
     * Verifica si la cola está vacía.
     *
     *
     * @return True si la cola está vacía, false de los contrario.
     */
    public
    boolean isEmpty();

    /**
     * Calcula, cuántos Elementos se encuentran encolados.
     *
     *
     * @return El número de Elementos en la cola actualmente.
     */
    public
    int numElements();

    /**
     * Verifica si la cola se encuentra llena.  En el caso de representaciones con estructuras dinámicas,
     * siempre se retorna false. Esta operación no tiene costo.
     *
     *
     * @return True si la cola está llena, false de los contrario. En el caso de implementaciones
     * con estructuras dinámicas siempre se retorna false.
     */
    public
    boolean isFull();

    /**
     * Encola el Elemento data pasado por argumento en la cola.
     *
     *
     * @param data: Elemento de tipo T que será encolado.
     *
     * @return True si elemento data se pudo encolar satisfactoriamente; false, en otro caso.
     */
    public
    boolean enqueue(T data);

    /**
     * Desencola el elemento que se encuentra en el frente de la cola y lo retorna como
     * valor de función, si existe; además el elemento es borrado de ella.
     *
     *
     * @return El elemento que se encuentra adelante en la cola, si existe; null en otro caso.
     */
    public
    T dequeue();

    /**
     * Retorna el elemento que se encuentra adelante en la cola, si existe, sin borrarlo.
     *
     *
     * @return El elemento que se encuentra adelante en la cola, si existe; null en otro caso.
     */
    public
    T getFront();

    /**
     * Calcula el costo de la última operación ejecutada sobre la cola.
     * La estimación del costo está basada en las operaciones primitivas,
     * como asignaciones y comparaciones entre variables, desreferenciar punteros,
     * incrementar y decrementar, u otras operaciones atómicas.
     *
     *
     * @return Número natural que expresa el costo de la última operación.
     */
    public
    int getCost();


    /**
     * Crea una representación Gráfica del Aiud dentro de un archivo ImgPath,
     * nombradeloreferenciar por su clase.Informar el campo dataClass con la clase
     * a la que pertenecen los datos almacenados en la cola.
     *
     *
     * @param ImgPath: Nombre del archivo donde se crearán la gráfica .dot y la
     * correspondiente imagen en formato PNG. Si el archivo ya existe, simplemente
     * se reescribe.
     * @param dataClass: Clase de los datos almacenados en la cola.
     */
    public
    void drawDataType(String ImgPath, Class dataClass);

    /**
     * Retorna el iterador asociado a la cola, usado para recorrerlo.
     *
     * @return Iterador de la colas
     */
    public
    Iterator<T> iterator();


}
