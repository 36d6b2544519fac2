/*
 * Checks the linked queue and an array queue of capacity 5 against one FIFO contract. It then
 * checks the array queue's wraparound at full capacity and how its cost counter behaves.
 */
package datastructures.queue;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Iterator;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class QueueTest {

	static Stream<Supplier<IQueue<Integer>>> queues() {
		return Stream.of(QueueFactory::newInstanceQueue, () -> QueueFactory.newInstanceQueueArray(5));
	}

	@ParameterizedTest
	@MethodSource("queues")
	void queueJob(Supplier<IQueue<Integer>> make) {
		IQueue<Integer> q = make.get();
		assertTrue(q.isEmpty());
		// An empty queue returns null from getFront and dequeue instead of throwing.
		assertNull(q.getFront());
		assertNull(q.dequeue());
		for (int i = 1; i <= 3; i++)
			assertTrue(q.enqueue(i));
		assertTrue(q.getCost() > 0);
		assertFalse(q.isFull());
		assertEquals(3, q.numElements());
		// Iteration runs front to back without removing anything, so getFront still returns 1
		// afterwards.
		Iterator<Integer> it = q.iterator();
		for (int i = 1; i <= 3; i++)
			assertEquals(i, it.next());
		assertFalse(it.hasNext());
		assertEquals(1, q.getFront());
		assertEquals(1, q.dequeue());
		assertEquals(2, q.dequeue());
		assertEquals(3, q.dequeue());
		assertTrue(q.isEmpty());
	}

	@Test
	void arrayQueueIsFullAtItsCapacityAndWrapsRound() {
		// With capacity 3, a fourth enqueue is refused. One dequeue frees space, so 4 fits and
		// iteration still yields 2, 3, 4 in FIFO order.
		IQueue<Integer> q = QueueFactory.newInstanceQueueArray(3);
		q.enqueue(1);
		q.enqueue(2);
		q.enqueue(3);
		assertTrue(q.isFull());
		assertFalse(q.enqueue(4));
		assertEquals(1, q.dequeue());
		assertTrue(q.enqueue(4));
		Iterator<Integer> it = q.iterator();
		assertEquals(2, it.next());
		assertEquals(3, it.next());
		assertEquals(4, it.next());
		assertFalse(it.hasNext());
		assertEquals(2, q.dequeue());
		assertEquals(3, q.dequeue());
		assertEquals(4, q.dequeue());
	}

	@Test
	void arrayQueueCostIsThatOfTheLastCall() {
		IQueue<Integer> q = QueueFactory.newInstanceQueueArray(5);
		for (int i = 0; i < 4; i++)
			q.enqueue(i);
		// The cost left by the fourth enqueue is still reported after getFront and after each
		// dequeue, so those calls leave the counter unchanged.
		int enqueueCost = q.getCost();
		q.getFront();
		assertEquals(enqueueCost, q.getCost());
		for (int i = 0; i < 3; i++) {
			q.dequeue();
			assertEquals(enqueueCost, q.getCost());
		}
	}
}
