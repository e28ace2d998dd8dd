/*
 * Drives SnakeLogic without a view, from a start built by hand. The tests check eating and growth,
 * biting its own body, and the ring array that holds the body.
 */
package de.selnono.myfistapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SnakeLogicTest {

	/** A snake started as SnakeView starts it: length 2 at (7,9)-(7,10), heading up, on a 15 x 20 board. */
	private static SnakeLogic started(int startLen, int addLen) {
		// maxY and the first cell are set here by hand. The stone starts at (1,1), off the snake's
		// path, so nothing is eaten unless a test moves it.
		SnakeLogic logic = new SnakeLogic(startLen, addLen);
		logic.maxY = 20;
		logic.snake[0] = new Pos(7, 10);
		logic.head = 0;
		logic.len = 1;
		logic.goUp();
		logic.grow();
		logic.stone = new Pos(1, 1);
		return logic;
	}

	@Test
	public void eatingTheStoneGrowsByAddLenAndPlacesANewStone() {
		SnakeLogic logic = started(2, 3);
		// The stone is one step above the head at (7,9). Eating raises len from 2 to 3, and four
		// more moves bring it to 5 = 2 + 3, after which it stops growing.
		logic.stone = new Pos(7, 8);
		assertTrue(logic.moveSnake());
		assertEquals(3, logic.len);
		for (int i = 0; i < 4; i++)
			assertTrue(logic.moveSnake());
		assertEquals(5, logic.len);
		// The new stone lies on no body cell and strictly inside the border.
		for (int i = 0; i < logic.len; i++)
			assertFalse(logic.stone.x == logic.snake[i].x && logic.stone.y == logic.snake[i].y);
		assertTrue(logic.stone.x > 0 && logic.stone.x < logic.maxX && logic.stone.y > 0 && logic.stone.y < logic.maxY);
	}

	@Test
	public void turningBackOntoTheBodyBites() {
		SnakeLogic logic = started(2, 0);
		// Heading up, the cell below the head is the body at (7,10), so turning down moves into
		// it.
		logic.goDown();
		assertFalse(logic.moveSnake());
		assertEquals("bites snake", logic.statusMsg);
	}

	@Test
	public void theRingKeepsTheBodyWhenMovingAtFullLength() {
		// Two moves up take the head from (7,9) to (7,7) and len from 2 to 4. The turn left then
		// moves at full length, reusing the tail's slot. The body reads from index head forward,
		// modulo len, toward the tail.
		SnakeLogic logic = started(4, 0);
		logic.moveSnake();
		logic.moveSnake();
		logic.goLeft();
		assertTrue(logic.moveSnake());
		// body from head to tail: (6,7) (7,7) (7,8) (7,9)
		int[][] cells = { { 6, 7 }, { 7, 7 }, { 7, 8 }, { 7, 9 } };
		for (int i = 0; i < 4; i++) {
			Pos p = logic.snake[(logic.head + i) % logic.len];
			assertEquals(cells[i][0], p.x);
			assertEquals(cells[i][1], p.y);
		}
	}
}
