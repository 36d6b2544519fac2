/*
 * Fills a doubly linked list, inserting "a" before "b" and "c", prints it with that insert's cost,
 * then prints a breadth-first search from vertex 0 of a small graph.
 */
import datastructures.graph.GraphFactory;
import datastructures.graph.IGraph;
import datastructures.list.IList;
import datastructures.list.ListFactory;

public class Example {
	public static void main(String[] args) {
		IList<String> list = ListFactory.newInstanceDoublyLinkedList();
		list.insert("b");
		list.insert("c");
		list.insert(0, "a");
		System.out.println("cost of the last insert: " + list.getCost() + ", list: " + list);

		// Arguments are directed, weighted and vertex count, so this graph is undirected,
		// unweighted and has vertices 0 to 3.
		IGraph graph = GraphFactory.newInstanceGraph(false, false, 4);
		graph.addEdge(0, 1, 0);
		graph.addEdge(1, 2, 0);
		graph.addEdge(0, 3, 0);
		System.out.println("bfs from 0: " + graph.bfs(0));
	}
}
