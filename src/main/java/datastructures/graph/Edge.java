package datastructures.graph;

/**
 * Clase auxiliar para los datos de la lista de adyacencia del grafo
 * implementado
 */
class Edge {
    int destination;
    double weight;

    /**
     * Constructor
     * 
     * @param d
     *            vertice de destino de la arista
     * @param w
     *            peso de l arista, si es no ponderado es 0
     */
    Edge(int d, double w) {
	destination = d;
	weight = w;
    }

    @Override
    public String toString() {
	return "(" + destination + ", " + weight + ")";
    }

    @Override
    public boolean equals(Object o) {
	// Casts without a type check. Two edges are equal when destination and weight match exactly,
	// and deleteVertex relies on this to find the mirror edge by value.
	Edge e = (Edge) o;
	if (e.destination == destination && e.weight == weight)
	    return true;
	return false;
    }
}
