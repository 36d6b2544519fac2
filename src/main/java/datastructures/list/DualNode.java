/*
 * Holds one element plus links to its next and previous nodes for DoublyLinkedList; each setter
 * changes only this node, so callers must relink both neighbours themselves.
 */
package datastructures.list;

// Clase que modela el nodo en una lista doblemente enlazada

class DualNode<T> {
	/**
	 * Package-visible so the list and its iterator read data and next directly.
	 */
	DualNode<T> next;
	DualNode<T> previous;
	T data;

	public DualNode() {
		this.next = null;
		this.previous = null;
		this.data = null;
	}

	public DualNode<T> getNext() {
		return this.next;
	}

	public DualNode<T> getPrevious() {
		return this.previous;
	}

	public void setNext(DualNode<T> node) {
		this.next = node;
	}

	public void setPrevious(DualNode<T> prev) {
		this.previous = prev;
	}

	public T getData() {
		return this.data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
