package de.selnono.myfistapp;

/**
 * Plain holder with public fields; no code here reads or writes them.
 */
public class Cond {
	public int bPos;
	public int bValue;
	public int precond;
};
