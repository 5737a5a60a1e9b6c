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
   * Number of walls the ball is tested against.
   */
  public int wallCount;
  
  /**
   * Walls.
   */
  public int[][] walls;
  
  /**
   * Surfaces under the ball.
   */
  public int[][] surfaces;
  
  /**
   * Computer players' shots, speed and angle.
   */
  public int[][] shots;
  
  public int[]   slopes;
  
  /**
   * position holds start x, y at indices 0 and 1, hole x, y at 3 and 4, and the wall count at 5.
   * Index 2 is not read, so the array needs at least six entries.
   */
  public Course(int[] position,int[][] walls,int[][] surfaces,int[][] shots, 
  		int[] slopes) {
    this.startX = position[0];
    this.startY = position[1];
    this.holeX = position[3];
    this.holeY = position[4];
    this.wallCount = position[5];
        
    this.walls = walls;
    this.surfaces = surfaces;
    this.shots = shots;    
    this.slopes = slopes;
  }
  
  /**
   * Returns the first surface containing the ball, or null if none does.
   */
  public final int[] findSurface(final MovingSprite ball) {
  	int[] match = null;
  	
  	for (int index = 0; index < surfaces.length; index++) {
  		if (PhysicsMath.containsPoint(surfaces[index],ball)) {
  			match = surfaces[index];
  			break;
  		}
  	}
  	
  	return match;
  }
}
