/*
 * Runs one LIFO contract against the linked and array stacks, and checks that an iterator fails
 * once the stack has been pushed to.
 */
package datastructures.stack;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class StackTest {

	static Stream<Supplier<IStack<String>>> stacks() {
		return Stream.of(StackFactory::newInstanceStack, StackFactory::newInstanceStackArray);
	}

	@ParameterizedTest
	@MethodSource("stacks")
	void stackJob(Supplier<IStack<String>> make) {
		IStack<String> s = make.get();
		assertTrue(s.isEmpty());
		// top returns null on an empty stack instead of throwing.
		assertNull(s.top());
		assertTrue(s.push("a"));
		s.push("b");
		s.push("c");
		assertTrue(s.getCost() > 0);
		assertFalse(s.isEmpty());
		assertFalse(s.isFull());
		assertEquals(3, s.numElements());
		// Iteration runs from top to bottom (c, b, a) without removing anything.
		Iterator<String> it = s.iterator();
		assertEquals("c", it.next());
		assertEquals("b", it.next());
		assertEquals("a", it.next());
		assertFalse(it.hasNext());
		assertEquals("c", s.top());
		assertTrue(s.removeTop());
		assertEquals("b", s.top());
		s.removeTop();
		s.removeTop();
		assertTrue(s.isEmpty());
		assertNull(s.top());
		// removeTop on an empty stack returns false.
		assertFalse(s.removeTop());
	}

	@ParameterizedTest
	@MethodSource("stacks")
	void iteratorFailsAfterAPush(Supplier<IStack<String>> make) {
		IStack<String> s = make.get();
		s.push("a");
		Iterator<String> it = s.iterator();
		// A push after the iterator is created makes its next call throw
		// ConcurrentModificationException.
		s.push("b");
		assertThrows(ConcurrentModificationException.class, it::next);
	}
}
