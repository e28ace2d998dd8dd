/*
 * Solves peg solitaire on the cross-shaped board drawn in buf, using depth-first search with a
 * memo of dead positions. The constructor numbers the 33 playable cells row by row into posX and
 * posY. It then builds Zug, one column per line of three cells, and each line can be played in
 * either direction. doIt recurses move by move, toggling board with flipMove and undoing on the
 * way back, and records the path in solve; a solution needs the last stone on cell 16, the centre.
 * After doIt returns true, exeSolNbr walks the stored moves on the board one step per call.
 */
package de.selnono.myfistapp;

import java.util.HashMap;

public class JSoli {
  /**
   * Count of solutions found so far; doIt stops once it reaches maxSol, and solution() prints the
   * path of the 1st, 11th, 21st and so on.
   */
  long				solutionNbr  = 0;

  // globals
  //----------
  public Boolean	removeIndependant  = false;                // remove moves independent of all other moves
  /**
   * Number of solutions after which doIt stops; values below 1 still stop after the first, since
   * the count is compared after it is raised to 1.
   */
  public int		maxSol	           = 1;

  /**
   * Rows and columns of buf; every row string has exactly this many characters.
   */
  int				MAX	               = 9;				  // Feldgroesse
  /**
   * Stones on the start board, counted by initBoard from the '*' cells: 32 for this layout.
   */
  public int		MaxStein           = 0;			      // Anzahl moeglicher Steine
  /**
   * Stones left during the search; doIt lowers it on entry, so inside a call it is the count after
   * that level's move.
   */
  private int		Steine	           = 0;				  // Anzahl aktiver Steine

  /**
   * Playable cells ('*' or '+'), 33 here; board, posX and posY are all indexed by this cell
   * number.
   */
  public int		MaxPos	           = 0;                 // Anzahl moeglicher Steinpositionen
  private int		MaxZug	           = 0;                 // Anzahl moeglicher Zuege

  private Boolean[]	board	           = null;			  // Feld ( TRUE, <=> Stein; FALSE, <=> kein Stein )

  /**
   * Column and row in buf of each cell; cells are numbered row by row, left to right, so the
   * centre (4,4) is cell 16.
   */
  private int[]		posX	           = null;
  private int[]		posY	           = null;

  /**
   * solve[k] is the Zug index of the move that left k stones; entries 1 to MaxStein-1 are filled,
   * solve[0] never is.
   */
  private int[]		solve	           = null;              // solution path

  // Spielbrett: '*' Stein, '+' leeres Feld, ' ' kein Feld
  private String buf[] = { 	"         ",
    /* 1 */ "   ***   ",
    /* 2 */ "   ***   ",
    /* 3 */ " ******* ",
    /* 4 */ " ***+*** ",
    /* 5 */ " ******* ",
    /* 6 */ "   ***   ",
    /* 7 */ "   ***   ",
    /* 8 */ "         ",
  };

  // Zugliste ( Feld 1, Mittelfeld, Feld 2 )
  //--------------------------------------
  private int[][]	Zug           = null;         // Zugliste ( Feld 1, Mittelfeld, Feld 2 )
  /**
   * Board keys from compress() whose search found no solution, used as a set, so doIt skips
   * reaching them again.
   */
  HashMap<Long, Long> Impossible = new HashMap<>();           // Stellungen ohne Loesung


  //=======
  // JSoli
  //=======
  public JSoli( int pMaxSol )
  //--------------
  {
    // With a single wanted solution no moves are pruned; for more, doIt drops moves that share no
    // cell with any other legal move.
    if( pMaxSol == 1)
      removeIndependant = false;
    else
      removeIndependant = true;
    maxSol = pMaxSol;

    // How many possible positions?
    //---------------------------
    MaxPos = 0;
    // Rows 1, 2, 6 and 7 have 3 cells and rows 3 to 5 have 7, giving 33.
    for( int x = 0; x < MAX; x++ )
      for( int y = 0; y < MAX; y++ )
        if( (buf[y].charAt(x) == '*') || (buf[y].charAt(x) == '+'))
          MaxPos++;

    board				= new Boolean[MaxPos];
    posX				= new int[ MaxPos ];
    posY				= new int[ MaxPos ];

    // Must run before the move list is built, since findIdx searches posX and posY.
    initBoard();

    // How many moves possible?
    //-------------------------
    Steine = MaxStein;
    MaxZug = 0;
    for( int n = 0; n < MaxPos; n++ )
    {
      int x = posX[n];
      int y = posY[n];
      // A cell is the middle of a line when both neighbours are on the board; x-1 and x+1 stay
      // inside the string because buf has a blank border.
      if( (buf[y].charAt(x-1) != ' ') && (buf[y].charAt(x+1) != ' ') )
        MaxZug++;
      if( (buf[y-1].charAt(x) != ' ') && (buf[y+1].charAt(x) != ' ') ) 
        MaxZug++;
    }
    // Each column holds one line: rows 0 and 2 are the end cells, row 1 the middle.
    Zug = new int[3][MaxZug];

    // Create move list
    //-----------------
    solve = new int[MaxStein];	
    int i = 0;
    // Same test as the counting pass, so i ends at the counted size. For the centre cell 16 this
    // adds (15, 16, 17) and (9, 16, 23).
    for( int n = 0; n < MaxPos; n++ )
    {
      int x = posX[n];
      int y = posY[n];
      if( (buf[y].charAt(x-1) != ' ') && (buf[y].charAt(x+1) != ' ') )
      {
        Zug[0][i] = findIdx(x-1, y );
        Zug[1][i] = n;
        Zug[2][i] = findIdx(x+1, y );
        i++;
      }
      if( (buf[y-1].charAt(x) != ' ') && (buf[y+1].charAt(x) != ' ') ) 
      {
        Zug[0][i] = findIdx(x, y-1 );
        Zug[1][i] = n;
        Zug[2][i] = findIdx(x, y+1 );
        i++;
      }
    }
    MaxZug = i;
  }

