/*
 * Checks that drawing a two-element linked list writes a DOT description of its nodes and a PNG
 * image, both named from the given base path.
 */
package datastructures.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import datastructures.list.IList;
import datastructures.list.ListFactory;

class DrawTest {

	@Test
	void drawsTheMemoryLayoutAsDotAndPng(@TempDir Path dir) throws Exception {
		IList<String> l = ListFactory.newInstanceLinkedList();
		l.insert("uno");
		l.insert("dos");
		Path name = dir.resolve("lista");
		// A stale lista.dot is written first, so the later content checks show that drawDataType
		// overwrites an existing file.
		Files.write(dir.resolve("lista.dot"), "viejo".getBytes());
		l.drawDataType(name.toString(), String.class);
		String dot = new String(Files.readAllBytes(dir.resolve("lista.dot")), "UTF-8");
		assertTrue(dot.startsWith("digraph"));
		assertTrue(dot.contains("Node"));
		assertTrue(dot.contains("data: uno"));
		assertTrue(dot.contains("data: dos"));
		// Bytes 1 to 3 of a PNG file spell "PNG" after its leading signature byte.
		assertEquals("PNG", new String(Files.readAllBytes(dir.resolve("lista.png")), 1, 3, "US-ASCII"));
	}
}
