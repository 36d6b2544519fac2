package datastructures.stack;

/**
 * Factory para implementaciones de IStack.
 */
public
class StackFactory {

    /**
     * Retorna una implementación de IStack con memoria dinámica, es decir, como una lista
     * doblemente enlazada.
     *
     * @param <T> Tipo de los datos.
     * @return La pila creada.
     */
    public static <T> IStack<T> newInstanceStack() {
        // Doubly linked list with no size limit, so isFull always returns false.
        return new StackDoublyLinkedList<>();
    }

    /**
     * Retorna una implementación de IStack con memoria estática, es decir, como una lista
     * con memoria estática arreglo.
     *
     * @param <T> Tipo de los datos.
     * @return La pila creada.
     */
    public static <T> IStack<T> newInstanceStackArray() {
        // Uses the no-argument constructor, so the backing array list gets its default initial
        // capacity.
        return new StackArray<>();
    }
}
