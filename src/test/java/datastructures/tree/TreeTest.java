/*
 * Tests general trees built from TreeNode: adding children through addChild and setFather, BFS and
 * DFS traversals that pass each node to an Action, the iterator, sibling links, child deletion and
 * the traversal cost. Collect records visited data in an array list. build recreates the shared
 * static nodes, so each test starts from fresh links.
 */
package datastructures.tree;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Iterator;

import org.junit.jupiter.api.Test;

import datastructures.list.IList;
import datastructures.list.ListFactory;
import datastructures.queue.IQueue;
import datastructures.queue.QueueFactory;

class TreeTest {

	static class Collect implements Action<String> {
		IList<String> store = ListFactory.newInstanceArray();

		public void performAction(TreeNode<String> n) {
			store.insert(n.getData());
		}

		public IList<String> getStore() {
			return store;
		}
	}

	/**
	 * Static so that tests can inspect the nodes build made. Every call to build replaces them.
	 */
	static TreeNode<String> root, a, b, c;

	/** r -> (a -> (a1, a2), b, c -> (c1)) */
	static ITree<String> build() {
		root = new TreeNode<>("r");
		a = new TreeNode<>("a");
		b = new TreeNode<>("b");
		c = new TreeNode<>("c");
		root.addChild(a);
		root.addChild(b);
		// setFather makes c root's third child, after a and b, as getLastChild and the sibling
		// checks confirm.
		c.setFather(root);
		a.addChild(new TreeNode<>("a1"));
		a.addChild(new TreeNode<>("a2"));
		new TreeNode<>("c1").setFather(c);
		return TreeFactory.newInstanceTree(root);
	}

	@Test
	void treeJob() {
		ITree<String> t = build();
		assertSame(root, t.getRoot());
		Collect bfs = new Collect();
		t.BFS(bfs);
		// BFS goes level by level. DFS and the iterator are preorder: each node, then its subtrees
		// from left to right.
		assertEquals("[r, a, b, c, a1, a2, c1]", bfs.getStore().toString());
		assertTrue(t.getCost() > 0);
		Collect dfs = new Collect();
		t.DFS(dfs);
		assertEquals("[r, a, a1, a2, b, c, c1]", dfs.getStore().toString());
		StringBuilder sb = new StringBuilder();
		for (Iterator<String> it = t.iterator(); it.hasNext();)
			sb.append(it.next());
		assertEquals("raa1a2bcc1", sb.toString());

		assertSame(root, c.getFather());
		assertSame(a, root.getFirstChild());
		assertSame(c, root.getLastChild());
		assertSame(b, a.getNextSibling());
		assertSame(a, b.getPreviousSibling());
		assertSame(c, b.getNextSibling());
		assertNull(a.getPreviousSibling());
		assertNull(c.getNextSibling());
		assertFalse(b.hasChildren());
	}

	@Test
	void deletingFirstMiddleAndLastChildRelinksSiblings() {
		build();
		// Deleting by index detaches the child, setting its father to null, and joins its former
		// neighbours as siblings.
		assertTrue(root.deleteChild(1));
		assertNull(b.getFather());
		assertSame(c, a.getNextSibling());
		assertSame(a, c.getPreviousSibling());

		build();
		assertTrue(root.deleteChild(0));
		assertSame(b, root.getFirstChild());
		assertNull(b.getPreviousSibling());
		assertNull(a.getFather());

		build();
		assertTrue(root.deleteChild(2));
		assertSame(b, root.getLastChild());
		assertNull(b.getNextSibling());
		assertNull(c.getFather());

		assertTrue(c.deleteChild(0));
		assertFalse(c.hasChildren());
		assertFalse(c.deleteChild(0));

		a.deleteChildren();
		assertNull(a.getFirstChild());
		assertNull(a.getLastChild());
	}

	@Test
	void bfsOfANullRootOfADeepChainAndItsCost() {
		Collect none = new Collect();
		// A tree with a null root visits nothing.
		TreeFactory.<String>newInstanceTree(null).BFS(none);
		assertTrue(none.getStore().isEmpty());

		TreeNode<String> top = new TreeNode<>("0"), node = top;
		// Builds a chain 100000 nodes deep, and BFS must still visit every node, ending with
		// "99999".
		for (int i = 1; i < 100000; i++) {
			TreeNode<String> next = new TreeNode<>("" + i);
			node.addChild(next);
			node = next;
		}
		Collect chain = new Collect();
		TreeFactory.newInstanceTree(top).BFS(chain);
		assertEquals(100000, chain.getStore().numElements());
		assertEquals("99999", chain.getStore().elementAt(99999));

		// Cada nodo cuesta lo que su cola al encolarlo y al desencolarlo.
		IQueue<String> q = QueueFactory.newInstanceQueue();
		// Replays on a fresh linked queue the enqueue and dequeue of r and c, summing getCost
		// after each call. BFS over the two-node tree is expected to report this total.
		int expected = 0;
		for (String s : new String[] { "r", "c" }) {
			q.enqueue(s);
			expected += q.getCost();
			q.dequeue();
			expected += q.getCost();
		}
		TreeNode<String> r = new TreeNode<>("r");
		r.addChild(new TreeNode<>("c"));
		ITree<String> t = TreeFactory.newInstanceTree(r);
		t.BFS(new Collect());
		assertEquals(expected, t.getCost());
	}
}
