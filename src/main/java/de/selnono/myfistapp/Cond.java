package de.selnono.myfistapp;

/**
 * A condition of Knight's magic-square search: move number bValue must land on cell bPos. It was
 * added at move precond and is dropped when the tour steps back before that move.
 */
public class Cond {
	public int bPos;
	public int bValue;
	public int precond;
};
