/*
 * Runs the Nqueens and Knight programs in their own JVM and checks their exit codes and console
 * output, and also calls their members in this JVM to check the stored solutions. Process tests
 * build the command with start and read all of the merged output. Nqueens keeps its count and
 * solutions in static fields, so each call to tryToSolve replaces what the one before it stored.
 */
package de.selnono.myfistapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The command-line programs, started as a user starts them. */
public class CommandLineTest {

	private static Process start(String... args) throws Exception {
		// Uses the java binary of the JVM running the test, with the class path target/classes
		// relative to the working directory, so the classes must be compiled there first.
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes"));
		cmd.addAll(List.of(args));
		// Error output is merged into standard output, so messages on either stream reach the text
		// that the tests search.
		return new ProcessBuilder(cmd).redirectErrorStream(true).start();
	}

	@Test
	public void nqueensCountsTheSolutionsAndNeedsAnArgument() throws Exception {
		Process p = start("de.selnono.myfistapp.Nqueens", "8");
		// Reads to end of stream before waitFor, so the child cannot block on a full output pipe.
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(0, p.waitFor());
		assertTrue(out, out.contains("92 solutions found"));

		p = start("de.selnono.myfistapp.Nqueens");
		out = new String(p.getInputStream().readAllBytes());
		assertEquals(1, p.waitFor());
		assertTrue(out, out.contains("I need one argument"));
	}

	@Test
	public void knightPrintsTheMagicSumThenEachTourFound() throws Exception {
		// Only the first four lines are read, and the process is destroyed in finally once they
		// are checked or a check fails.
		Process p = start("de.selnono.myfistapp.Knight");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			assertEquals("Welcome to JSpringer V.0.2", in.readLine());
			assertEquals("Magische Quersumme = 260", in.readLine());
			assertEquals("1 found", in.readLine());
			assertEquals("2 found", in.readLine());
		} finally {
			p.destroy();
		}
	}

	@Test
	public void nqueensStoresValidSolutions() {
		Nqueens.tryToSolve(6);
		assertEquals(4, Nqueens.maxsol);
		Nqueens.tryToSolve(8);
		assertEquals(92, Nqueens.maxsol);
		for (int a = 0; a < 8; a++)
			for (int b = a + 1; b < 8; b++) {
				// Entry a of a solution is taken as the row of the queen in column a. Two queens
				// clash when their column distance b - a equals their row distance.
				int rowA = Nqueens.solution[91][a], rowB = Nqueens.solution[91][b];
				assertNotEquals(rowA, rowB);
				assertNotEquals(b - a, Math.abs(rowA - rowB));
			}
	}

	@Test
	public void knightFindsAClosedModeTourAndRefusesOddBoards() throws Exception {
		Knight k = new Knight(8);
		k.COMEBACK = true;
		k.cb = 10;
		k.ONESOLUTION = true;
		k.play(0);
		assertEquals(1, k.solution);
		boolean[] seen = new boolean[64];
		for (int move = 1; move <= 64; move++) {
			// N[1..64] holds the cell of each move, numbered row * 8 + column.
			int cell = k.N[move];
			assertFalse("cell " + cell + " twice", seen[cell]);
			seen[cell] = true;
			if (cell == k.cb)
				assertTrue("cb entered at move " + move, move >= 63);
			if (move > 1) {
				int from = k.N[move - 1];
				int dx = Math.abs(cell % 8 - from % 8), dy = Math.abs(cell / 8 - from / 8);
				// A knight jump has offsets 1 and 2 in some order, so dx * dy is always 2, e.g.
				// from 0 to 17.
				assertEquals(2, dx * dy);
			}
		}
		assertEquals(0, k.N[1]);

		// validate is private, so it is reached by reflection; an 8 board is accepted and a 5
		// board refused.
		Method validate = Knight.class.getDeclaredMethod("validate", int.class);
		validate.setAccessible(true);
		assertEquals(true, validate.invoke(k, 8));
		assertEquals(false, validate.invoke(k, 5));
	}
}
