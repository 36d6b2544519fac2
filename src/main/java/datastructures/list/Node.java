package datastructures.list;

// Clase que modela el nodo en una lista simplemente enlazada

class Node<T> {
	/**
	 * Package-visible so the iterator reads data and next directly. New nodes start unlinked, with
	 * null data.
	 */
	Node<T> next;
	T data;

	public Node() {
		this.next = null;
		this.data = null;
	}

	public Node<T> getNext() {
		return this.next;
	}

	public void setNext(Node<T> node) {
		this.next = node;
	}

	public T getData() {
		return this.data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
