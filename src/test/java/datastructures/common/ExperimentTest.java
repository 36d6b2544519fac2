/*
 * Tests Experiment: each series named in addData is written to "name.txt" as "x; y" lines, and
 * generatePlot writes a plot script that reads those files and renders it to a PNG. The first test
 * sets a title, axis labels and point markers. The second leaves them unset and checks that the
 * script omits them.
 */
package datastructures.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExperimentTest {

	/**
	 * Decodes as UTF-8 so the non-ASCII label text compares correctly.
	 */
	static String read(Path p) throws Exception {
		return new String(Files.readAllBytes(p), "UTF-8");
	}

	@Test
	void experimentJob(@TempDir Path dir) throws Exception {
		Experiment exp = new Experiment();
		// x falls from 3 to 1, and the expected file keeps that insertion order, so points are not
		// sorted by x.
		for (int i = 3; i > 0; i--)
			exp.addData("cuadrado", i, i * i);
		exp.addData("lineal", 0, 0);
		exp.addData("lineal", 5, 5);
		exp.setTitle("Experimento");
		exp.setXLabel("Tamaño");
		exp.setYLabel("Coste");
		exp.plotWithPoints(true);
		// The trailing slash matters: the script names each data file as this prefix followed by
		// "name.txt".
		String path = dir.toString() + "/";
		exp.generatePlot(path, "algo.p", "prueba.png");

		// Coordinates come out as doubles, so the int 3 is written as "3.0".
		assertEquals(Arrays.asList("3.0; 9.0", "2.0; 4.0", "1.0; 1.0"), Files.readAllLines(dir.resolve("cuadrado.txt")));
		assertEquals(Arrays.asList("0.0; 0.0", "5.0; 5.0"), Files.readAllLines(dir.resolve("lineal.txt")));
		String script = read(dir.resolve("algo.p"));
		assertTrue(script.contains("\"" + path + "cuadrado.txt\" using 1:2 with linespoints lw 2 title 'cuadrado'"));
		assertTrue(script.contains("\"" + path + "lineal.txt\" using 1:2 with linespoints lw 2 title 'lineal'"));
		assertTrue(script.contains("set title \"Experimento\""));
		assertTrue(script.contains("set xlabel \"Tamaño\""));
		assertTrue(script.contains("set ylabel \"Coste\""));
		byte[] png = Files.readAllBytes(dir.resolve("prueba.png"));
		assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
	}

	@Test
	void withoutPointsTitleOrLabels(@TempDir Path dir) throws Exception {
		Experiment exp = new Experiment();
		exp.addData("constante", 1, 2);
		exp.addData("constante", 2, 2);
		exp.generatePlot(dir.toString() + "/", "c.p", "c.png");
		String script = read(dir.resolve("c.p"));
		// Without plotWithPoints the style is plain "lines", and the trailing newline shows
		// nothing follows the title on that line.
		assertTrue(script.contains("constante.txt\" using 1:2 with lines lw 2 title 'constante'\n"));
		assertFalse(script.contains("set title") || script.contains("label"));
		// Only checks that some image was produced.
		assertTrue(Files.size(dir.resolve("c.png")) > 0);
	}
}
