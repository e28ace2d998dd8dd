import de.selnono.myfistapp.JSoli;

/** Solves the 33-hole peg solitaire board and replays the solution move by move. */
public class SoliExample {
	public static void main(String[] args) {
		JSoli soli = new JSoli(1);
		soli.info();
		soli.doIt();
		soli.initBoard();
		// Solution moves are numbered downward; replaying 31 down to 1 takes the 32 stones to one.
		for (int z = soli.MaxStein - 1; z > 0; z--) {
			int[] move = soli.exeSolNbr(z);
			System.out.println("move " + (soli.MaxStein - z) + ": " + move[0] + " over " + move[1] + " to " + move[2]);
		}
		soli.display();
		System.out.println("centre field 16 holds a stone: " + soli.getBPos(16));
	}
}
