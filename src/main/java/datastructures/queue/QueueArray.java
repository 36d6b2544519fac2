/*
 * Queue on a fixed array of cap slots used as a ring: ini is the front index, fin the last filled
 * index, both advance modulo max, and numEl alone tells empty from full. enqueue, dequeue and
 * getFront set cost to 1 only when they act; isEmpty, isFull and numElements leave it unchanged.
 * Iterators read from ini for numEl steps.
 */
package datastructures.queue;

import datastructures.common.LJV;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * QueueArray: Clase que implementa una cola utilizando como base un arreglo.
 */
class QueueArray<T> implements IQueue<T> {
    private int  cost;
    private T [] queue;
    private int max,ini,fin;
    private boolean hasBeenModified = false;
    private int numEl = 0;

    public
    QueueArray(int cap) {
        this.cost = 0;
        this.queue = (T []) new Object [cap];
        this.ini = 0;
        this.fin = -1;
        this.max = cap;
    }


    @Override
    public
    boolean isEmpty() {
        if (numEl == 0){
            return true;
        }
        return false;
    }

    @Override
    public
    boolean isFull() {
        if (numEl == max){
            return true;
        }
        return false;
    }


    @Override
    public
    int numElements() {
        return numEl;
    }


    @Override
    public
    boolean enqueue(T element) {
        boolean queued = false;
        if (!isFull()){
            // fin starts at -1, so the first element lands at 0; with cap 3, after slots 0, 1, 2
            // and one dequeue, the next element wraps to (2+1)%3 = 0, the slot dequeue cleared.
            fin = (fin + 1)%max;
            queue[fin] = element;
            this.cost = 1;
            queued = true;
            hasBeenModified = true;
            numEl++;
        }
        return queued;
    }

    @Override
    public
    T dequeue() {
        T d = null;
        if(!isEmpty()){
            d = queue[ini];
            // Nulling the slot keeps the array from holding the removed element.
            queue[ini] = null;
            ini = (ini + 1)%max;
            this.cost = 1;
            hasBeenModified = true;
            numEl--;
        }
        return  d;
    }

    @Override
    public
    T getFront() {
        T d = null;
        if(!isEmpty()){
            d = queue[ini];
            this.cost = 1;
        }
        return  d;
    }

    @Override
    public
    int getCost() {
        return cost;
    }


    @Override
    public
    void drawDataType(String path, Class c) {
        LJV.Context ctx = LJV.newContext();
        ctx.outputFormat = "png";
        ctx.ignorePrivateFields = false;
        ctx.treatAsPrimitive(c);
        ctx.keepDotFile = path;
        LJV.drawGraph(ctx, queue);
    }

    class QueueIterator implements Iterator<T>{
        private int in,fi,cont;

        QueueIterator(){
            this.in = ini;
            this.fi = fin;
            this.cont = 0;
            // The flag belongs to the queue and is shared by all its iterators; each new iterator
            // clears it, and any later enqueue or dequeue makes next throw
            // ConcurrentModificationException.
            hasBeenModified = false;
        }

        @Override
        public
        boolean hasNext() {
            if (cont < numEl){
                return true;
            }
            return false;
        }

        @Override
        public
        T next() {
            if (hasBeenModified){
                throw new ConcurrentModificationException();
            }
            // Wrapping with max lets a front near the array end be read across the boundary in
            // queue order.
            T d = queue[in];
            in = (in+1)%max;
            cont++;
            return d;
        }

        @Override
        public
        void remove() {

        }
    }

    @Override
    public
    Iterator<T> iterator() {
        return new QueueIterator();
    }
}
