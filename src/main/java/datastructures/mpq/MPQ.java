/*
 * Keeps a min-priority queue as a binary heap in a 1-based array list, plus a HashMap from each
 * element to a Position holding its current heap index, so modifyPriority finds an element without
 * a scan. insert and extractMinimum change the list, and heap_up or heap_down then restores order;
 * those helpers rewrite both store entries before each swap. numElements, getMinimum,
 * extractMinimum, modifyPriority and insert reset cost and then add what each list call reports,
 * so getCost describes only the latest of them.
 */
package datastructures.mpq;

import datastructures.common.LJV;
import datastructures.list.IList;
import datastructures.list.ListFactory;

import java.util.HashMap;
import java.util.Iterator;

/**
 * MPQ Implementación de IMPQ como MPQ con ayuda de un heap y un hashmap.
 *
 */
class MPQ<T extends ComparableModifiable<T,V>,V> implements IMPQ<T,V> {
    /**
     * Slot 0 is a filler and the minimum sits at index 1, so for index i the children are 2i and
     * 2i+1 and the father is i/2; for example, 3 has children 6 and 7 and father 1.
     */
    private IList<T> heap;
    /**
     * Elements are hash keys here, so their equals and hashCode decide lookups; every swap must
     * rewrite both entries, or modifyPriority would sift from a stale index.
     */
    HashMap<T,Position> store;//O(1)
    private int cost;


    public MPQ() {
        heap = ListFactory.newInstanceArray();
        cost = 0;
        store = new HashMap<>();
    }

    public
    MPQ(int cap){
        this.heap = ListFactory.newInstanceArray(cap);
        this.cost = 0;
        this.store  = new HashMap<>(cap);
    }



    /**
     * Picks the smallest of f and its children, comparing the right child first and then the left
     * against whichever won, swaps, and recurses from that child. Example: 9, 2, 4 at 1, 2, 3
     * gives right 3, then left 2 beats 4, so 9 moves to 2.
     */
    private void heap_down(int f){
        T father_data = heap.elementAt(f);
        cost += heap.getCost();

        int left = leftChild(f);
        int right = rightChild(f);


        T left_data = heap.elementAt(left);
        cost += heap.getCost();
        T right_data = heap.elementAt(right);
        cost += heap.getCost();
        int minimum = f;
        if(right_data != null && father_data.compareTo(right_data) > 0){
            minimum = right;
        }
        if(left_data != null && heap.elementAt(minimum).compareTo(left_data) > 0){
            minimum = left;
        }
        if (minimum != f) {
            cost++;
            // Positions are rewritten before the swap, while elementAt(minimum) still returns the
            // child.
            store.get(heap.elementAt(minimum)).pos = f;
            store.get(father_data).pos = minimum;
            heap.swap(f, minimum);
            cost += heap.getCost();
            cost += 2;
            heap_down(minimum);
        }
    }

    /**
     * Moves c up while it compares lower than its father; the c > 1 test stops at the root, so the
     * filler is never compared. A new minimum at 5 is compared with 2, then with 1.
     */
    private void heap_up(int c){
        if (c > 1) {
            T child = heap.elementAt(c);
            cost += heap.getCost();
            int f = father(c);
            T father = heap.elementAt(f);
            cost += heap.getCost();
            if(child.compareTo(father) < 0) {
                cost += 2;
                store.get(child).pos = f;
                store.get(father).pos = c;
                cost += 2;
                heap.swap(c, f);
                cost += heap.getCost();
                heap_up(f);
            }
        }
    }

    private int leftChild(int i){
        return i*2;
    }

    private int rightChild(int i){
        return i*2+1;
    }

    private int father(int i){
        return i/2;
    }

    @Override
    public int numElements() {
        cost = 0;
        // Subtracts 1 for slot 0, which a new, empty heap does not have yet, so it gives 0 too.
        int num = Math.max(heap.numElements() - 1, 0);
        cost += heap.getCost();
        return num;
    }

    @Override
    public T getMinimum() {
        cost = 0;
        T d = heap.elementAt(1);
        cost += heap.getCost();
        return d;
    }

