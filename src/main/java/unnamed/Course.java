package unnamed;

public final class Course {
  /**
   * Start X.
   */
  public int startX;
  
  /**
   * Start Y.
   */
  public int startY;
  
  /**
   * Hole X.
   */
  public int holeX;
  
  /**
   * Hole Y.
   */
  public int holeY;
  
  /**
   * Par.
   */
  public int par;
  
  /**
   * Walls.
   */
  public int[][] walls;
  
  /**
   * Obstacles.
   */
  public int[][] obstacles;
  
  public int[][] holes;
  
  public int[]   slopes;
  
  /**
   * position holds start x, y at indices 0 and 1, hole x, y at 3 and 4, and par at 5. Index 2 is
   * not read, so the array needs at least six entries.
   */
  public Course(int[] position,int[][] walls,int[][] obstacles,int[][] holes, 
  		int[] slopes) {
    this.startX = position[0];
    this.startY = position[1];
    this.holeX = position[3];
    this.holeY = position[4];
    this.par = position[5];
        
    this.walls = walls;
    this.obstacles = obstacles;
    this.holes = holes;    
    this.slopes = slopes;
  }
  
  /**
   * Returns the first obstacle containing the ball, or null if none does.
   */
  public final int[] findMatch(final MovingSprite ball) {
  	int[] match = null;
  	
  	for (int index = 0; index < obstacles.length; index++) {
  		if (PhysicsMath.containsPoint(obstacles[index],ball)) {
  			match = obstacles[index];
  			break;
  		}
  	}
  	
  	return match;
  }
}
