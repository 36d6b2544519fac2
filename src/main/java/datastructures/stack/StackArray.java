/*
 * Stack over an array-based IList whose last index is the top: push calls insert, top reads index
 * numElements()-1, and removeTop deletes it. Each operation keeps the cost from the list's last
 * call, isEmpty adds one, and isFull costs 0. Iterators walk a reversed copy from top to bottom
 * and throw once push or removeTop runs after the newest iterator was made.
 */
package datastructures.stack;

import datastructures.common.LJV;
import datastructures.list.IList;
import datastructures.list.ListFactory;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * StackArray: Clase que implementa una pila utilizando como base una lista.
 * Utiliza como base una lista con memoria estática.
 */
class StackArray<T> implements IStack<T> {
    private IList<T> stack;
    private int cost;
    private boolean hasBeenModified = false;

    public
    StackArray(){
        stack = ListFactory.newInstanceArray();
        cost = stack.getCost();
    }
    public
    StackArray(int cap){
        stack = ListFactory.newInstanceArray(cap);
        cost = stack.getCost();
    }

    @Override
    public
    boolean isEmpty() {
        boolean ok = false;
        if (stack.isEmpty()){
            ok = true;
        }
        // The added 1 counts the emptiness check made here.
        this.cost = stack.getCost() + 1;
        return ok;
    }



    @Override
    public
    T top() {
        T element = stack.elementAt(stack.numElements() -1);
        this.cost = stack.getCost();
        return element;
    }

    @Override
    public
    boolean push(T element) {
        stack.insert(element);
        this.cost = stack.getCost();
        hasBeenModified = true;
        return true;
    }

    @Override
    public
    boolean removeTop() {
        // Una pila vacía no tiene tope que remover.
        boolean ok = stack.numElements() > 0;
        // ok is taken before the delete, because the size afterwards cannot tell whether a top
        // existed.
        stack.delete(stack.numElements()-1);
        this.cost = stack.getCost();
        hasBeenModified = true;
        return ok;
    }

    @Override
    public
    boolean isFull() {
        this.cost = 0;
        return false;
    }

    @Override
    public
    int getCost() {
        return cost;
    }

    @Override
    public
    int numElements() {
        int num = stack.numElements();
        this.cost = stack.getCost();
        return num;
    }


    @Override
    public
    void drawDataType(String path, Class c) {
        LJV.Context ctx = LJV.newContext();
        ctx.outputFormat = "png";
        ctx.ignorePrivateFields = false;
        ctx.treatAsPrimitive(c);
        ctx.keepDotFile = path;
        LJV.drawGraph(ctx, stack);
    }

    class Iterador implements Iterator<T>{
        Iterator<T> iterator;

        Iterador(){
            hasBeenModified = false;
            // Copies elements from the top down into a new array list, so iteration starts at the
            // top: pushes A, B, C give C, B, A. These numElements calls also overwrite the stack's
            // cost.
            IList<T> list = ListFactory.newInstanceArray(numElements());
            for (int i = numElements() -1; i >= 0; i--) {
                list.insert(stack.elementAt(i));
            }
            iterator = list.iterator();
        }

        @Override
        public
        boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public
        T next() {
            // The flag lives in the stack, so every iterator shares it and each new one clears it.
            if(hasBeenModified){
                throw  new ConcurrentModificationException();
            }
            return iterator.next();
        }

        @Override
        public
        void remove() {

        }
    }

    @Override
    public
    Iterator<T> iterator() {
        return new Iterador();
    }


}
