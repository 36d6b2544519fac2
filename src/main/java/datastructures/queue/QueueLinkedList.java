/*
 * Queue over a linked IList whose front is position 0: enqueue calls the list's insert, getFront
 * reads position 0, and dequeue reads it and then deletes it. Each operation stores the cost
 * reported by the list calls it made, isFull costs 0 and reports false, and enqueue returns true
 * for every element. Iteration and drawing go straight to the list.
 */
package datastructures.queue;

import datastructures.common.LJV;
import datastructures.list.IList;
import datastructures.list.ListFactory;

import java.util.Iterator;

/**
 * QueueLinkedList: Clase que implementa una cola utilizando como base una lista enlazada.
 */
class QueueLinkedList<T> implements IQueue<T> {

    private int cost;
    private IList<T> queue;

    public
    QueueLinkedList() {
        this.cost = 0;
        this.queue = ListFactory.newInstanceLinkedList();
    }


    @Override
    public
    boolean isEmpty() {
        boolean ok = false;
        if (queue.isEmpty()){
            ok = true;
        }
        this.cost = queue.getCost();
        return ok;
    }

    @Override
    public
    int numElements() {
        int num = queue.numElements();
        this.cost = queue.getCost();
        return num;
    }

    @Override
    public
    boolean isFull() {
        this.cost = 0;
        return false;
    }


    @Override
    public
    boolean enqueue(T element) {
        queue.insert(element);
        this.cost = queue.getCost();
        return true;
    }

    @Override
    public
    T dequeue() {
        T element = queue.elementAt(0);
        this.cost = queue.getCost();
        queue.delete(0);
        // The cost adds the delete to the read, so dequeue reports both list calls.
        this.cost += queue.getCost();
        return element;
    }

    @Override
    public
    T getFront() {
        T element = queue.elementAt(0);
        this.cost = queue.getCost();
        return element;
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

    @Override
    public
    Iterator<T> iterator() {
        return queue.iterator();
    }
}
