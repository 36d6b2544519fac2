/*
 * Creates graphs behind the IGraph interface; the two-argument form uses the Graph constructor's
 * default of 100 vertices.
 */
package datastructures.graph;

/**
 * Fabrica del TAD Grafo
 */
public class GraphFactory {

    public static IGraph newInstanceGraph(boolean dir, boolean wei , int cap) {
	return new Graph(dir, wei, cap);
    }
    
    public static IGraph newInstanceGraph(boolean dir, boolean wei) {
	return new Graph(dir, wei);
    }

}
