package datastructures.tree;

import datastructures.list.IList;

/**
 * Interfaz para las acciones que se haran con cada uno de los nodos
 * 
 * @param <T>
 */
public interface Action<T>
{

	/**
	 * Metodo abstracto que contiene las acciones a realizar
	 * 
	 * @param n
	 */
	public void performAction(TreeNode<T> n);

	/**
	 * Algun elemento almacenado por las acciones
	 * 
	 * @return
	 */
	public IList<T> getStore();

}
