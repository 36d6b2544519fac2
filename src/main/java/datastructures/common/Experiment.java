package datastructures.common;

import datastructures.list.IList;
import datastructures.list.ListFactory;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Esta clase implementa una forma fácil de generar averiguar el rendimiento
 * de un algoritmo de forma gráfica, usando el programa gnuplot para generar el
 * gráfico. Es importante tener instalado gnuplot para que funcione. El PATH
 * donde esta instalado gnuplot se debe escribir en el archivo "paths.properties",
 * que se encuentra en la carpeta principal del proyecto (raíz)
 * las otras librerías que se usan en esta clase son por la necesitad de 
 * generar los archivos donde se guardan los datos (DataFiles) y a la vez generar
 * el código fuente de gnuplot.<br>
 * <br>
 * Ejemplo de uso: <br>
 *  Experiment exp = new Experiment();<br>
 *        method0(exp);<br>
 *        method1(exp);<br>
 *        method2(exp);<br>
 *        method3(exp);<br>
 *        exp.setTitle("Experimento");<br>
 *        exp.setXLabel("Tamaño");<br>
 *        exp.setYLabel("Velocidad");<br>
 *        exp.plotWithPoints(true);<br>
 *   <br>
 *        exp.generatePlot("ruta/de/salida/", "algo.p", "prueba.png");<br>
 *  <br>
 *     System.out.println("Acabado");<br>
 *  }<br>
 *   <br>
 *   public static void method0(Experiment exp) {<br>
 *      for (int i=0; i< 10; i++) {<br>
 *           exp.addData("method0", i, i*i);<br>
 *       }<br>
 *  }<br>
 * 
 * public static void method1(Experiment exp) {<br>
 * for (int i=0; i< 10; i++) {<br>
 *       exp.addData("method1", i, i*i*i);<br>
 *   }<br>
 *  }<br>
 *  <br>
 * public static void method2(Experiment exp) {<br>
 * for (int i=0; i< 10; i++) {<br>
 *          exp.addData("linear", i, i);<br>
 *     }<br>
 * }<br>
 * <br>
 * public static void method3(Experiment exp) {<br>
 * for (int i=0; i< 10; i++) {<br>
 *           exp.addData("constant", i, 2);<br>
 *  	}<br>
 * }<br>
 *<br>
 * Para usarla solo debemos añadir los datos (se puede añadir en cualquier orden,
 * no importa) y despues mandar a generar el código fuente de gnuplot. Cada serie
 * de datos se guarda en un archivo con el nombre de la serie acabado en .txt;
 * despues se llama a gnuplot, que genera la imagen en formato PNG.
 * <br>
 * En el ejemplo la función generatePlot genera el código de 
 * gnuplot, que lleva el mismo nombre que el segundo parámetro de la función,
 * y una imagen en formato PNG que lleva el mismo nombre que el tercer parámetro
 * de la función. Se guarda en la carpeta que se especifica en el primer parámetro.
 * Para el ejemplo: "ruta/de/salida/"
 * 
 * La imagen en formato PNGnos servirá para añadir al informe.
 *
 */
public class Experiment {
	
	/**
	 * Maps each series name to its points in the order they were added. The keys become data file
	 * names and legend titles, and a HashMap gives no fixed series order in the plot.
	 */
	private HashMap<String, IList<Point> > experiments;
	private String title;
	private String xlabel,ylabel;
	private boolean withPoints;
	
	/**
	 * Constructor de Experiment por defecto
	 */
	public Experiment() {
		this.experiments = new HashMap<String, IList<Point> >();
		// Points are off by default, so the plot uses "with lines" until plotWithPoints(true) is
		// called.
		this.withPoints = false;
	}
	
	/**
	 * Añade una pareja (x,y) al experimento nombrado con serieName
	 * @param serieName nombre del experimento
	 * @param x valor de x
	 * @param y valor de y
	 */
	public void addData(String serieName, double x, double y) {
		// The first point for a name creates that name's list, and later points are appended.
		// Nothing is sorted, so gnuplot joins the points in the order they were added.
		IList<Point> data = this.experiments.get(serieName);
		Point p = new Point(x,y);
		if (data != null) {
			data.insert(p);
		} else {
			data = ListFactory.newInstanceLinkedList();
			data.insert(p);
			this.experiments.put(serieName, data);
		}
	}
	
	/**
	 * Establece el título del experimento (plot) que se va a generar.
	 * es el título de la ventana del gráfico.
	 * @param t
	 */
	public void setTitle(String t) {
		title=t;
	}
	
	/**
	 * Nombre de la etiqueta x.
	 * @param xl
	 */
	public void setXLabel(String xl) {
		xlabel=xl;
	}
	
	/**
	 * Nombre de la etiqueta y.
	 * @param yl
	 */
	public void setYLabel(String yl) {
		ylabel=yl;
	}

	/**
	 * Pone o quitas los puntos al gráfico. Por defecto esta desactivado.
	 * Si se pone a true los puntos se muestran en el gráfico.
	 * Si se pone a false, no.
	 * @param wp
	 */
	public void plotWithPoints(boolean wp) {
		withPoints = wp;
	}
	
