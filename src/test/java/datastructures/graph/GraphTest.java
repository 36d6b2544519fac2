/*
 * Tests graphs from GraphFactory: adding, finding and deleting edges, deleting vertices with
 * renumbering, breadth- and depth-first searches, and round trips through saveGraph/readGraph and
 * Vertices serialization. The graph helper builds a graph from a flat list of endpoint pairs. The
 * neighbors helper renders every vertex's neighbor list as one string, so a whole adjacency
 * structure is compared in a single assertion.
 */
package datastructures.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Iterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import datastructures.list.IList;

class GraphTest {

	/**
	 * edges holds consecutive (from, to) pairs, each added with weight 0. For example, 0, 1, 0, 2
	 * adds edges 0-1 and 0-2.
	 */
	static IGraph graph(boolean dir, int n, int... edges) {
		IGraph g = GraphFactory.newInstanceGraph(dir, false, n);
		for (int i = 0; i < edges.length; i += 2)
			g.addEdge(edges[i], edges[i + 1], 0);
		return g;
	}

	/**
	 * Produces "u:[neighbors]" entries joined by spaces, e.g. "0:[] 1:[2] 2:[1]", with the final
	 * space trimmed.
	 */
	static String neighbors(IGraph g) {
		StringBuilder sb = new StringBuilder();
		for (int u = 0; u < g.getNumVertices(); u++)
			sb.append(u).append(":").append(g.getNeighbors(u)).append(" ");
		return sb.toString().trim();
	}

	@Test
	void buildAndQueryJob() {
		IGraph d = GraphFactory.newInstanceGraph(true, true, 3);
		assertTrue(d.addEdge(0, 1, 2.5));
		assertTrue(d.addEdge(0, 2, 1));
		assertTrue(d.hasEdge(0, 1));
		assertFalse(d.hasEdge(1, 0));
		assertEquals("[1, 2]", d.getNeighbors(0).toString());
		assertEquals(2, d.rankVertex(0));
		assertEquals(0, d.rankVertex(1));
		assertEquals(2.5, d.getWeightEdge(0, 1));
		// Vertex 9 is outside 0..2, so the edge is rejected and the count stays at 2.
		assertFalse(d.addEdge(0, 9, 1));
		assertEquals(2, d.getNumEdges());
		assertEquals("Directed graph\nWeighted graph\nNumber of vertices: 3\nNumber of edges: 2\n", d.info());
		assertTrue(d.deleteEdge(0, 1));
		assertFalse(d.hasEdge(0, 1));
		assertEquals(1, d.getNumEdges());

		// With no vertex count the factory gives 100 vertices. Because the graph is unweighted,
		// the weight 4 is not kept and reads back as 0.
		IGraph u = GraphFactory.newInstanceGraph(false, false);
		assertEquals(100, u.getNumVertices());
		assertTrue(u.addEdge(3, 7, 4));
		// An undirected edge is visible from both ends, and deleting it as 7-3 also removes 3-7.
		assertTrue(u.hasEdge(7, 3));
		assertEquals(0, u.getWeightEdge(3, 7));
		assertFalse(u.isDirected() || u.isWeighted());
		assertEquals(1, u.getNumEdges());
		assertTrue(u.deleteEdge(7, 3));
		assertFalse(u.hasEdge(3, 7));
		assertEquals(0, u.rankVertex(7));
	}

	@Test
	void deleteEdgeOfAMissingEdgeDeletesNothing() {
		IGraph g = graph(false, 5, 0, 1, 0, 2);
		// Edge 0-4 does not exist and vertex 9 is out of range, so neither call changes the edge
		// count or the neighbor order.
		assertFalse(g.deleteEdge(0, 4));
		assertFalse(g.deleteEdge(0, 9));
		assertEquals(2, g.getNumEdges());
		assertEquals("[1, 2]", g.getNeighbors(0).toString());
	}

	@Test
	void deleteVertexJob() {
		// Edges 0-1, 1-2, 1-3 and 2-3. Deleting vertex 1 drops its three edges and shifts 2 and 3
		// down to 1 and 2, so the surviving 2-3 becomes 1-2.
		IGraph g = graph(false, 4, 0, 1, 1, 2, 1, 3, 2, 3);
		assertTrue(g.deleteVertex(1));
		assertEquals(3, g.getNumVertices());
		assertEquals("0:[] 1:[2] 2:[1]", neighbors(g));
		assertEquals(1, g.getNumEdges());

		// Directed edges 0→1, 1→2, 2→0 and 3→2. After 1 goes, 2→0 becomes 1→0 and 3→2 becomes 2→1,
		// leaving two edges.
		g = graph(true, 4, 0, 1, 1, 2, 2, 0, 3, 2);
		assertTrue(g.deleteVertex(1));
		assertEquals("0:[] 1:[0] 2:[1]", neighbors(g));
		assertEquals(2, g.getNumEdges());

		// The graph has no edges. Once 2 is deleted only 0 and 1 remain, so 2 and -1 are both out
		// of range and fail without changing the count.
		g = graph(false, 3);
		assertTrue(g.deleteVertex(2));
		assertEquals(2, g.getNumVertices());
		assertFalse(g.deleteVertex(2));
		assertFalse(g.deleteVertex(-1));
		assertEquals(2, g.getNumVertices());
	}

