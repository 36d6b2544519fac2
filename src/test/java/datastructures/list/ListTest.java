/*
 * Runs one list contract against the array, singly linked and doubly linked lists that lists()
 * supplies: appending, positional insertion, lookup, swap, deletion, copying into each kind,
 * fail-fast iteration and the cost counter. contents reads a list only through its iterator, so
 * each expected order also checks iteration.
 */
package datastructures.list;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.api.Test;

class ListTest {

	static Stream<Supplier<IList<String>>> lists() {
		return Stream.of(ListFactory::newInstanceArray, ListFactory::newInstanceLinkedList,
				ListFactory::newInstanceDoublyLinkedList);
	}

	/**
	 * Appends each value at the end and returns the same list, for chaining.
	 */
	static IList<String> fill(IList<String> l, String... values) {
		for (String v : values)
			l.insert(v);
		return l;
	}

	static List<String> contents(IList<String> l) {
		List<String> out = new ArrayList<>();
		for (Iterator<String> it = l.iterator(); it.hasNext();)
			out.add(it.next());
		return out;
	}

	@ParameterizedTest
	@MethodSource("lists")
	void orderedListJob(Supplier<IList<String>> make) {
		IList<String> l = fill(make.get(), "a", "c");
		// Appending reports a positive cost. After the later delete and numElements calls, the
		// cost reads 0.
		assertTrue(l.getCost() > 0);
		l.insert(1, "b");
		assertEquals(Arrays.asList("a", "b", "c"), contents(l));
		assertEquals("b", l.elementAt(1));
		assertEquals(2, l.positionOfElement("c"));
		assertTrue(l.contains("a"));
		assertTrue(l.swap(0, 2));
		assertEquals("[c, b, a]", l.toString());
		l.delete(1);
		assertEquals(Arrays.asList("c", "a"), contents(l));
		assertEquals(2, l.numElements());
		assertEquals(0, l.getCost());

		// Copies built from another IList or from a java.util collection keep the source order.
		assertEquals(Arrays.asList("c", "a"), contents(ListFactory.newInstanceArray(l)));
		assertEquals(Arrays.asList("c", "a"), contents(ListFactory.newInstanceLinkedList(l)));
		assertEquals(Arrays.asList("c", "a"), contents(ListFactory.newInstanceDoublyLinkedList(l)));
		List<String> col = Arrays.asList("x", "y");
		assertEquals(col, contents(ListFactory.newInstanceArray(col)));
		assertEquals(col, contents(ListFactory.newInstanceLinkedList(col)));
		assertEquals(col, contents(ListFactory.newInstanceDoublyLinkedList(col)));

		l.deleteAll();
		assertTrue(l.isEmpty());
		// elementAt on an empty list returns null instead of throwing.
		assertNull(l.elementAt(0));
	}

	@ParameterizedTest
	@MethodSource("lists")
	void positionalInsertAndDeleteAtBothEndsAndMiddle(Supplier<IList<String>> make) {
		// Starting from [b, d], inserts at 0, 2 and 4 place a, c and e, where 4 equals the size at
		// that moment. Position 9 is past the end and is ignored.
		IList<String> l = fill(make.get(), "b", "d");
		l.insert(0, "a");
		l.insert(2, "c");
		l.insert(4, "e");
		l.insert(9, "ignored");
		assertEquals(Arrays.asList("a", "b", "c", "d", "e"), contents(l));
		// Removes the head, then the tail (index 3 of b, c, d, e), then the middle c, leaving b,
		// d.
		l.delete(0);
		l.delete(3);
		l.delete(1);
		assertEquals(Arrays.asList("b", "d"), contents(l));
		assertEquals("d", l.elementAt(1));
		l.delete(0);
		l.delete(0);
		assertTrue(l.isEmpty());
		// A positional insert at 0 also works on an emptied list.
		l.insert(0, "z");
		assertEquals(Arrays.asList("z"), contents(l));
	}

	@ParameterizedTest
	@MethodSource("lists")
	void appendAfterDeletingTheLastElement(Supplier<IList<String>> make) {
		// Checks that the append position follows the list when its last element is deleted and
		// when the list is emptied.
		IList<String> l = fill(make.get(), "a", "b", "c");
		l.delete(2);
		l.insert("d");
		assertEquals(Arrays.asList("a", "b", "d"), contents(l));
		l.delete(0);
		l.delete(0);
		l.delete(0);
		fill(l, "x", "y");
		assertEquals(Arrays.asList("x", "y"), contents(l));
	}

	@ParameterizedTest
	@MethodSource("lists")
	void iteratorFailsFastAfterAModification(Supplier<IList<String>> make) {
		IList<String> l = fill(make.get(), "a", "b");
		Iterator<String> it = l.iterator();
		assertEquals("a", it.next());
		// Any change made after the iterator is created, here an append, makes its next call
		// throw.
		l.insert("c");
		assertThrows(ConcurrentModificationException.class, it::next);
	}

	@ParameterizedTest
	@MethodSource("lists")
	void missingElementHasNoPosition(Supplier<IList<String>> make) {
		// -1 means not found, both in an empty list and for an absent value.
		assertEquals(-1, make.get().positionOfElement("a"));
		IList<String> l = fill(make.get(), "a", "b");
		assertEquals(-1, l.positionOfElement("z"));
		assertFalse(l.contains("z"));
	}

	@Test
	void arrayListKeepsTakingInsertsAfterSetCapacity() {
		IList<Integer> l = ListFactory.newInstanceArray(2);
		l.insert(1);
		l.insert(2);
		// Raising capacity to 10 keeps [1, 2] and lets 3 go in at index 2.
		l.setCapacity(10);
		l.insert(3);
		assertEquals(3, l.elementAt(2));
		// Lowering capacity to 1 keeps only the first element, and a later insert still lands at
		// index 1.
		l.setCapacity(1);
		assertEquals(1, l.numElements());
		l.insert(4);
		assertEquals(4, l.elementAt(1));
	}
}
