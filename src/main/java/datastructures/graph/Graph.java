package datastructures.graph;

import datastructures.common.LJV;
import datastructures.list.IList;
import datastructures.list.ListFactory;
import datastructures.queue.IQueue;
import datastructures.queue.QueueFactory;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

/**
 * IMPLEMENTACION DEEL TAD GRAFO </ br> El tad grafo se puede construir para que
 * soporte: </br> - grafos dirigidos, no dirigidos </br> - grafos ponderados, no
 * ponderados </br> A la hora de crear el grafo, se debe indicar para que tipo
 * de grafo es. En funcion de eso modifica la representación interna. Una vez
 * construido, no es posible cambiar el tipo de grafo. La única forma que existe
 * para hacerlo es generar una instancia nueva de grafo para un tipo específico
 * (dirigido, ponderado o ambos). </br>
 * Cada vértice se numera desde 0 a n-1. Si se eliminan vertices, entonces desde
 * el primer vertice eliminado hasta el último, las etiquetas se irán
 * corriendo, es decir, serán los anteriores. Esto debe tenerse en cuenta si se
 * eliminan vertices
 */
class Graph implements IGraph {

    /**
     * The list index is the vertex label. An undirected edge is stored twice, once in each
     * endpoint's list.
     */
    private IList<IList<Edge>> graph; // Contenedor para vértices y
					// aristas. Para cada vértice (índice
					// de la lista), la lista guarda las
					// aristas salientes (lista de
					// adyacencia).
    private boolean isDirected; // true si es Dirigido. Debe especificarse en la
				// creacion.
    private boolean isWeighted; // true si es ponderado. Debe especificarse en
				// la creacion. Si es false, al insertar una arista
				// el valor del peso será 0.
    private int cost;
    /**
     * Counts one per successful addEdge, even though undirected edges are stored as two Edge
     * entries.
     */
    private int numEdges = 0; // Número de aristas del grafo.

    /**
     * Constructor. Deberá llamarse siempre para crear un grafo.
     * 
     * @param dir
     *            true si es grafo dirigido, false en caso contrario
     * @param wei
     *            true si es ponderado, false en caso contrario
     * @param cap
     *            número de vértices del grafo. Cada vértices debe estar
     *            identificado por una etiqueta numérica, desde 0 hasta cap-1
     */
    public Graph(boolean dir, boolean wei, int cap) {
	// Starts with cap empty adjacency lists, so vertices 0 to cap-1 exist immediately and cost
	// ends at cap.
	graph = ListFactory.newInstanceArray(cap);
	isDirected = dir;
	isWeighted = wei;
	cost = 0;

	for (int i = 0; i < cap; i++) {
	    IList<Edge> edges = ListFactory.newInstanceLinkedList();
	    graph.insert(edges);
	    cost++;
	}
    }

    /**
     * Constructor por defecto con 100 vertices
     * 
     * @param dir
     * @param wei
     */
    public Graph(boolean dir, boolean wei) {
	this(dir, wei, 100);
    }

    /**
     * Devuelve el número de vértices del grafo
     * 
     * @return el número de vértices del grafo
     */
    @Override
    public int getNumVertices() {
	cost = 0;
	int num = graph.numElements();
	cost = graph.getCost();
	return num;
    }

    /**
     * Devuelve el número de aristas.
     * 
     * @return el número de aristas del grafo. En el caso del grafo no dirigido
     *         devuelve el número de aristas entre dos nodos teniendo en cuenta
     *         que se trata de un grafo no dirigido, es decir, si unimos i y j,
     *         aunque la arista quede almacenada en la lista de adyacencia de
     *         i, siendo j cada uno de los adyacentes, y en la lista j tendremos
     *         los enlaces hacia i, cuando contabilizamos consideramos el enlace
     *         una sola vez, como si viniera también de j.
     */
    @Override
    public int getNumEdges() {
	cost = 0;
	return numEdges;
    }

