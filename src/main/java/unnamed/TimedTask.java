package unnamed;

import java.util.TimerTask;

public final class TimedTask extends TimerTask {
  public int type;
  
  public GameScreen game;
  public HighScoreScreen screen;
  
  public TimedTask(int type,GameScreen game) {
    this.type = type;
    this.game = game;
  }
  
  public TimedTask(HighScoreScreen screen) {
  	type = 6;
  	this.screen = screen;
  }
  
  /**
   * Types 2 to 5 act on the game screen and type 6 refreshes the high scores. Type 5 cancels
   * itself before entering the menu, so it fires once. Any other type does nothing.
   */
  public final void run() {
    switch (type) {
      case 2:
        game.rollBall();
        break;
        
      case 3: game.runPowerMeter(); break;
      case 4: game.runAimMeter(); break;
      case 5: cancel(); game.startTurn(); break;//cancels the timer
      case 6: screen.refresh();
    }
  }
}
