/*
 * Game state of a snake on a grid whose playable cells are 1..maxX-1 by 1..maxY-1. snake[0..len-1]
 * is a ring of positions indexed from head: grow inserts a slot after head, and at full length
 * moveForward reuses the slot before head, the oldest one, as the new head. moveSnake runs once
 * per tick, classifies the next cell through moveTo and returns false when the game ends.
 */
package de.selnono.myfistapp;

public class SnakeLogic {

	public Pos dir;
	public int head, len, maxY, targetLen;
	public Pos stone;
	final int FREE = 0;
	final int SNAKE = 1;
	final int STONE = 2;
	final int OUTOFBOARD = 3;
	
	
	public String statusMsg = new String();
	public int maxX = 15; 			// field size
	public boolean isRunning = true;
	public int addLen = 0; 				// growth per stone
	public int targetMax = 100; 

	public Pos[] snake = new Pos[targetMax]; // (x,y) positions of the snake

	public Pos up 	 = new Pos( 0,-1);
	public Pos down  = new Pos( 0, 1);
	public Pos left  = new Pos(-1, 0);
	public Pos right = new Pos( 1, 0);

	
	// ----------------------------------------------------------------------------------------------

	public SnakeLogic(int startLen, int addLen) {
		
		targetLen    = startLen;
		this.addLen      = addLen;
	}

	public void grow() {
		if (len < targetMax) {
			snake[len] = new Pos();
			len++;
			// Shifts slots head..len-2 up by one so head+1 keeps the old head position, then head
			// steps in dir; once len reaches targetMax, the array size, growth stops with done.
			for (int i = len - 1; i > head; i--) // drehe mit
				snake[i].cp(snake[i - 1]);
			snake[head].add(dir);
		} else {
			statusMsg = "done";
			isRunning = false;
		}
	} // grow

	// -- goRel -- //
	public void goLeft() {
		dir = left;
	}

	public void goRight() {
		dir = right;
	}

	public void goUp() {
		dir = up;
	}

	public void goDown() {
		dir = down;
	}

	// ----------------------------------------------------------------------------------------------

	public void newStone() {
		// Retries until the stone lands off row 0, off column 0 and off the snake.
		do {
			 stone = new Pos((int) (Math.random() * maxX),(int) (Math.random() * maxY));
		} while (stone.x == 0 || stone.y == 0 || isAtSnake(stone));
	}

	private boolean isAtSnake(Pos pos) {
		for (int i = 0; i < len; i++)
			if (posMatch(pos.x, pos.y, snake[i]))
				return true;
		return false;
	}

	private void moveForward() {
		if (len < targetLen) {
			grow();
		} else {
			// (head + len - 1) % len is the slot before head in the ring; for example, head 0 with
			// len 5 gives slot 4, the oldest segment, which becomes the new head.
			int headNew = (head + len - 1) % len;
			snake[headNew].set(snake[head], dir);
			head = headNew;
		}
	}

	public boolean moveSnake() {
		if (isRunning==false) return false;
		switch (moveTo()) {
			case FREE 		: 	moveForward(); break;
			// On a collision the head still moves onto the colliding cell before false ends the
			// game.
			case SNAKE 	: 	statusMsg="bites snake"; moveForward(); return false;
			// A stone adds addLen to targetLen; one segment grows now, and the rest come through
			// moveForward while len < targetLen.
			case STONE 	: 	targetLen +=addLen; grow(); newStone(); break;
			case OUTOFBOARD:	statusMsg="Out of board"; moveForward(); return false;
		}
		return true;
	}

	private int moveTo() { // check for colision
		Pos p = new Pos();
		p.set(snake[head],dir);
		if (isAtSnake(p)) return SNAKE; 	// status: bites self
		if (p.x <=    0 ||  p.x >= maxX || 
			p.y <=    0 ||  p.y >= maxY) return OUTOFBOARD;	// status: out of board
		if (posMatch(p.x, p.y, stone)) return STONE;			// status: found stone

		return FREE;
	}	// moveTo
	
	// --------------------------------------------------------------------------------------------

	private boolean posMatch(int x, int y, Pos p) {
		return (x == p.x && y == p.y);
	}

	public void newDir(Pos p) {
		dir=p;
	}
	
}// public class
