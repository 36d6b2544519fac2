package datastructures.graph;

import datastructures.list.IList;
import datastructures.list.ListFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;

/**
 * Clase auxiliar para modelar los vértices en la aplicación con dos requisitos
 * importantes: 
 * - poder ser guardados 
 * - contener información adicional (el
 * dato que va a contener el Tipo T). 
 * 
 * Para la entrada y salida con datos se hace uso de objetos serializados.
 * 
 * El objeto que se encapsule como vértice, debe cumplir estas características.
 *
 */
public class Vertices<T extends Serializable> {
	/**
	 * A vertex's position in this list is its index, as used by getVertex and deleteVertex.
	 */
	private IList <T> vertices;
	 
	  public Vertices() {
	     vertices = ListFactory.newInstanceArray();
	  }
	  
	  public Vertices(int cap) {
		 vertices= ListFactory.newInstanceArray(cap);
	  }
	  
	  public int getNumVertices() {
	    return vertices.numElements();
	  }
	  
	  public T getVertex(int i) {
	     return vertices.elementAt(i);
	  }
		  
	  public void deleteVertex(int pos) {
	     vertices.delete(pos);
	  }
	  
	  public int getPositionOfVertex(T o) {
	     return vertices.positionOfElement(o);
	  }
	  
	  public void addVertex(T t) {
	     vertices.insert(t);
	  }
	  	  
	  /**
	   * Writes the element count, then each object in index order. readVertices reads back in the
	   * same order.
	   */
	  public void saveVertices(String fich) throws IOException {
		try (ObjectOutputStream o = new ObjectOutputStream(
				new FileOutputStream(fich))) {
			int nel = vertices.numElements();
			o.writeInt(nel);
			for (int i = 0; i < nel; i++)
				o.writeObject(vertices.elementAt(i));
		}
	  }
	  	  
	  public static <T extends Serializable> Vertices<T> readVertices(String fich) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fich))) {
			int n = in.readInt();
			// Rebuilt with the default capacity, and vertices keep their saved order.
			Vertices<T> v = new Vertices<T>();
			for (int i = 0; i < n; i++)
				v.addVertex((T) in.readObject());
			return v;
		}

	  }

      public Iterator<T> iterator() {
         return this.vertices.iterator();
      }
}
