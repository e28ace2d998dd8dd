/*
 * Enumerates knight tours on an n×n board by depth-first search from a start cell and counts each
 * complete tour. The constructor builds the move graph in next and LinkCnt. During the search,
 * board holds each visited cell's move number and LinkCntNow holds each cell's count of still-free
 * neighbours; Set lowers these counts and ReSet restores them, so every successful Set is matched
 * by one ReSet. Set prunes moves that would strand a neighbour. With MQUAD it also checks row and
 * column sums against the magic sum and records forced values in cond.
 */
package de.selnono.myfistapp;

public class Knight { // jumping knight springer dilemma
	
	/**
	 * Move number (1..n*n) of each visited cell, or BoardFree (0) for cells not yet entered; the
	 * mquad sums count only cells above 0.
	 */
	private int[] board;
	private int MAX;

	private int[] LinkCnt;
	/**
	 * Free-neighbour count per cell: starts equal to LinkCnt and drops by one for each neighbour
	 * currently on the tour.
	 */
	private int[] LinkCntNow;

	private int[][] next;
	public int[] N;
	
	/**
	 * Forced-value conditions for MQUAD: cell bPos must receive move number bValue, precond is the
	 * move count when the condition was added, and bValue 0 marks a free slot.
	 */
	Cond[] cond;
	private int maxS;
	private int max;
	private int magicSum;
	public int cb = 0;
	private int placedCount = 0;
	private int condMax = 0;
	public long solution = 0;
	boolean COMEBACK = false; 			// find also return solutions
	boolean ONESOLUTION = false;		// exit after first solution
	boolean DISPALL = false;			// display all solutions
	boolean MQUAD = false;			// magic quadrat sum only
	long start = 0;
	int BoardFree = 0;
	Boolean doExit = false;

	Knight(int n) {
		MAX = n * n + 1;
		board = new int[MAX];
		LinkCnt = new int[MAX];
		LinkCntNow = new int[MAX];
		next = new int[MAX][8];
		N = new int[MAX];
		cond = new Cond[MAX];
		for (int i = 0; i < MAX; i++)
			cond[i] = new Cond();
		start = System.nanoTime();
		maxS = n;
		max = n * n;
		for (int y = 0; y < maxS; y++)
			for (int x = 0; x < maxS; x++) {
				int p = x + y * maxS;
				LinkCnt[p] = 0;
				board[p] = BoardFree;
				insNext(x, y, -1,  2);
				insNext(x, y, -2,  1);
				insNext(x, y, -2, -1);
				insNext(x, y, -1, -2);
				insNext(x, y,  1, -2);
				insNext(x, y,  2, -1);
				insNext(x, y,  2,  1);
				insNext(x, y,  1,  2);
				LinkCntNow[p]=LinkCnt[p];
			}
		// Every row and column of a magic numbering of 1..n*n sums to (n*n+1)*n/2, which is 260
		// for n = 8.
		magicSum = (n * n + 1) * n / 2;
		System.out.printf("Magische Quersumme = %d\n", magicSum);
	}

	/**
	 * Appends the target of one knight step only if it stays on the board, so LinkCnt[p] ends
	 * between 2 and 8; for cell 0 on 8×8 only (2,1) and (1,2) qualify, giving neighbours 10 and
	 * 17.
	 */
	private void insNext(int x, int y, int dx, int dy) {
		if (y + dy < 0 || y + dy >= maxS || x + dx >= maxS || x + dx < 0)
			return;
		int oldp = x + y * maxS;
		next[oldp][LinkCnt[oldp]++] = oldp + dx + dy * maxS;
	}

	public String getelapsedtimestr() {
		// The nanosecond difference is cut to milliseconds, then divided by 1000 as a float, so
		// 1534 ms prints as 1.534s.
		int sec = Math.round((System.nanoTime() - start) / 1000000);
		return "" + (float) sec / 1000 + "s ";
	}

	/**
	 * With opt true every move number is shifted cyclically by i (i = 3, max = 64 turns 1 into 4
	 * and 62 into 1); with opt false the numbering runs backwards from offset i.
	 */
	private void dispAll(int i, boolean opt) {
		System.out.printf("\tSolution %d\t(%d)\t%s\n", solution, i, getelapsedtimestr());
		for (int y = 0; y < maxS; y++) {
			for (int x = 0; x < maxS; x++) {
				if (board[x + y * maxS] == BoardFree)
					System.out.printf("%s", "   .");
				else
					if (opt)
						System.out.printf("%4d", (board[x + y * maxS] + i - 1) % max + 1);
					else
						System.out.printf("%4d", (max + 1 - board[x + y * maxS] + i) % max + 1);

			}
			System.out.printf("\n\n");
		}
	}

