package de.selnono.myfistapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JSoliTest {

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

		soli.initBoard();
		assertEquals(32, soli.MaxStein);
		assertFalse(soli.getBPos(16));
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

		assertArrayEquals(new int[3], soli.exeSolNbr(0));
		assertEquals(1, stones(soli));
	}
}