	/**
	 * Guarda cada serie en un archivo .txt dentro de path.
	 * @param path carpeta donde se guardan los archivos de datos
	 * @return nombres de las series guardadas
	 * @throws Exception
	 */
	private Set<String> saveDataFiles(String path) throws Exception {
		// Returns the map's own key set, and generateGnuplotSource walks the same set, so the plot
		// lines match the files written here.
		Set<String> claves = experiments.keySet();
		Iterator<String> it = claves.iterator();
		while (it.hasNext()) {
			
			String serie = it.next();
			// The series name is used unchanged as a file name, and path is joined by plain
			// concatenation, so path must end with a separator. For example, "out/" plus "linear"
			// gives "out/linear.txt".
			String fname = serie+".txt";
			PrintWriter pw = new PrintWriter(new BufferedWriter(
					new FileWriter(path + fname)),true);
			IList<Point> data = this.experiments.get(serie);
			Iterator<Point> itData = data.iterator();
			while (itData.hasNext()) {
				Point p = itData.next();
				// Writes one "x; y" line per point. The semicolon matches the datafile separator
				// set in the gnuplot script.
				pw.println(p.x + "; " + p.y);
			}
			pw.flush();
			pw.close();
		}	
		
		return claves;
	}

	
	/**
	 * Escribe el código fuente de gnuplot en el archivo path + fname.
	 * @param path carpeta de los archivos
	 * @param fname nombre del archivo con el código fuente
	 * @param pngFile nombre de la imagen que generará gnuplot
	 * @param claves nombres de las series a dibujar
	 * @throws Exception
	 */
	private void generateGnuplotSource(String path, String fname, String pngFile,
			Set<String> claves) throws Exception {
		PrintWriter pw = new PrintWriter(new BufferedWriter(
				new FileWriter(path + fname)),true);
		// This must stay in step with the "; " separator written by saveDataFiles.
		pw.println("set datafile separator \";\"");
		if (title != null)
		{
			pw.println("set title \""+title+"\"");
		}
		if (xlabel != null) {
			pw.println("set xlabel \""+xlabel+"\"");
		}
		if (ylabel != null) {
			pw.println("set ylabel \""+ylabel+"\"");
		}
		pw.println("set grid");
		
		Iterator<String> it = claves.iterator();
		StringBuffer sb = new StringBuffer();
		sb.append("plot ");
		while (it.hasNext()) {
			String serie = it.next();
			sb.append("\"");
			// Refers to the same path + name + ".txt" files that saveDataFiles wrote.
			sb.append(path + serie);
			if(withPoints)
				sb.append(".txt\" using 1:2 with linespoints lw 2 title '");
			else
				sb.append(".txt\" using 1:2 with lines lw 2 title '");
			sb.append(serie);
			sb.append("',");
		}
		// Removes the comma left after the last series. With no series, it removes the space of
		// "plot " instead.
		sb.deleteCharAt(sb.length()-1);
		pw.println(sb.toString());
		
		// The first plot goes to the default terminal. Switching to png and calling replot draws
		// the same plot into the image file.
		pw.println("set terminal png");
	    // The image goes to the same folder as the data files and the script.
	    pw.println("set output '"+path+pngFile+"'");
		pw.println("replot");
		pw.flush();
		pw.close();
	}
	
	/**
	 * Ejecuta gnuplot con el archivo de código indicado.
	 * @throws Exception
	 */
	private void callGnuplot(String gnuPlotPath, String fichGnuPlot) throws Exception {
		// The single command string is split on whitespace, so gnuPlotPath must be empty or end
		// with a separator, and no path may contain spaces. It waits for gnuplot, so the image
		// exists when this returns.
		Runtime.getRuntime().exec(gnuPlotPath + "gnuplot " + fichGnuPlot).waitFor();
	}
	
	/**
	 * Genera la imagen con el plot en formato PNG y el código gnuplot.
	 * La carpeta donde se va a guardar es path. Se generará un archivo llamado
	 * fichPNG con el gráfico, otro llamado fichGnuPlot con el código fuente de
	 * gnuplot y un archivo .txt por cada serie de datos. La ruta donde se instalo
	 * gnuplot se debe meter en el archivo "paths.properties" que se encuentra en
	 * la raíz del proyecto.
	 * @param path ruta de la carpeta donde se va a guardar el gráfico y código.
	 * @param fichGnuPlot nombre del archivo con el código fuente
	 * @param fichPNG nombre del archivo de imagen
	 */
	public void generatePlot(String path, String fichGnuPlot, String fichPNG) {
		Properties prop = new Properties();
		try {
			String pname = "paths.properties";
			try (InputStreamReader in = new InputStreamReader(new FileInputStream(pname),
					"UTF-8")) {
				prop.load(in);
			}
		} catch (Exception ex) {
			// If the properties file is missing or unreadable, the prefix is empty and "gnuplot"
			// is looked up on the system PATH.
			prop.put("gnuPlotPath", "");
		}
		String gnuPlotPath = prop.getProperty("gnuPlotPath");
		
		try{
			Set<String> series = saveDataFiles(path);
			generateGnuplotSource(path,fichGnuPlot,fichPNG,series);
			callGnuplot(gnuPlotPath,path+fichGnuPlot);
		} catch (Exception ex) {
			// Failures are only printed, so generatePlot never throws to its caller.
			ex.printStackTrace();
		}
	}
}
