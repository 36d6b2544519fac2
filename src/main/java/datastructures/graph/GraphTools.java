package datastructures.graph;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * ALGORITMOS ADICIONALES QUE NO ESTAN IMPLEMENTADOS EN LA CLASE Graph
 */
public class GraphTools {
    /**
     * Devuelve una instancia de Graph a partir de un fichero previamente salvado de un grafo.
     * 
     * @param fich
     * @return
     * @throws IOException
     */
    public static IGraph readGraph(String fich) throws IOException {
	// Expects the saveGraph format: four header lines, then numEdge edge lines. The "; " delimiter
	// set splits on both the semicolon and spaces.
	try (BufferedReader i = new BufferedReader(new FileReader(fich))) {
	    boolean isDir = Boolean.parseBoolean(i.readLine());
	    boolean isWei = Boolean.parseBoolean(i.readLine());
	    int numVer = Integer.parseInt(i.readLine());
	    int numEdge = Integer.parseInt(i.readLine());
	    IGraph g = new Graph(isDir, isWei, numVer);
	    // For an undirected graph, addEdge restores both directions from each single line.
	    for (int j = 0; j < numEdge; j++) {
		StringTokenizer line = new StringTokenizer(i.readLine(), "; ");
		int v1 = Integer.parseInt(line.nextToken());
		int v2 = Integer.parseInt(line.nextToken());
		double w = Double.parseDouble(line.nextToken());
		g.addEdge(v1, v2, w);
	    }
	    return g;
	}
    }

}
