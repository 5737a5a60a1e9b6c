/*
 * Drives one golf shot through five states: aiming with the d-pad, a rising power meter, a closing
 * aim meter, the ball in flight, and a pause before a turn. setState enters a state and, for every
 * state except aiming, schedules a TimedTask on the game's timer. runPowerMeter, runAimMeter and
 * rollBall loop with 50 ms sleeps, then call setState or finishShot to move on. Key handling,
 * these loops and interrupt share cancelTask, which stops a meter early, and wasInterrupted, which
 * stops a loop without letting it advance the state.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameScreen implements Screen
{
	static final int STATE_AIMING			 = 0x01,
							 STATE_BALL_FLYING		 = 0x02,
							 STATE_POWER_SELECTING	 = 0x03,
							 STATE_POWER_CLOSING	 = 0x04,
							 STATE_PAUSING			 = 0x05;

	/**
	 * Heading on a 256-step circle, kept in 0 to 255 by wrapping; -1 means unset, and entering
	 * aiming then points it from the ball at the hole.
	 */
	public int				 aimAngle,
							 // Number of repeated aim key presses in STATE_AIMING state.
							 // Used to accelerate the aim adjustment.
							 powerKeyHoldTime,
							 powerMeterTime,
							 powerMeterClosingTime;

	public GameCanvas 		 host = null;

	private GolfGame 		 game = null;
	private int				 state;
	private TimedTask		 timerTask;

	/**
	 * Set by the fire key during either meter and by cancelPending; the meter loops test it before
	 * each step and stop.
	 */
	private boolean			 cancelTask;

	/**
	 * Set by cancelPending and cleared by setState and resume; the loops return early on it and
	 * skip the call that would move to the next state.
	 */
	public boolean			 wasInterrupted;

	public GameScreen(GameCanvas host)
	{
		this.host = host;
		this.game = GolfGame.getInstance();
		this.aimAngle = -1;
	}

	public final void resetState()
	{
		this.aimAngle    = -1;
		this.cancelTask = false;
	}

	public final void setState(final int state)
	{
		this.state = state;
		this.wasInterrupted = false;
		switch (state)
		{
			case STATE_AIMING:
				// STATE_AIMING
				this.powerKeyHoldTime = 0;
				if (this.aimAngle <= -1)
				{
					this.aimAngle = PhysicsMath.angleTo(this.game.ball, this.game.course.holeX, this.game.course.holeY);
				}
				break;
			case STATE_BALL_FLYING:
				// STATE_BALL_FLYING
				this.timerTask = new TimedTask(STATE_BALL_FLYING, this);
				this.game.timer.schedule(this.timerTask, 0L);
				break;
			case STATE_POWER_SELECTING:
				// STATE_POWER_SELECTING
				this.powerMeterTime = 0;
				this.cancelTask = false;
				this.timerTask = new TimedTask(STATE_POWER_SELECTING, this);
				this.game.timer.schedule(this.timerTask, 0L);
				break;
			case STATE_POWER_CLOSING:
				// STATE_POWER_CLOSING
				this.powerMeterClosingTime = 0;
				// The fire press that stopped the power meter left cancelTask true; without
				// clearing it the aim meter would end before its first step.
				this.cancelTask = false;
				this.timerTask = new TimedTask(STATE_POWER_CLOSING, this);
				this.game.timer.schedule(this.timerTask, 0L);
				break;
			case STATE_PAUSING:
				// STATE_PAUSING
				this.timerTask = new TimedTask(STATE_PAUSING, this);
				this.game.timer.schedule(this.timerTask, 2000L);
				break;
		}
	}

	public final void onShow()
	{
		this.powerKeyHoldTime = 0;
	}

	// ===========================================================================
	// KEY INPUT / PAINTING
	// ===========================================================================

	public final void onKeyPressed(final int keyCode)
	{
		if (keyCode == GameResources.keyClear)
		{
			// For a player of level 0 the clear key is ignored while the ball flies; otherwise it
			// goes to the host's back handling, with no repaint.
			if (this.state == STATE_BALL_FLYING && GolfGame.players[this.game.playerIndex].level == 0)
			{
				return;
			}
			this.host.handleBackKey();
			return;
		}
		else
		{
			final int gameAction = this.host.getGameAction(keyCode);
			switch (this.state)
			{
				case STATE_POWER_SELECTING:
				case STATE_POWER_CLOSING:
				{
					// STATE_POWER_SELECTING / STATE_POWER_CLOSING
					if (gameAction == Canvas.FIRE)
					{
						this.cancelTask = true;
					}
				}
				break;

				case STATE_PAUSING:
				{
					// STATE_PAUSING
					if (gameAction == Canvas.FIRE)
					{
						this.timerTask.cancel();
						this.timerTask = null;
						this.startTurn();
					}
				}
				break;

				case STATE_AIMING:
					// STATE_AIMING
					if (keyCode == Canvas.KEY_NUM0)
					{
						this.host.setScreen(3);
					}
					else
					{
						// Adjust the aim with the d-pad or start the power meter
						this.moveByKey(gameAction);
					}
					break;
			}
		}
		this.host.repaint();
	}

	public final void onKeyReleased(final int keyCode)
	{
		if (this.state == STATE_AIMING)
		{
			// In aiming a release is handled like another press, so it steps the aim and the hold
			// count again.
			this.onKeyPressed(keyCode);
		}
	}

	public final void paint(final Graphics graphics)
	{
		switch (this.state)
		{
			case STATE_AIMING:
				// STATE_AIMING
				this.game.paintAimLine(graphics, this.aimAngle);
				break;
			case STATE_BALL_FLYING:
				// STATE_BALL_FLYING
				this.game.paint(graphics);
				break;
			case STATE_POWER_SELECTING:
				// STATE_POWER_SELECTING
				GolfGame.paintMeter(graphics, this.powerMeterTime, true);
				break;
			case STATE_POWER_CLOSING:
				// STATE_POWER_CLOSING
				GolfGame.paintMeter(graphics, this.powerMeterClosingTime, false);
				break;
			case STATE_PAUSING:
				// STATE_PAUSING
				this.game.paintHoleIntro(graphics);
				break;
		}
	}

	/**
	 * Receives a game action, not a raw key code. The hold count rises to at most 20 and the step
	 * is half of it plus one: presses 1, 2 and 3 step by 1, 2 and 2, and from the 20th press on by
	 * 11.
	 */
	private void moveByKey(final int keyCode)
	{
		if (this.powerKeyHoldTime < 20)
		{
			this.powerKeyHoldTime++;
		}
		final int n = (this.powerKeyHoldTime >> 1) + 1;
		switch (keyCode)
		{
			case Canvas.LEFT:
			case Canvas.UP:
				this.aimAngle -= n;
				if (this.aimAngle < 0)
				{
					this.aimAngle += 256;
				}
				break;
			case Canvas.RIGHT:
			case Canvas.DOWN:
				this.aimAngle += n;
				if (this.aimAngle > 255)
				{
					this.aimAngle -= 256;
				}
				break;
			case Canvas.FIRE:
				this.setState(STATE_POWER_SELECTING);
				break;
		}
	}

	// ===========================================================================
	// ANIMATION
	// ===========================================================================

	public final void runPowerMeter()
	{
		while (!this.cancelTask && this.powerMeterTime < 45)
		{
			if (this.wasInterrupted)
			{
				return;
			}
			++this.powerMeterTime;
			this.host.repaint();
			try
			{
				Thread.sleep(50L);
			}
			catch (Exception ex)
			{
			}
		}
		// A meter that ran out is held at 44, so the power handed on ranges from 0, when fire
		// comes before the first step, to 44.
		if (this.powerMeterTime == 45)
		{
			--this.powerMeterTime;
		}
		if (this.wasInterrupted)
		{
			return;
		}
		this.setState(STATE_POWER_CLOSING);
	}

	public final void runAimMeter()
	{
		while (!this.cancelTask && this.powerMeterClosingTime < 43)
		{
			if (this.wasInterrupted)
			{
				return;
			}
			++this.powerMeterClosingTime;
			this.host.repaint();
			try
			{
				Thread.sleep(50L);
			}
			catch (Exception ex)
			{
			}
		}
		if (this.wasInterrupted)
		{
			return;
		}
		// Clamping to 42 and subtracting 21 turns the count into a correction from -21 to +21;
		// e.g. heading 250 stopped at 30 gives +9, so 259, wrapped to 3.
		if (this.powerMeterClosingTime == 43)
		{
			--this.powerMeterClosingTime;
		}
		this.powerMeterClosingTime -= 21;
		this.aimAngle += this.powerMeterClosingTime;
		if (this.aimAngle < 0)
		{
			this.aimAngle += 256;
		}
		else if (this.aimAngle > 255)
		{
			this.aimAngle -= 256;
		}
		// The ball gets the power from the first meter and the corrected heading; a Bluetooth game
		// also queues the same pair with the GameManager.
		this.game.ball.setHeading(this.powerMeterTime, this.aimAngle);
		if (GameResources.bluetoothGame)
		{
			GameManager.getInstance().queueShot(this.powerMeterTime, this.aimAngle);
		}
		if (!this.wasInterrupted)
		{
			this.setState(STATE_BALL_FLYING);
		}
	}

	// Keeps the ball moving until it's no longer rolling
	public final void rollBall()
	{
		if (this.game.countdown <= 0)
		{
			GameResources.playMidi(0);
		}
		while (this.game.moveBall() && !this.wasInterrupted)
		{
			this.host.repaint();
			try
			{
				Thread.sleep(50L);
			}
			catch (Exception ex)
			{
			}
		}
		// This runs after either the ball loop ends or the thread is interrupted
		if (!this.wasInterrupted)
		{
			this.timerTask.cancel();
			this.timerTask = null;
			this.game.prepareShot();
			this.host.repaint();
			try
			{
				Thread.sleep(250L);
			}
			catch (Exception ex2)
			{
			}
		}
		this.aimAngle = -1;
		if (!this.wasInterrupted)
		{
			this.game.finishShot();
		}
	}

	public final void startTurn()
	{
		// Players of level 5 do not shoot here; in a Bluetooth game resetReady is called and the
		// game waits for the remote shot, and the state is set directly, so no task is scheduled.
		if (GolfGame.players[this.game.playerIndex].level != 5)
		{
			this.game.takeShot();
		}
		else
		{
			if (GameResources.bluetoothGame)
			{
				GameManager.getInstance().resetReady();
				this.game.awaitRemoteShot();
			}
			this.state = STATE_BALL_FLYING;
		}
		this.host.repaint();
	}

	// ===========================================================================
	// PAUSE / RESUME
	// ===========================================================================

	public final void interrupt(final boolean backKey)
	{
		// The back key starts a new round in aiming and ends the hole in flight; in the meter and
		// pause states it does nothing.
		if (backKey)
		{
			if (this.state == STATE_AIMING)
			{
				this.host.startNewRound();
			}
			else if (this.state == STATE_BALL_FLYING)
			{
				this.cancelPending();
				this.timerTask = null;
				// Strokes follow aimIndex: 1 or less gives 1, 2-3 gives 2, 4-6 gives 3, 7-10 gives
				// 4 and above 10 gives 5; e.g. aimIndex 8 records 4.
				if (this.game.aimIndex > 10)
				{
					this.game.strokes = 5;
				}
				else if (this.game.aimIndex > 6)
				{
					this.game.strokes = 4;
				}
				else if (this.game.aimIndex > 3)
				{
					this.game.strokes = 3;
				}
				else if (this.game.aimIndex > 1)
				{
					this.game.strokes = 2;
				}
				else
				{
					this.game.strokes = 1;
				}
				GolfGame.players[this.game.playerIndex].scores[this.game.holeIndex] = this.game.strokes;
				this.host.setScreen(4);
				this.host.scoreCard.init();
			}
		}
		else if (this.state == STATE_BALL_FLYING && this.timerTask != null)
		{
			this.cancelPending();
			if (!GameResources.bluetoothGame)
			{
				this.game.restoreSnapshot();
			}
		}
	}

	public final void cancelPending()
	{
		// Marked first, so a loop that wakes after the cancel returns instead of changing state.
		this.wasInterrupted = true;
		if (this.timerTask != null)
		{
			this.cancelTask = true;
			this.timerTask.cancel();
		}
	}

	public final void resume()
	{
		this.wasInterrupted = false;
		if (this.timerTask == null)
		{
			return;
		}
		switch (this.state)
		{
			// Restart the halted animation task for the current state
			case STATE_BALL_FLYING:
			case STATE_POWER_SELECTING:
			case STATE_POWER_CLOSING:
				this.cancelTask = false;
				// A new task is made and the counters keep their values, as setState is not
				// called; aiming and pausing are not rescheduled.
				this.timerTask = new TimedTask(this.state, this);
				this.game.timer.schedule(this.timerTask, 0L);
				break;
		}
	}
}