    /**
     * AÑADIR ARISTA Añade una arista al grafo uniendo los vertices u con v.
     * Se puede especificar un peso. En el caso de que el grafo sea no
     * ponderado, el valor del peso será 0 y se ignorará.
     * 
     * @param u
     *            extremo inicial
     * @return true si se ha añadido la arista, false en caso contrario
     */
    @Override
    public boolean addEdge(int u, int v, double weight) {
	boolean ok = false;
	IList<Edge> l = null;
	cost = 0;
	// There is no duplicate check: repeating a call stores another Edge and increments numEdges
	// again.
	if ((graph.elementAt(u) != null) && (graph.elementAt(v) != null)) {
	    cost = 2;
	    ok = true;
	    numEdges++;
	    // An unweighted graph always stores 0, whatever weight is passed in.
	    if (isWeighted) {
		l = graph.elementAt(u);
		cost += graph.getCost();
		l.insert(new Edge(v, weight));
		cost += l.getCost();
	    } else {
		l = graph.elementAt(u);
		cost += graph.getCost();
		l.insert(new Edge(v, 0));
		cost += l.getCost();
	    }
	    // In an undirected graph the edge is mirrored into v's list. When u == v, both entries
	    // land in the same list.
	    if (!isDirected) {
		if (isWeighted) {
		    l = graph.elementAt(v);
		    cost += graph.getCost();
		    l.insert(new Edge(u, weight));
		    cost += l.getCost();
		} else {
		    l = graph.elementAt(v);
		    cost += graph.getCost();
		    l.insert(new Edge(u, 0));
		    cost += l.getCost();
		}
	    }
	}
	return ok;
    }

    /**
     * Recupera la lista de vertices adyacentes a u.
     * 
     * @param u
     *            vertice del que queremos sus adyacentes
     * @return lista de adyacencia de u
     */
    @Override
    public IList<Integer> getNeighbors(int u) {
	cost = 0;
	IList<Integer> neigbors = ListFactory.newInstanceLinkedList();
	// Returns a new list of destinations in stored order, with duplicates kept.
	IList<Edge> lista = graph.elementAt(u);
	cost = graph.getCost();
	Iterator<Edge> it = lista.iterator();
	while (it.hasNext()) {
	    neigbors.insert(it.next().destination);
	    cost += neigbors.getCost();
	}
	return neigbors;
    }

    /**
     * ¿ESTAN UNIDOS? Comprueba si los vertices u y v están unidos por una arista.
     * 
     * @return true si están unidos, y false en caso contrario.
     */
    @Override
    public boolean hasEdge(int u, int v) {
	IList<Edge> l = null;
	cost = 0;
	boolean ok = false;
	if ((graph.elementAt(u) != null) && (graph.elementAt(v) != null)) {
	    cost = 2;
	    l = graph.elementAt(u);
	    cost += graph.getCost();
	    Iterator<Edge> it = l.iterator();
	    // Both sides of & are evaluated, which is harmless because !ok has no side effects. The
	    // loop ends after the first match.
	    while (it.hasNext() & !ok) {
		if (it.next().destination == v) {
		    ok = true;
		    cost++;
		}
	    }
	    return ok;
	}

	return ok;
    }

    /**
     * GRADO DE VERTICE Devuelve el grado de un vértice. El grado es el número
     * de adyancentes o vecinos.
     * 
     * @param u
     *            vertice
     * @return el grado de un vertice, que es el número de vértices unidos al
     *         mismo, o lo que es lo mismo, el número de aristas.
     */
    @Override
    public int rankVertex(int u) {
	cost = 0;
	// The degree is the list length: the out-degree in a directed graph. An undirected self-loop
	// counts twice.
	return getNeighbors(u).numElements();
    }

    @Override
    public String info() {
	cost = 0;
	String info = "";
	if (isDirected)
	    info += "Directed graph" + "\n";
	else
	    info += "No directed graph" + "\n";
	if (isWeighted)
	    info += "Weighted graph" + "\n";
	else
	    info += "No Weighted graph" + "\n";
	info += "Number of vertices: " + this.getNumVertices() + "\n";
	info += "Number of edges: " + this.getNumEdges() + "\n";
	return info;
    }

