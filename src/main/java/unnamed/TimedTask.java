/*
 * Timer task whose run dispatches on type to one game screen step or to a high score refresh. The
 * high score constructor always uses type 6.
 */
package unnamed;

import java.util.TimerTask;

public final class TimedTask extends TimerTask {
  public int type;
  
  public GameScreen gameScreen;
  public HighScoreScreen highScoreScreen;
  
  public TimedTask(int type,GameScreen gameScreen) {
    this.type = type;
    this.gameScreen = gameScreen;
  }
  
  public TimedTask(HighScoreScreen highScoreScreen) {
  	type = 6;
  	this.highScoreScreen = highScoreScreen;
  }
  
  public final void run() {
    switch (type) {
      case GameScreen.STATE_BALL_FLYING:
        gameScreen.rollBall();
        break;
        
      case GameScreen.STATE_POWER_SELECTING: gameScreen.runPowerMeter(); break;
      case GameScreen.STATE_POWER_CLOSING: gameScreen.runAimMeter(); break;
      // Cancels its own schedule before starting the turn, so the pause fires once.
      case GameScreen.STATE_PAUSING: cancel(); gameScreen.startTurn(); break;//cancels the timer
      case 6: highScoreScreen.refresh();
    }
  }
}