	@Test
	void deleteVertexKeepsWeightsAndSelfLoops() {
		// Undirected and weighted. Self-loop 1-1 and edge 1-3 leave with vertex 1, so four edges
		// become two. 0-3 becomes 0-2 and 2-3 becomes 2-1, keeping weights 1.5 and 2.5.
		IGraph g = GraphFactory.newInstanceGraph(false, true, 4);
		g.addEdge(0, 3, 1.5);
		g.addEdge(2, 3, 2.5);
		g.addEdge(1, 1, 7);
		g.addEdge(1, 3, 1);
		assertTrue(g.deleteVertex(1));
		assertEquals("0:[2] 1:[2] 2:[0, 1]", neighbors(g));
		assertEquals(2.5, g.getWeightEdge(2, 1));
		assertEquals(1.5, g.getWeightEdge(0, 2));
		assertEquals(2, g.getNumEdges());
	}

	@Test
	void bfsAndDfsJob() {
		// Directed diamond 0→1, 0→2, 1→3, 2→3, plus isolated vertex 4. Each vertex gets one entry,
		// and vertex 4 reports Pred -1 and Dist -1. The source has Pred -1 from bfs but Pred 0
		// from dfs.
		IGraph g = graph(true, 5, 0, 1, 0, 2, 1, 3, 2, 3);
		IList<InfoPath> bfs = g.bfs(0);
		assertEquals("[Pred: -1, Dist: 0, Pred: 0, Dist: 1, Pred: 0, Dist: 1, Pred: 1, Dist: 2, Pred: -1, Dist: -1]",
				bfs.toString());
		IList<InfoPath> dfs = g.dfs(0);
		assertEquals("[Pred: 0, Dist: 0, Pred: 0, Dist: 1, Pred: 0, Dist: 1, Pred: 1, Dist: 2, Pred: -1, Dist: -1]",
				dfs.toString());
		// With 3→2 added, the dfs entry for 2 has depth 3 and predecessor 3, so 2 is reached along
		// 0, 1, 3, 2. bfs still finds it at distance 1.
		g.addEdge(3, 2, 0);
		assertEquals(3, g.dfs(0).elementAt(2).getDistance());
		assertEquals(3, g.dfs(0).elementAt(2).getPred());
		assertEquals(1, g.bfs(0).elementAt(2).getDistance());
	}

	@Test
	void saveAndReadGraphJob(@TempDir Path dir) throws Exception {
		// Runs the same round trip for a directed and an undirected weighted graph, comparing
		// info, every neighbor list and one weight.
		for (boolean directed : new boolean[] { true, false }) {
			IGraph g = GraphFactory.newInstanceGraph(directed, true, 4);
			g.addEdge(0, 1, 1.5);
			g.addEdge(2, 1, 3);
			g.addEdge(3, 0, 2);
			String f = dir.resolve("g" + directed).toString();
			g.saveGraph(f);
			IGraph r = GraphTools.readGraph(f);
			assertEquals(g.info(), r.info());
			assertEquals(neighbors(g), neighbors(r));
			assertEquals(3.0, r.getWeightEdge(2, 1));
		}
	}

	@Test
	void verticesJob(@TempDir Path dir) throws Exception {
		// Three vertices are added even though 2 is passed to the constructor.
		Vertices<String> v = new Vertices<>(2);
		v.addVertex("Madrid");
		v.addVertex("Lima");
		v.addVertex("Quito");
		assertEquals(3, v.getNumVertices());
		assertEquals("Lima", v.getVertex(1));
		assertEquals(2, v.getPositionOfVertex("Quito"));
		assertEquals(-1, v.getPositionOfVertex("Roma"));
		// Deleting position 0 moves Lima and Quito forward, and the copy read back iterates them
		// in that order.
		v.deleteVertex(0);
		String f = dir.resolve("v.ser").toString();
		v.saveVertices(f);
		Vertices<String> r = Vertices.readVertices(f);
		StringBuilder sb = new StringBuilder();
		for (Iterator<String> it = r.iterator(); it.hasNext();)
			sb.append(it.next()).append(' ');
		assertEquals("Lima Quito ", sb.toString());
	}
}
