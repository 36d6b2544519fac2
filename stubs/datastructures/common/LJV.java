/*
 * STAND-IN (stubs/): sustituto de la copia del visualizador LJV que falta en el primer commit.
 * Solo tiene los miembros que llaman los drawDataType. El grafo de objetos en formato DOT lo
 * genera el paquete Maven org.atp-fivt:ljv (org.atpfivt.ljv.LJV) y la imagen la dibuja el
 * programa dot de Graphviz, que debe estar en el PATH.
 */
package datastructures.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class LJV {

	/**
	 * Opciones de un dibujo. keepDotFile es el nombre sin extensión: se escriben keepDotFile.dot
	 * y keepDotFile.outputFormat, reescribiéndolos si ya existen.
	 */
	public static class Context {
		public String outputFormat = "png";
		public boolean ignorePrivateFields = true;
		public String keepDotFile;
		private final org.atpfivt.ljv.LJV ljv = new org.atpfivt.ljv.LJV();

		public void treatAsPrimitive(Class c) {
			ljv.setTreatAsPrimitive(c);
		}
	}

	public static Context newContext() {
		return new Context();
	}

	/**
	 * Escribe el .dot del grafo de objetos alcanzable desde obj y espera a que dot genere la
	 * imagen. Un fallo de escritura o de dot se lanza como excepción no comprobada.
	 */
	public static void drawGraph(Context ctx, Object obj) {
		String dot = ctx.ljv.setIgnorePrivateFields(ctx.ignorePrivateFields).drawGraph(obj);
		String dotFile = ctx.keepDotFile + ".dot";
		String imgFile = ctx.keepDotFile + "." + ctx.outputFormat;
		try {
			Files.write(Paths.get(dotFile), dot.getBytes(StandardCharsets.UTF_8));
			int exit = new ProcessBuilder("dot", "-T" + ctx.outputFormat, "-o", imgFile, dotFile)
					.inheritIO().start().waitFor();
			if (exit != 0)
				throw new IllegalStateException("dot terminó con código " + exit + " al generar " + imgFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}
}
