/*
 * Static methods return one of three IList implementations: array-backed, singly linked or doubly
 * linked. Each kind can start empty or copy another IList or Collection in iteration order.
 */
package datastructures.list;

import java.util.Collection;

public class ListFactory {
	
	
	/**
	 * Se debe devolver una implementación basada en un array.
	 * Pre- True
	 */
	
	 public static <T> IList<T> newInstanceArray() {
		 return new ListArray<>();
	 }
	 /**
	  * cap is the starting array size; a full array grows to about 1.75 times, e.g. 4 becomes 7.
	  */
	 public static <T> IList<T> newInstanceArray(int cap) {
		 return new ListArray<>(cap);
	 }
	 /**
	  * The starting capacity equals list.numElements(), so the copy fills the array exactly.
	  */
	 public static <T> IList<T> newInstanceArray(IList<T> list) {
		 return new ListArray<>(list);
	 }

	 public static <T> IList<T> newInstanceArray(Collection<T> col) {
		 return new ListArray<>(col);
	 }
	 
	 /**
	  * Se debe devolver una implementación basada en nodos enlazados.
	  * Pre=True
	  */
	 public static <T> IList<T> newInstanceLinkedList() {
		 return new LinkedList<>();
	 }
	 
	 public static <T> IList<T> newInstanceLinkedList(IList<T> list) {
		 return new LinkedList<>(list);
	 }
	 public static <T> IList<T> newInstanceLinkedList(Collection<T> col) {
		 return new LinkedList<>(col);
	 }

	 public static <T> IList<T> newInstanceDoublyLinkedList() {
		 return new DoublyLinkedList<>(); 
	 }
	 public static <T> IList<T> newInstanceDoublyLinkedList(IList<T> list) {
		 return new DoublyLinkedList<>(list); 
	 }
	 public static <T> IList<T> newInstanceDoublyLinkedList(Collection<T> col) {
		 return new DoublyLinkedList<>(col); 
	 }
}
