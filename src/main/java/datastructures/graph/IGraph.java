package datastructures.graph;

import datastructures.list.IList;

import java.io.IOException;

/**
 * Interfaz del TAD graph.
 */
public interface IGraph {

    /**
     * Devuelve el número de vértices del grafo
     * 
     * @return el número de vértices del grafo
     */
    int getNumVertices();

    /**
     * Devuelve el número de aristas.
     * 
     * @return el número de aristas del grafo.
     */
    int getNumEdges();

    /**
     * Añade una arista al grafo uniendo los vertices u con v. Se puede
     * especificar un peso. En el caso de que el grafo sea no ponderado, el
     * valor del peso será 0 y se ignorará.
     * 
     * @param u
     *            extremo inicial
     * @return true si se ha añadido la arista, false en caso contrario
     */
    boolean addEdge(int u, int v, double weight);

    /**
     * Recupera la lista de vertices adyacentes a u.
     * 
     * @param u
     *            vertice del que queremos sus adyacentes
     * @return lista de adyacencia de u
     */
    IList<Integer> getNeighbors(int u);

    /**
     * Comprueba si los vertices u y v están unidos por una arista.
     * 
     * @return true si están unidos, y false en caso contrario.
     */
    boolean hasEdge(int u, int v);

    /**
     * Devuelve el grado de un vértice. El grado es el número de adyancentes o
     * vecinos.
     * 
     * @param u
     *            vertice
     * @return el grado de un vertice, que es el número de vértices unidos al
     *         mismo, o lo que es lo mismo, el número de aristas.
     */
    int rankVertex(int u);

    /**
     * Devuelve un string con información del grafo
     * 
     * @return
     */
    String info();

    /**
     * Elimina un vertice del grafo. El vertice debe cumplir que 0<=v<
     * this.getNumVertices()
     * 
     * @param v
     *            vertice a borrar
     * @return true si la operacion tuvo exito, false en caso contrario. La
     *         operación no tendrá éxito cuando sea un vertice no existente.
     */
    boolean deleteVertex(int v);

    /**
     * Obtiene el peso de la arista unida a los vertices u y v. Si se trata de
     * un grafo no ponderado devolverá 0.
     * 
     * @param u
     *            extremo de la arista
     * @param v
     *            extremo de la arista
     * @return peso de la arista
     */
    double getWeightEdge(int u, int v);

    /**
     * Devuelve verdadero si el grafo es dirigido
     * 
     * @return
     */
    boolean isDirected();

    /**
     * Devuelve verdadero si el grafo es ponderado.
     * 
     * @return
     */
    boolean isWeighted();

    /**
     * Realiza un recorrido BFS sobre el grafo y devuelve la info de los caminos
     * minimo
     * 
     * @param s
     *            nodo inicial
     * @return lista con informacion del recorrido
     */
    IList<InfoPath> bfs(int s);

    /**
     * Realiza un recorrido DFS sobre el grafo y devuelve la info de los caminos
     * 
     * @param s
     *            nodo inicial
     * @return lista con informacion del recorrido
     */
    IList<InfoPath> dfs(int s);

    /**
     * Escribe un grafo en un fichero.
     * 
     * @param fich
     *            nombre del fichero
     * @throws IOException
     */
    void saveGraph(String fich) throws IOException;

    /**
     * Obtiene el coste de la última operación.
     * 
     * @return
     */
    int getCost();

    /**
     * Genera el dibujo de la estructura interna del grafo y se guarda en la
     * carpeta path.
     * 
     * @param path
     *            ruta donde se va a guardar el dibujo (imagen PNG)
     * @param c
     *            clase Java asociada al tipo T de la Lista
     */
    void drawDataType(String path, Class c);
    
    /**
     * Borra una arista del grafo. El vertices deben existir en el grafo.
     * @param u
     * @param v
     * @return false si no se ha borrado, true en otro caso.
     */
    boolean deleteEdge(int u, int v);

}