  //=======
  // doIt
  //=======
  // Recursive method to find solutions
  //-----------------------------------
  public boolean doIt()
  //-------------------
  {
    // True once any branch below reached a solution; decides whether the caller marks the position
    // dead.
    Boolean Successful = false;
    Boolean[]	ZugListIndep= null;
    int ZugList[]	        = null;             // possible moves ( index list)
    int zlMax			      	= 0;

    ZugListIndep= new Boolean[MaxZug];
    ZugList     = new int[MaxZug];

    // On the first call 32 becomes 31, so the first move is stored in solve[31] and the last in
    // solve[1].
    Steine--;
    // Walk thru all moves
    //--------------------
    for( int z=0; z < MaxZug; z++ )
      if( ZugOk(z) )
      {
        // ZugOk admitted the line: the middle and exactly one end hold stones, so the jump goes
        // from the occupied end to the empty one.
        ZugListIndep[zlMax] = false;
        ZugList[zlMax] = z;
        zlMax++;
      }

    // entferne unabhaengige Zuege (bis auf den ersten)
    //---------------------------
    if( removeIndependant )
    {
      // A move is independent when none of the other legal moves shares any of its three cells.
      for( int i=0; i < zlMax; i++)
      {
        Boolean	indep = true;
        for( int j=0; j < zlMax; j++)
          if( i != j )
          {
            int zli = ZugList[i];
            int zlj = ZugList[j];
            // Two moves interact if they share any field: the middle, an end field, or one's middle
            // with the other's end field.
            if( true
              && ((Zug[1][zli] == Zug[1][zlj] )
                || (Zug[0][zli] == Zug[0][zlj] )
                || (Zug[0][zli] == Zug[2][zlj] )
                || (Zug[2][zli] == Zug[2][zlj] )
                || (Zug[2][zli] == Zug[0][zlj] )
                || (Zug[1][zli] == Zug[0][zlj] )
                || (Zug[1][zli] == Zug[2][zlj] )
                || (Zug[0][zli] == Zug[1][zlj] )
                || (Zug[2][zli] == Zug[1][zlj] ))
              )
            {
              indep = false;
              // Ends the inner loop at the first shared cell.
              j = zlMax; // exit loop
            }
          }
        if( indep )
          ZugListIndep[i] = true;
      } // exclude independant

      // compress list
      //--------------
      int cnt = 0;
      // Keeps every dependent move and always the first entry; later independent ones are
      // overwritten. Example: [a independent, b, c independent] becomes [a, b].
      for( int i = 0; i < zlMax; i++ )
      {
        ZugList[cnt] = ZugList[i];
        if( !ZugListIndep[i] || ( cnt <= 0 ))
          cnt++;
      }
      zlMax = cnt;
    }

    // Check all (reduced) moves
    //--------------
    for( int i=0,z; i < zlMax; i++ )
    {
      z = ZugList[i];
      // Applies the jump: origin and middle become empty, the other end gets the stone.
      flipMove( z );

      // Prunes boards already known to lead nowhere.
      if( FeldIsNew() )
      {
        solve[Steine] = z;
        // Steine is 1, so this was the last move.
        if( Steine < 2 )		    // exit: true( one solution ), false(none) 
        {
          // Cell 16 is the centre; a last stone anywhere else does not count.
          if( board[16] )
          {
            solution();
            Successful = true;
            // Returns without undoing: the board stays at the final position, Steine stays lowered
            // and solve holds the path, which exeSolNbr then walks.
            if( solutionNbr >= maxSol )
              return true;
          }
        }
        else						          // recursion
        {
          if( doIt() )
            Successful = true;
          else
            AddImpossible();
          if( solutionNbr >= maxSol )
            return true;
        }
      }
      // Undo before trying the next move.
      flipMove( z );
    }
    Steine++;
    return Successful;
  }

