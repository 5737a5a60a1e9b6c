package unnamed;

import java.util.Random;

public final class Dice {	
	/** Triangular series, used for scores */  
  public static final int[] TRIANGULAR = { 0, 1, 3, 6, 10 };
  
  public String name;
  
  /** The player's colour. */
  public int  color;
  
  public int  level;
  
  /** The dice scores. */
  public int[]scores;
  
  public static Random random = null;
  
  /**
   * Create a new instance of Dice with a colour and an intelligence level.
   *
   * @param name the player name
   * @param level intelligence level (0 = human)
   * @param color the player's colour
   */
  public Dice(final String name,final int level,final int color) {
  	this(level,color);
  	this.name = name;
  }
  
  private Dice(final int level,final int color) {
    this.level = level;
    this.color = color;
    // Eighteen score slots; getScore sums all of them.
    scores = new int[18];
    // One Random shared by every instance, created on the first construction.
    if (random == null) {
    	random = new Random();
    }
  }
  
  public final int getScore() { int sum = 0;
    for (int n = 0; n < 18; n++)
      sum += scores[n];
    return sum;
  }
  
  public final int roll() {
    // n is in 0..4, the index into TRIANGULAR. nextInt may be negative, so % 5 ranges over -4..4
    // and abs folds it back.
    int n = Math.abs(random.nextInt() % 5);
    
    //Implelments AI
    switch (level) {
      case 1:
        for (int roll = 0; roll < 4; roll++) {
          if (n < 3)
            n = Math.abs(random.nextInt() % 5);
          else
            break;
        }
        break;
        
      case 2:
        for (int roll = 0; roll < 4; roll++)
          if (n == 0 || n == 4)
            n = Math.abs(random.nextInt() % 5);
          else
            break;
        break;
        
      case 3:
        for (int roll = 0; roll < 4; roll++) {
          if (n > 1)
            n = Math.abs(random.nextInt() % 5);
          else
            break;
        }
        break;
      
      default:
    }
    
    return TRIANGULAR[n];
  }
}
