package datastructures.queue;

/**
 * Factory para implementaciones de IQueue.
 */
public
class QueueFactory {

    /**
     * Retorna una implementación de IQueue con memoria dinámica, es decir, como una lista
     * enlazada.
     *
     * @param <T> Tipo de los datos.
     * @return La cola creada.
     */
    public static <T> IQueue<T> newInstanceQueue() {
        // Linked list with no size limit, so isFull always returns false and enqueue always
        // returns true.
        return new QueueLinkedList<>();
    }

    /**
     * Retorna una implementación de IQueue con memoria estática, es decir, como un arreglo.
     *
     * @param <T> Tipo de los datos.
     * @return La cola creada.
     */
    public static <T> IQueue<T> newInstanceQueueArray(int cap) {
        // Fixed capacity cap. enqueue returns false once cap elements are stored.
        return new QueueArray<>(cap);
    }
}