  //======
  // info
  //======
  // Display info about object
  //--------------------------
  public void info()
  //----------------
  {
    // Prints the board legend, then every line of Zug three per output row, labelled by its index.
    System.out.println( "Legende:");
    System.out.println( "========");
    display();

    System.out.println( "ZugListe:");
    System.out.println( "=========");
    for( int z=0; z < MaxZug; z++)
    {
      if((z%3) == 0 ) System.out.println();
      System.out.print("Zug " + formatPos(z) + ": (" + formatPos( Zug[0][z] ) + " " + formatPos( Zug[1][z] ) + " " + formatPos( Zug[2][z] )	+ ")\t\t");
    }
    System.out.println( "\n");

    System.out.println( "Lösungen:");
    System.out.println( "========");

  }

  //====
  // initBoard
  //===========
  // remove 1 point, init board
  //---------------------------
  public	void initBoard()
  //---------------------
  {
    int i = 0;
    MaxStein  = 0;
    for( int y = 0; y < MAX; y++ )
      for( int x = 0; x < MAX; x++ )
      {
        if( buf[y].charAt(x) == '*' )
        {
          board[i] = true;
          MaxStein++;
          posX[i] = x;
          posY[i] = y;
          i++;
        }
        else if( buf[y].charAt(x) == '+' )
        {
          board[i] = false;
          posX[i] = x;
          posY[i] = y;
          i++;
        }
      }
  }

  //=========
  // display
  //=========
  // Display board
  //--------------
  public void display()
  //-------------------
  {
    // Each row shows the board with O for a stone and . for a hole, then the same row with the
    // cell numbers of the stones.
    StringBuffer	sb = new StringBuffer();
    for( int y=0,x,p; y < MAX; y++ )
    {
      for( x=0; x < MAX; x++)
        if(( buf[y].charAt(x) == '*') || ( buf[y].charAt(x) == '+'))
        {
          p = findIdx(x,y);
          if( board[p] ) sb.append(" O ");
          else 	       sb.append(" . ");
        }
        else
          sb.append("   ");
      sb.append( "   |  " );
      for( x=0; x < MAX; x++)
        if(( buf[y].charAt(x) == '*') || ( buf[y].charAt(x) == '+'))
        {
          p = findIdx(x,y);
          if( board[p] ) sb.append(formatPos(p) + " ");
          else 	       sb.append(" . ");
        }
        else
          sb.append("   ");
      sb.append("\n");
    }
    System.out.println( sb );
  }

  //==========
  // exeSolNbr
  //===========
  public int[] exeSolNbr( int z )
  //-----------------------------
  {
    // Outside 1..MaxStein-1 it returns {0,0,0} and leaves the board unchanged. Calling with 1
    // upward from the final board steps back toward the start; calling from 31 downward on the
    // start board steps forward.
    int[] Z = new int[3];
    if(( z > 0 ) && ( z < MaxStein ))
    {
      Z = getSolution( z );
      flipMove( solve[z] );
    }
    return Z;
  }

  //=========
  // solution
  //=========
  public void solution()
  //--------------------
  {
    // solutionJmp rebuilds the board but ends on the same final position, so the search state in
    // doIt is unchanged.
    int moves = solutionJmp();
    solutionNbr ++;

    // Reports paths with more than 7 moves that continue with the stone that moved just before.
    if( moves > 7 )
    {System.out.println(moves);}

    if( (solutionNbr % 10) == 1 )
    {
      System.out.print("Sol " + solutionNbr + "\t");
      // Path in play order, from solve[31] to solve[1], padded to two columns.
      for( int i=MaxStein-1; i > 0; i--)
      {
        if( solve[i] < 10 ) System.out.print(" ");
        System.out.print(solve[i]+" ");
      }
      System.out.println();
    }	
  }

  //=======
  // getBPos
  //=============
  public Boolean getBPos( int i )
  //-----------------------------
  {
    return board[i];
  }

  //=======
  // getSolution
  //=============
  private int[] getSolution( int i )
  //--------------------------------
  {
    int[] Z = new int[3];
    if(( i > 0 ) && ( i < MaxStein ))
    {
      // Direction comes from the current board: the end holding a stone goes into Z[0], the empty
      // end into Z[2].
      int n = solve[i];
      if( board[ Zug[0][n] ] )
      {
        Z[0] = Zug[0][n];
        Z[1] = Zug[1][n];
        Z[2] = Zug[2][n];
      }
      else
      {
        Z[0] = Zug[2][n];
        Z[1] = Zug[1][n];
        Z[2] = Zug[0][n];
      }
    }
    return Z;
  }