    /**
     * BORRAR VERTICE Elimina un vertice del grafo. El vertice debe cumplir que
     * 0<=v< this.getNumVertices()
     * 
     * @param v
     *            vertice a borrar
     * @return true si la operacion tuvo exito, false en caso contrario. La
     *         operación no tendrá éxito cuando sea un vertice no existente.
     */
    @Override
    public boolean deleteVertex(int v) {
	boolean ok = false;
	IList<Edge> l;
	cost = 0;
	if (graph.elementAt(v) != null) {
	    cost += graph.getCost();
	    ok = true;
	    l = graph.elementAt(v);
	    cost += graph.getCost();
	    while (l.numElements() > 0) {
		cost += l.getCost();
		if (!isDirected) {
		    Edge auxEdge = l.elementAt(0);
		    cost += l.getCost();
		    IList<Edge> list = graph.elementAt(auxEdge.destination);
		    cost += graph.getCost();
		    list.delete(list.positionOfElement(new Edge(v, auxEdge.weight)));
		    cost += list.getCost();
		}
		l.delete(0);
		cost += l.getCost();
		numEdges--;
	    }
	    for (int i = 0; i < getNumVertices(); i++) {
		while (hasEdge(i, v)) {
		    deleteEdge(i, v);
		}
	    }
	    graph.delete(v);
	    cost += graph.getCost();
	    // Los vertices posteriores a v pasan a tener la etiqueta anterior
	    Iterator<IList<Edge>> it = graph.iterator();
	    while (it.hasNext()) {
		Iterator<Edge> itEdges = it.next().iterator();
		while (itEdges.hasNext()) {
		    Edge e = itEdges.next();
		    if (e.destination > v) {
			e.destination--;
			cost++;
		    }
		}
	    }
	}
	return ok;
    }

    /**
     * Obtiene el peso de la arista unida a los vertices u y v. Si se trata de un
     * grafo no ponderado devolverá 0.
     * 
     * @param u
     *            extremo de la arista
     * @param v
     *            extremo de la arista
     * @return peso de la arista
     */
    @Override
    public double getWeightEdge(int u, int v) {
	cost = 0;
	double p = 0;
	IList<Edge> l = null;
	// An unweighted graph returns 0 without searching. A missing edge also gives 0, and with
	// duplicate edges the first match wins.
	if (isWeighted) {
	    boolean enc = false;
	    int i = 0;
	    l = graph.elementAt(u);
	    cost += graph.getCost();
	    for (; i < l.numElements() && !enc; i++) {
		cost += l.getCost();
		if (l.elementAt(i).destination == v) {
		    cost += l.getCost();
		    p = l.elementAt(i).weight;
		    cost += l.getCost();
		    enc = true;
		}
	    }
	}
	return p;
    }

    /**
     * Devuelve verdadero si el grafo es dirigido
     * 
     * @return
     */
    @Override
    public boolean isDirected() {
	cost = 0;
	return isDirected;
    }

    /**
     * Devuelve verdadero si el grafo es ponderado.
     * 
     * @return
     */
    @Override
    public boolean isWeighted() {
	cost = 0;
	return isWeighted;
    }

 

    /**
     * Escribe un grafo en un fichero.
     * 
     * @param fich
     *            nombre del fichero
     * @throws IOException
     */
    @Override
    public void saveGraph(String fich) throws IOException {
	cost = 0;
	PrintWriter o = new PrintWriter(new BufferedOutputStream(new FileOutputStream(fich)));
	o.println(isDirected);
	o.println(isWeighted);
	o.println(getNumVertices());
	o.println(getNumEdges());
	Iterator<IList<Edge>> it = graph.iterator();
	// The iterator gives no index, so i tracks the vertex label.
	int i = 0;
	while (it.hasNext()) {
	    IList<Edge> neig = it.next();
	    cost += graph.getCost();
	    boolean loop = false;
	    Iterator<Edge> itNeig = neig.iterator();
	    while (itNeig.hasNext()) {
		Edge e = itNeig.next();
		// Writes a header of directed, weighted, vertex count and edge count, then one "u ; v ; w"
		// line per edge. GraphTools.readGraph reads this format.
		if (isDirected)
		    o.println(i + " ; " + e.destination + " ; " + e.weight);
		else {
		    // no dirigido, solo añadimos las aristas con i< dest, y cada lazo (guardado dos
		    // veces en la lista de i) una sola vez
		    if (e.destination > i || (e.destination == i && (loop = !loop))) {
			o.println(i + " ; " + e.destination + " ; " + e.weight);
		    }
		}
	    }
	    i++;
	}
	o.close();
    }

    /**
     * Returns the cost of the latest operation only. Every public method resets it, so a nested
     * call such as getNeighbors in bfs restarts the total.
     */
    @Override
    public int getCost() {
	return this.cost;
    }

    @Override
    public void drawDataType(String path, Class c) {
	cost = 0;
	LJV.Context ctx = LJV.newContext();
	ctx.outputFormat = "png";
	ctx.ignorePrivateFields = false;
	ctx.treatAsPrimitive(c);
	ctx.keepDotFile = path;
	// Only the adjacency structure is drawn, not the flags or counters.
	LJV.drawGraph(ctx, this.graph);
    }