    @Override
    public T extractMinimum() {
        cost = 0;
        T data = null;
        // A list size above 2 means two or more elements besides the filler: the last one replaces
        // the root, is recorded at 1, and heap_down settles it. A list size of 0 or 1 returns
        // null.
        if(heap.numElements() > 2){
            data = heap.elementAt(1);
            cost += heap.getCost();
            heap.swap(1,heap.numElements()-1);
            cost += heap.getCost();
            heap.delete(heap.numElements()-1);
            store.remove(data);
            store.get(heap.elementAt(1)).pos = 1;
            cost += 2;
            cost += heap.getCost();
            heap_down(1);
        }else if(heap.numElements() == 2){
            // With one element, deleting index 1 leaves only the filler, so numElements gives 0
            // and the next insert lands at index 1.
            data = heap.elementAt(1);
            store.remove(data);
            heap.delete(1);
        }

        return data;
    }

    @Override
    public T modifyPriority(T data, V value) {
        T d = null;
        cost = 0;
        Position p = store.get(data);
        cost++;
        if(p!=null){
            d = heap.elementAt(p.pos);
            cost += heap.getCost();
            // Under Comparable rules a positive result means the new value is smaller, so the
            // element moves up; negative moves it down; zero leaves it. Changing 7 to 3 gives a
            // positive result and heap_up.
            int relacionOrden = d.compareWithValue(value);
            // The entry is removed before the change, while its hash is still the old one, and
            // stored again under the modified element, so lookups follow its new state.
            store.remove(data);
            d.modifyValue(value);
            store.put(d,new Position(p.pos));
            cost += 2;
            if(relacionOrden > 0){
                heap_up(p.pos);
            }else if (relacionOrden < 0){
                heap_down(p.pos);
            }
        }

        return d;
    }

    @Override
    public
    void insert(T data) {
        // The same reference fills slot 0 and index 1; only index 1 goes into store, and a lone
        // element needs no sift.
        if (heap.numElements() == 0){
            cost = 0;
            // La posición 0 queda ocupada para que el heap empiece en la posición 1.
            heap.insert(data);
            cost += heap.getCost();
            heap.insert(data);
            cost += heap.getCost();
            store.put(data,new Position(1));
            cost ++;
        }else{
            cost = 0;
            // The size before insert equals the new index, since the filler makes size the last
            // index plus one: filler and three elements give 4.
            int pos = heap.numElements();
            cost += heap.getCost();
            heap.insert(data);
            cost += heap.getCost();
            store.put(data,new Position(pos));
            cost ++;
            heap_up(pos);
        }
    }

    @Override
    public
    int getCost() {
        return cost;
    }



    @Override
    public
    void drawDataType(String path, Class c) {
        // Draws the heap to path and the store map to path plus hash.
        LJV.Context ctx = LJV.newContext();
        ctx.outputFormat = "png";
        ctx.ignorePrivateFields = false;
        ctx.treatAsPrimitive(c);
        ctx.keepDotFile = path;
        LJV.drawGraph(ctx, heap);

        ctx = LJV.newContext();
        ctx.outputFormat = "png";
        ctx.ignorePrivateFields = false;
        ctx.treatAsPrimitive(c);
        ctx.keepDotFile = path+"hash";
        LJV.drawGraph(ctx, store);
    }

    public
    void show(){
        Iterator<T> it = store.keySet().iterator();
        while (it.hasNext()){
            T d = it.next();
            System.out.println(d + ": " +  store.get(d).pos);
        }
        System.out.println("-------------------------------------");
        for (int i = 1; i<heap.numElements(); i++){
            System.out.println(heap.elementAt(i)+": " + i);
        }
        System.out.println("**************************************");
    }

    @Override
    public
    Iterator<T> iterator() {
        Iterator<T> iterator = heap.iterator();
        // Se salta la posición 0, que no forma parte del heap; una cola sin inserciones no la tiene.
        if (iterator.hasNext())
            iterator.next();
        return iterator;
    }

    @Override
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("[");
        for (Iterator<T> it = iterator(); it.hasNext();) {
            T dato = it.next();
            b.append("(");
            b.append(dato);
            b.append(", ");
            b.append(store.get(dato).pos);
            b.append("), ");
        }
        b.append("]");
        return b.toString();
    }
}