  //=============
  // solutionJmp
  //=============
  public int solutionJmp()
  //----------------------
  {
    // Replays the stored solution from the start board and counts moves that continue with the
    // stone that just moved, i.e. chained jumps.
    // Overwrites the board with the start layout; after the loop the board holds the final
    // position again.
    initBoard();
    int player, n, p0, p2;

    int	cnt = 0;
    // -1 matches no cell, so the first move never counts.
    player = -1;
    for( int i=MaxStein-1; i > 0; i--)
    {
      n = solve[i];
      flipMove( n );
      p0 = Zug[0][n];
      p2 = Zug[2][n];
      if(( player == p0 ) || ( player == p2 ))
        cnt++;
      // After a legal jump only the landing end holds a stone, so player becomes the landing cell.
      if( board[p0] == true )
        player = p0;
      if( board[p2] == true )
        player = p2;
    }
    return cnt;
  }

  //===============
  // private Methods	
  //===============
  //==========
  // flipMove
  //==========
  private void flipMove( int n )
  //----------------------------
  {
    // Toggling all three cells lets one call both apply and undo a move, in either direction.
    board[Zug[0][n]] = !board[Zug[0][n]];
    board[Zug[1][n]] = !board[Zug[1][n]];
    board[Zug[2][n]] = !board[Zug[2][n]];
  }

  //==========
  // formatPos
  //==========
  private String formatPos( int n )
  //-------------------------------
  {			
    // Pads to two characters; 7 becomes " 7".
    return  (n<10)? (" " + n ) : String.valueOf(n);
  }

  //======
  // ZugOk
  //======
  private Boolean ZugOk( int n )
  //----------------------------
  {
    // Both ends occupied or both empty blocks the line.
    return	board[Zug[1][n]] &&
    (( board[Zug[0][n]] && !board[Zug[2][n]]) 
      || (!board[Zug[0][n]] &&  board[Zug[2][n]])) ? true : false;
  }

  //========
  // findIdx
  //========
  private int findIdx( int x, int y )
  //---------------------------------	
  {
    int n = -1;

    // Linear search by coordinates, in cell-number order.
    do{n++;}while((( posX[n] != x ) || ( posY[n] != y )) && (n < MaxPos) );
    if(( n < 0 ) || ( n >= MaxPos ) )
      System.err.println("\nError in findIdx\n");
    return	n;
  }

  //==========
  // compress
  //==========
  // Encode board as key for Hash-Map
  //------------------------
  private long compress()
  //---------------------
  {
    // Bit i is set when cell i holds a stone; 33 cells need bit 32, hence a long. A lone stone in
    // the centre gives 0x10000.
    long b64 = 0;
    if( board[0] )  b64 +=0x1L;
    if( board[1] )  b64 +=0x2L;
    if( board[2] )  b64 +=0x4L;
    if( board[3] )  b64 +=0x8L;
    if( board[4] )  b64 +=0x10L;
    if( board[5] )  b64 +=0x20L;
    if( board[6] )  b64 +=0x40L;
    if( board[7] )  b64 +=0x80L;
    if( board[8] )  b64 +=0x100L;
    if( board[9] )  b64 +=0x200L;
    if( board[10])  b64 +=0x400L;
    if( board[11])  b64 +=0x800L;
    if( board[12])  b64 +=0x1000L;
    if( board[13])  b64 +=0x2000L;
    if( board[14])  b64 +=0x4000L;
    if( board[15])  b64 +=0x8000L;
    if( board[16])  b64 +=0x10000L;
    if( board[17])  b64 +=0x20000L;
    if( board[18])  b64 +=0x40000L;
    if( board[19])  b64 +=0x80000L;
    if( board[20])  b64 +=0x100000L;
    if( board[21])  b64 +=0x200000L;
    if( board[22])  b64 +=0x400000L;
    if( board[23])  b64 +=0x800000L;
    if( board[24])  b64 +=0x1000000L;
    if( board[25])  b64 +=0x2000000L;
    if( board[26])  b64 +=0x4000000L;
    if( board[27])  b64 +=0x8000000L;
    if( board[28])  b64 +=0x10000000L;
    if( board[29])  b64 +=0x20000000L;
    if( board[30])  b64 +=0x40000000L;
    if( board[31])  b64 +=0x80000000L;
    if( board[32])  b64 +=0x100000000L;
    return b64;
  }

  //==========
  // FeldIsNew
  //===========
  private boolean FeldIsNew()
  //-------------------------
  {
    // Only the presence of the key matters.
    return Impossible.get(compress()) == null ? true : false;
  }

  //==============
  // AddImpossible
  //===============
  private void AddImpossible()
  //--------------------------
  {
    long	key = compress();
    // The key is stored as its own value.
    Impossible.put(key,key);
  }
}