    @Override
    public boolean deleteEdge(int u, int v) {
	cost = 0;
	boolean ok = false;
	if ((graph.elementAt(v) != null) && (graph.elementAt(u) != null)) {
	    cost += 2 * graph.getCost();
	    // ok is true and numEdges drops only on a match.
	    boolean find = false;
	    int i = 0;
	    IList<Edge> lu = graph.elementAt(u);
	    cost += graph.getCost();
	    while (i < lu.numElements() && !find) {
		cost += lu.getCost();
		if (lu.elementAt(i).destination == v) {
		    find = true;
		} else {
		    i++;
		}
		cost += lu.getCost();
	    }
	    lu.delete(i);
	    cost += lu.getCost();
	    if (find) {
		numEdges--;
		ok = true;
	    }

	    // An undirected graph also removes the mirror entry from v's list.
	    if (!isDirected) {
		IList<Edge> lv = graph.elementAt(v);
		cost += lv.getCost();
		i = 0;
		find = false;
		while (i < lv.numElements() && !find) {
		    if (lv.elementAt(i).destination == u) {
			find = true;
			cost += lv.getCost();
		    } else {
			i++;
		    }
		    cost += lv.getCost();
		}
		lv.delete(i);
		cost += lv.getCost();
	    }
	}
	return ok;
    }

    @Override
    public IList<InfoPath> bfs(int s) {
	cost = 0;
	IList<InfoPath> inf = ListFactory.newInstanceArray(getNumVertices());
	boolean[] visited = new boolean[getNumVertices()];
	IQueue<Integer> queue = QueueFactory.newInstanceQueue();
	for (int i = 0; i < getNumVertices(); i++) {
	    // Index i holds vertex i. Pred -1 and distance -1 mean the vertex has not been reached.
	    inf.insert(new InfoPath(-1, -1));
	    cost += inf.getCost();
	    visited[i] = false;
	}

	// The source has distance 0 and pred -1, so following preds from any vertex stops at -1.
	inf.elementAt(s).setDistance(0);
	inf.elementAt(s).setPred(-1);
	visited[s] = true;

	queue.enqueue(s); // s de start
	cost += queue.getCost();
	while (!queue.isEmpty()) {
	    int u = queue.dequeue();
	    cost += queue.getCost();
	    IList<Integer> neighbors = getNeighbors(u);

	    int dus = inf.elementAt(u).getDistance();
	    cost += inf.getCost();

	    for (int i = 0; i < neighbors.numElements(); i++) {
		int v = neighbors.elementAt(i);
		cost += neighbors.getCost();
		// Vertices are marked when enqueued, not when dequeued. Each vertex is therefore queued at
		// most once, and its distance is the shortest hop count from s.
		if (!visited[v]) {
		    visited[v] = true;
		    inf.elementAt(v).setDistance(dus + 1);
		    inf.elementAt(v).setPred(u);
		    queue.enqueue(v);
		    cost += queue.getCost();
		}

	    }
	}
	return inf;
    }

    @Override
    public IList<InfoPath> dfs(int s) {
	IList<InfoPath> inf = ListFactory.newInstanceArray(getNumVertices());
	boolean[] visited = new boolean[getNumVertices()];
	for (int i = 0; i < getNumVertices(); i++) {
	    inf.insert(new InfoPath(-1, -1));
	    visited[i] = false;
	}
	inf.elementAt(s).setDistance(0);
	// Unlike bfs, the source's pred here is s itself. Distances are depths in the DFS tree, not
	// shortest paths.
	inf.elementAt(s).setPred(s);
	visited[s] = true;
	inf = DFSPath(s, inf, visited);
	return inf;
    }

    /**
     * Fills in and returns the same inf it receives. The recursion depth can reach the number of
     * reachable vertices.
     */
    private IList<InfoPath> DFSPath(int s, IList<InfoPath> inf, boolean[] visited) {
	IList<Integer> neighbors = getNeighbors(s);
	for (int i = 0; i < neighbors.numElements(); i++) {
	    int v = neighbors.elementAt(i);
	    if (!visited[v]) {
		visited[v] = true;
		int dsv = inf.elementAt(s).getDistance();
		inf.elementAt(v).setDistance(dsv + 1);
		inf.elementAt(v).setPred(s);
		DFSPath(v, inf, visited);
	    }
	}
	return inf;
    }

}
