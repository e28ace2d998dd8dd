/*
 * Checks the peg solitaire solver in two ways. The first test replays a found solution on a fresh
 * board and checks that each step is a legal jump. The second builds a small position through
 * reflection and checks that the solver solves it.
 */
package de.selnono.myfistapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class JSoliTest {

	/**
	 * Counts stones by asking getBPos for every position from 0 to MaxPos - 1.
	 */
	private static int stones(JSoli soli) {
		int n = 0;
		for (int i = 0; i < soli.MaxPos; i++)
			if (soli.getBPos(i))
				n++;
		return n;
	}

	@Test
	public void solutionReplaysAsLegalJumpsToTheCentre() {
		JSoli soli = new JSoli(1);
		assertTrue(soli.doIt());

		// The search leaves the board changed, so it is reset to the start: 32 stones with field
		// 16 empty.
		soli.initBoard();
		assertEquals(32, soli.MaxStein);
		assertFalse(soli.getBPos(16));
		// Replays 31 jumps with z from 31 down to 1. Each jump removes one stone, so 32 - 31 = 1
		// stone is left, on field 16.
		for (int z = soli.MaxStein - 1; z > 0; z--) {
			int stonesBefore = stones(soli);
			int[] move = soli.exeSolNbr(z);
			// a jump: a stone moves from move[0] over move[1], which is taken, to move[2]
			assertFalse(soli.getBPos(move[0]));
			assertFalse(soli.getBPos(move[1]));
			assertTrue(soli.getBPos(move[2]));
			assertEquals(stonesBefore - 1, stones(soli));
		}
		assertEquals(1, stones(soli));
		assertTrue(soli.getBPos(16));

		// Number 0 is not a move: it returns three zeros and the board keeps its one stone.
		assertArrayEquals(new int[3], soli.exeSolNbr(0));
		assertEquals(1, stones(soli));
	}

	@Test
	public void withSeveralSolutionsWantedMovesThroughAnotherMovesMiddleAreAllTried() throws Exception {
		// stones on (4,2), (4,4) and (4,5): 23 over 16 to 9, then 4 over 9 to 16 solves it
		JSoli soli = new JSoli(2);
		// board is a Boolean array, so every entry is filled with false to avoid null entries.
		// Steine is set to 3 so that it matches the three stones placed.
		Boolean[] board = new Boolean[soli.MaxPos];
		Arrays.fill(board, false);
		board[4] = board[16] = board[23] = true;
		Field boardField = JSoli.class.getDeclaredField("board"), stonesField = JSoli.class.getDeclaredField("Steine");
		boardField.setAccessible(true);
		stonesField.setAccessible(true);
		boardField.set(soli, board);
		stonesField.setInt(soli, 3);
		assertTrue(soli.doIt());
	}
}
