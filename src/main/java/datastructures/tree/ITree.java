package datastructures.tree;

import java.util.Iterator;

/**
 * Interfaz para el ADT arbol
 * 
 */
public interface ITree<T>
{

	/**
	 * retorna la raiz del arbol
	 * 
	 * @return
	 */
	public TreeNode<T> getRoot();

	/**
	 * Realiza un recorrido por anchura en el arbol
	 * 
	 * @param action
	 */
	public void BFS(Action<T> action);

	/**
	 * Realiza un recorrido por profundidad en el arbol
	 * 
	 * @param action
	 */
	public void DFS(Action<T> action);

	/**
	 * Metodo para dibujar el arbol
	 * 
	 * @param imgFile
	 * @param dataType
	 */
	public void drawDataType(String imgFile, Class dataType);

	/**
	 * Metodo para saber el coste computacional de la ultima operacion
	 * 
	 * @return
	 */
	public int getCost();

	/**
	 * Metodo para implementar el iterador
	 * 
	 * @return
	 */
	public Iterator<T> iterator();

}
