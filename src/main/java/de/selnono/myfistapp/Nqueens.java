/*
 * Counts every placement of n non-attacking queens with an iterative backtrack, where col[c] is
 * the row of the queen in column c, or -1. tryToSolve moves to the next column when set finds a
 * row and steps back when it does not. Passing the last column records a solution through disp,
 * whose store keeps only the first 100, up to 8 columns each.
 */
package de.selnono.myfistapp;

public class Nqueens {
	static int boardSize = 0;
	static int[] col = null;
	static Integer[][] solution = new Integer[100][8];
	static int maxsol = 0;

	static public void disp() {
		// only the first solutions fit into the fixed store, all are counted
		if (maxsol < solution.length)
			for (int i = 0; i < boardSize && i < solution[maxsol].length; i++)
				solution[maxsol][i] = col[i];
		maxsol++;
	}

	public static void tryToSolve(int ninit) {
		boardSize = 0;
		maxsol = 0;
		boardSize = ninit;
		col = new int[boardSize];
		int colnbr;
		for (int i = 0; i < boardSize; i++)
			col[i] = -1;

		colnbr = 0;
		while (colnbr >= 0)
			if (colnbr >= boardSize) {
				disp();
				colnbr--;
			} else if (set(colnbr)) {
				colnbr++;
			} else if ((--colnbr) < 0)
				break;
	}

	static boolean isSetOK(int colnbr, int val) {
		for (int i = 0; i < colnbr; i++) {
			if (col[i] == val) {
				return false;
			}
			// Diagonal test: a queen (colnbr - i) columns away blocks rows shifted by that
			// distance, e.g. row 2 in column 0 blocks rows 5 and -1 in column 3.
			if (col[i] - (colnbr - i) == val || col[i] + (colnbr - i) == val) {
				return false;
			}
		}
		return true;
	}

	static boolean set(int colnbr) {
		// Resumes one row past the current one, so stepping back tries the next row; -1 restarts
		// at row 0.
		int istart = col[colnbr] + 1;
		for (int i = istart; i < boardSize; i++)
			if (isSetOK(colnbr, i)) {
				col[colnbr] = i;
				return true;
			}
		col[colnbr] = -1;
		return false;
	}

	public static void main(String[] args) {
		System.out.println("Welcome to nQueen\n\n"
				+ "This will solve the problem of how to place n queens on a chessboard.");
		if (args.length < 1) {
			System.out.println("I need one argument as integer value for n.");
			System.exit(1);
		}
		int n = new Integer(args[0]);
		long startTime = System.currentTimeMillis();
		tryToSolve(n);
		long stopTime = System.currentTimeMillis();
		long estimatedTime = stopTime - startTime;
		System.out.println(maxsol + " solutions found within " + (float) (estimatedTime / 1000.0) + " sec");
	}
}
