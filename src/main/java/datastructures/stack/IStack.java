package datastructures.stack;

import java.util.Iterator;

/**
 * IStack establece un conjunto de operaciones abstractas que debe incluir
 * toda Pila, es decir, se lista todas las operaciones que un dato de tipo Pila
 * provee externamente.
 */
public
interface IStack<T> {

    /**
     * Verifica si la pila está vacía.
     *
     *
     * @return True si la pila está vacía, false de los contrario.
     */
    public
    boolean isEmpty();

    /**
     * Calcula, cuántos Elementos se encuentran apilados.
     *
     *
     * @return El número de Elementos en la pila.
     */
    public
    int numElements();

    /**
     * Retorna el Elemento que se encuentra arriba la pila, si existe, sin borrarlo.
     *
     *
     * @return El Elemento que se encuentra adelante en la pila, si existe; null en otro caso.
     */
    public
    T top();

    /**
     * Apila el Elemento data pasado por parámetro en la pila.
     *
     *
     * @param data: Elemento de tipo T.
     *
     * @return True si elemento data se pudo apilar satisfactoriamente; false, en otro caso.
     */
    public
    boolean push(T data);

    /**
     * Remueve el Elemento que se encuentra al tope la pila, si existe.
     *
     *
     * @return True si el elemento se pudo remover satisfactoriamente; false, en otro caso.
     */
    public
    boolean removeTop();

    /**
     * Verifica si la pila se encuentra llena. En el caso de representaciones con estructuras
     * dinámicas, siempre se retorna false. Esta operación no tiene costo.
     *
     *
     * @return True si la pila está llena, false de los contrario. En el caso de implementaciones
     * con estructuras dinámicas siempre se retorna false.
     */
    public
    boolean isFull();

    /**
     * Calcula el costo de la última operación ejecutada sobre la pila.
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
     * Dibuja una representación gráfica del Aiud dentro de un archivo ImgPath,
     * nombradeloreferenciar por su clase.
     *
     *
     * @param ImgPath: Nombre del archivo donde se crearán la gráfica .dot y la
     * correspondiente imagen en formato PNG. Si el archivo ya existe, simplemente
     * se reescribe.
     * @param dataClass: Clase de los datos almacenados en la pila.
     */
    public
    void drawDataType(String ImgPath, Class dataClass);


    /**
     * Retorna el iterador asociado a la pila, usado para recorrerlo.
     *
     * @return Iterador de la pila
     */
    public
    Iterator<T> iterator();

}
