/*
 * Tests the modifiable priority queue from MPQFactory. Task elements are equal by id and ordered
 * by value, so a fresh Task that carries only the right id can name a queued one in
 * modifyPriority. drain empties the queue through extractMinimum and returns the ids in extraction
 * order.
 */
package datastructures.mpq;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Iterator;

import org.junit.jupiter.api.Test;

class MPQTest {

	/** Igual por id, ordenado por valor. */
	static class Task implements ComparableModifiable<Task, Integer> {
		final String id;
		int value;

		Task(String id, int value) {
			this.id = id;
			this.value = value;
		}

		public int compareTo(Task o) {
			return Integer.compare(value, o.value);
		}

		public void modifyValue(Integer v) {
			value = v;
		}

		public int compareWithValue(Integer v) {
			return Integer.compare(value, v);
		}

		public boolean equals(Object o) {
			return o instanceof Task && ((Task) o).id.equals(id);
		}

		public int hashCode() {
			return id.hashCode();
		}
	}

	/**
	 * ids supplies one single-letter id per value, by position. For example, "abcde" with 50, 30,
	 * 40, 10, 20 gives a=50 and d=10.
	 */
	static IMPQ<Task, Integer> queue(String ids, int... values) {
		IMPQ<Task, Integer> q = MPQFactory.newInstanceMPQM();
		for (int i = 0; i < values.length; i++)
			q.insert(new Task(ids.substring(i, i + 1), values[i]));
		return q;
	}

	static String drain(IMPQ<Task, Integer> q) {
		StringBuilder sb = new StringBuilder();
		for (Task t = q.extractMinimum(); t != null; t = q.extractMinimum())
			sb.append(t.id);
		return sb.toString();
	}

	@Test
	void priorityQueueJob() {
		assertEquals(0, MPQFactory.newInstanceMPQM().numElements());
		IMPQ<Task, Integer> q = queue("abcde", 50, 30, 40, 10, 20);
		assertEquals(5, q.numElements());
		assertEquals("d", q.getMinimum().id);
		int seen = 0;
		for (Iterator<Task> it = q.iterator(); it.hasNext(); it.next())
			seen++;
		assertEquals(5, seen);

		// The returned element has value 5, so the queued a was changed, not the probe passed in.
		assertEquals(5, q.modifyPriority(new Task("a", 0), 5).value);
		assertEquals("a", q.getMinimum().id);
		// Raising a to 35 puts d (10) back on top, and an id that is not queued yields null.
		q.modifyPriority(new Task("a", 0), 35);
		assertEquals("d", q.getMinimum().id);
		assertNull(q.modifyPriority(new Task("z", 0), 1));

		// Order by final values: d 10, e 20, b 30, a 35, c 40.
		assertEquals("debac", drain(q));
		assertEquals(0, q.numElements());
		assertNull(q.getMinimum());
		q.insert(new Task("f", 1));
		assertEquals(1, q.numElements());
		assertEquals("f", q.getMinimum().id);
	}

	@Test
	void heapOrderHoldsThroughManyChanges() {
		// h moves from 1 to 9, a moves from 8 to 0, and e is set to its own value 4. This gives
		// the order a0 g2 f3 e4 d5 c6 b7 h9.
		IMPQ<Task, Integer> q = queue("abcdefgh", 8, 7, 6, 5, 4, 3, 2, 1);
		q.modifyPriority(new Task("h", 0), 9);
		q.modifyPriority(new Task("a", 0), 0);
		q.modifyPriority(new Task("e", 0), 4);
		assertEquals("agfedcbh", drain(q));
	}

	/** Igual por id y valor, así que su hash cambia con el valor. */
	static class Valued extends Task {
		Valued(String id, int value) {
			super(id, value);
		}

		public boolean equals(Object o) {
			return super.equals(o) && ((Task) o).value == value;
		}

		public int hashCode() {
			return id.hashCode() + value;
		}
	}

	@Test
	void valueHashedElementsAndAnEmptyQueue() {
		// Made with argument 0, the queue starts empty, iterates nothing, prints "[]" and still
		// accepts inserts.
		IMPQ<Task, Integer> q = MPQFactory.newInstanceMPQM(0);
		assertFalse(q.iterator().hasNext());
		assertEquals("[]", q.toString());
		Task a = new Valued("a", 50);
		q.insert(a);
		q.insert(new Valued("b", 30));
		// a's hashCode changes as its value goes from 50 to 10. store, read directly from MPQ,
		// still holds exactly two entries and is empty after draining.
		q.modifyPriority(a, 10);
		assertEquals(2, ((MPQ<Task, Integer>) q).store.size());
		assertEquals("ab", drain(q));
		assertTrue(((MPQ<Task, Integer>) q).store.isEmpty());
	}
}