	void displaySolution() {
		solution++;
		System.out.println(solution + " found");

		if (ONESOLUTION) {
			dispAll(0, true);
			System.out.printf("\nfirst solution found, ...abort\n");
			doExit = true;
		}

		if (DISPALL)
			dispAll(0, true);

		if (COMEBACK) {
			for (int i = 0; i < max; i++) {
				if (DISPALL)
					dispAll(i, true);
			}
			for (int i = 0; i < max; i++) {
				if (DISPALL)
					dispAll(max + i, false);
			}
		}
	}

	private int getnextFreePos() {
		for (int i = 0; i < condMax; i++)
			if (cond[i].bValue == 0)
				return i;
		// Reuses an empty slot (bValue 0) before growing the table; doExit is only set once all
		// MAX slots are used, and the table grows no further than its MAX slots.
		if (condMax < MAX)
			condMax++;
		if (condMax >= MAX) {
			System.out.println("Sorry, too many conditions!");
			doExit = true;
		}
		return condMax - 1;
	}

	/**
	 * Records that cell missing, the last gap in a line, must later hold magicSum - sum, tagged
	 * with move CurVal; the value sits in board only while mquad checks the crossing line through
	 * that cell, and that check is the result.
	 */
	private boolean AddCond(int CurVal, int sum, int missing) {
		boolean tmp;
		int pos = getnextFreePos();
		cond[pos].precond = CurVal;
		cond[pos].bValue = magicSum - sum;
		cond[pos].bPos = missing;
		board[missing] = magicSum - sum;
		tmp = mquad(cond[pos].bPos, cond[pos].bValue);
		board[missing] = BoardFree;
		return tmp;
	}

	/**
	 * line counts filled cells in one row or column and sum totals them. A full line must hit
	 * magicSum exactly; with k = maxS - line gaps (k up to 7) the remainder must lie between 2k +
	 * k*CurVal and k*max - 2(k-1). Example 8×8, one gap, CurVal 40, sum 200: 60 lies within
	 * 42..64, so AddCond records 60.
	 */
	private boolean checkRange(int line, int sum, int CurVal, int missing) {
		if (line == maxS)
			if (sum != magicSum)
				return false;
		if (line == maxS - 1)
			if (magicSum - sum < 2 + CurVal || magicSum - sum > max)
				return false;
		if (line == maxS - 2)
			if (magicSum - sum < 4 + CurVal * 2 || magicSum - sum > max * 2 - 2)
				return false;
		if (line == maxS - 3)
			if (magicSum - sum < 6 + CurVal * 3 || magicSum - sum > max * 3 - 4)
				return false;
		if (line == maxS - 4)
			if (magicSum - sum < 8 + CurVal * 4 || magicSum - sum > max * 4 - 6)
				return false;
		if (line == maxS - 5)
			if (magicSum - sum < 10 + CurVal * 5 || magicSum - sum > max * 5 - 8)
				return false;
		if (line == maxS - 6)
			if (magicSum - sum < 12 + CurVal * 6 || magicSum - sum > max * 6 - 10)
				return false;
		if (line == maxS - 7)
			if (magicSum - sum < 14 + CurVal * 7 || magicSum - sum > max * 7 - 12)
				return false;
		if (line == maxS - 1)
			return AddCond(CurVal, sum, missing);
		return true;
	}

	/**
	 * Checks curPos's row, and only if that passes its column; missing keeps the last empty cell
	 * scanned. Example 8×8, curPos 19: row cells 16..23, column cells 3, 11, ..., 59.
	 */
	private boolean mquad(int curPos, int CurVal) {
		int missing = 0;
		int x = 0, y = (curPos / maxS) * maxS; 
		int line = 0, sum = 0;
		for (x = 0; x < maxS; x++) 
			if (board[x + y] > 0) { 
				line++; 
				sum += board[x + y]; 
			} else 
				missing = x + y; 
		if (checkRange(line, sum, CurVal, missing)) { 
			x = curPos % maxS; y = 0; line = 0; sum = 0; 
			for (y = 0; y < maxS; y++) { 
				if (board[x] > 0) { 
					line++; 
					sum += board[x]; 
				} else 
					missing = x; 
				x = x + maxS; 
			} 
			if (checkRange(line, sum, CurVal, missing)) 
				return true; 
		} 
		return false; 
	}

