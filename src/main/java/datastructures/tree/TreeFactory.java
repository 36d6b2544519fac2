package datastructures.tree;

/**
 * Clase Factory para el patron de diseño FACTORY<br>
 *
 */
public class TreeFactory
{

	/**
	 * Tree is not public, so code outside the package gets an ITree here; the root is passed as
	 * given.
	 */
	public static <T> ITree<T> newInstanceTree(TreeNode<T> root)
	{
		return new Tree<T>(root);
	}
	
}
