package de.selnono.myfistapp;

/**
 * A cell (x,y) of the snake's board, or a step between two cells.
 */
public class Pos {
	public int x, y;

	public Pos() {
	}

	public Pos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Pos(Pos p) {
		cp(p);
	}

	public void cp(Pos p) {
		x = p.x;
		y = p.y;
	}

	public void add(Pos d) {
		x += d.x;
		y += d.y;
	}

	/**
	 * Sets this cell to p moved by d; p or d may be this cell itself.
	 */
	public void set(Pos p, Pos d) {
		x = p.x + d.x;
		y = p.y + d.y;
	}
}