	/**
	 * Examines only the first free neighbour of k other than n and reports whether that neighbour
	 * has exactly one free link left.
	 */
	private boolean OneLinkOnly(int k, int n) {
		for (int i = 0; i < LinkCnt[k]; i++)
			if ((board[next[k][i]] == BoardFree) && (next[k][i] != n)) {
				if (LinkCntNow[next[k][i]] == 1)
					return true;
				else
					return false;
			}
		return false;
	}

	/**
	 * Undoes Set: frees the cell, lowers the move count and returns each neighbour's free link;
	 * with MQUAD, conditions from deeper moves are dropped.
	 */
	private void ReSet(int n) {
		board[n] = BoardFree;
		placedCount--;
		for (int i = 0; i < LinkCnt[n]; i++)
			LinkCntNow[next[n][i]]++;

		if (MQUAD)
			dropConditions();
	}

	// Conditions added after the current move no longer hold once the tour steps back.
	private void dropConditions() {
		for (int i = 0; i < condMax; i++)
			if (placedCount < cond[i].precond) {
				cond[i].bPos = 0;
				cond[i].bValue = 0;
			}
	}

	/**
	 * While at least three moves remain, a free neighbour with at most one free link could only be
	 * entered from n and would end the tour early, so the move is refused; with four or more left,
	 * a two-link neighbour flagged by OneLinkOnly is refused too.
	 */
	private boolean Set(int n) {
		if (placedCount < max - 2) {
			// With COMEBACK, cell cb is held back until one of the last two moves; main sets it to
			// 10, a knight step from start cell 0.
			if (COMEBACK == true && n==cb)
				return false;

			for (int i = 0; i < LinkCnt[n]; i++)
				if (board[next[n][i]] == BoardFree)
					if (LinkCntNow[next[n][i]] <= 1
							|| (placedCount < max - 3 && LinkCntNow[next[n][i]] == 2 && OneLinkOnly(next[n][i], n)))
						return false;
		}
		board[n] = ++placedCount;
		
		// A cell that a condition reserves for this move number must be n itself.
		if (MQUAD) {
			for (int i = 0; i < condMax; i++)
				if (cond[i].bValue == placedCount)
					if (cond[i].bPos != n) {
						board[n] = BoardFree;
						placedCount--;
						return false;
					}

			if (mquad(n, placedCount) == false) {
				board[n] = BoardFree;
				placedCount--;
				dropConditions();
				return false;
			}
		}
		// Neighbours lose a free link only after every check has passed, so the early returns
		// above need no undo of LinkCntNow.
		for (int i = 0; i < LinkCnt[n]; i++)
			LinkCntNow[next[n][i]]--;
		return true;
	}

	/**
	 * After a successful Set, n is stored in N and every free neighbour is tried; ReSet then
	 * undoes the move so the caller can try its next neighbour.
	 */
	public void play(int n) {
		if (Set(n)) {
			if (placedCount == max) {
				displaySolution();
				N[placedCount]=n;
			}

			// Once doExit is set, every pending level returns here without calling ReSet.
			if (doExit)
				return;

			N[placedCount] = n;
			for (int i = 0; i < LinkCnt[n]; i++)
				if (board[next[n][i]]== BoardFree)
					play(next[n][i]);

			ReSet(n);
		}
	}

	private boolean validate(int n) {		
		// Math.round(n / 2) * 2 differs from n exactly when n is odd, because n / 2 is integer
		// division.
		if (COMEBACK==true && Math.round(n / 2) * 2 != n) {
			System.out.println("solutions only exists for even boards with size = 4,6,8,..");
			return false;
		}
		
		return true;
	}
	
	public static void main(String[] args)
    {

		System.out.println("Welcome to JSpringer V.0.2");
		int n=8;
		Knight s;
		s = new Knight(n);
		
		s.COMEBACK = true;
		s.cb  = 10; 			// cell that may not be entered early
		s.ONESOLUTION   = false;		// exit after first solution
		s.DISPALL 		= false;		// display all solutions
		s.MQUAD 		= false;		// magic quadrat condition

		if (s.validate(n)==true) {
			s.play(0);
			System.out.println(s.solution + " solutions found");
		}
		System.out.println("...done in " + s.getelapsedtimestr());
		
    }
	
}
