/*
 * Sets up the game when the MIDlet is constructed. It creates the canvas, loads the course levels
 * and passes itself to GameResources. It then fills the shared game name, version, platform,
 * upload address and Bluetooth flag, falling back to built-in values where the JAD or the system
 * gives none, and starts the game. startApp shows the canvas only until pauseApp has run, and
 * destroyApp calls the canvas's handleSelect before it drops the display and reports that the
 * MIDlet is destroyed.
 */
package com.sonyericsson.app.game.minigolf;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.CourseMap;
import unnamed.GameCanvas;
import unnamed.GameResources;
import unnamed.PostRequest;

public class MiniGolfMidlet extends MIDlet {
	public MiniGolfMidlet() {
		// Create game canvas
		game = new GameCanvas(this);

		// Load level information
		CourseMap.loadLevels();

		// Pass midlet to game resources
		GameResources.setMidlet(this);

		// Get attribute from jad
		GameResources.gameName = getAppProperty("MIDlet-1");
		// MIDlet-1 is a comma-separated list, and only its first field is kept as the name; for
		// example "Minigolf, /icon.png, Main" gives "Minigolf".
		GameResources.gameName = GameResources.gameName != null ? GameResources.splitLines(GameResources.gameName, ",")[0]
																: "Minigolf";

		GameResources.gameVersion = getAppProperty("MIDlet-Version");

		if (GameResources.gameVersion == null) {
			GameResources.gameVersion = "1.1";
		}

		// For PostRequest
		PostRequest.userAgent = System.getProperty("microedition.platform");

		try {
			if (PostRequest.userAgent != null) {
				// Takes the text before the first slash and drops its first 12 characters. If the
				// substring call throws, gamePlatform keeps the untrimmed part. Only an empty user
				// agent, whose split gives no elements, leaves it null for the fallback below.
				GameResources.gamePlatform = GameResources.splitLines(PostRequest.userAgent, "/")[0];
				GameResources.gamePlatform = GameResources.gamePlatform.substring(12);
			}
		} catch (Exception e) {
		}

		if (GameResources.gamePlatform == null) {
			GameResources.gamePlatform = "Z1010";
		}

		PostRequest.url = getAppProperty("UploadURL");

		if (PostRequest.url == null) {
			PostRequest.url = "http://wap.example/highscore/index.jsp";
		}

		// Test Bluetooth
		try {
			// Class.forName throws when the class is absent, which leaves the flag false, so
			// reaching the check means the Bluetooth API exists.
			Class cl = Class.forName("javax.bluetooth.LocalDevice");

			if (cl != null) {
				GameResources.bluetoothAvailable = true;
			}
		} catch (Exception e) {
		}

		// Start game
		game.startGame();
	}

	public final void startApp() {
		// After pauseApp has set paused, later calls skip this and leave the current screen as it
		// is.
		if (!paused) {
			display = Display.getDisplay(this);
			Display.getDisplay(this).setCurrent(game);
		}
	}

	public final void pauseApp() {
		paused = true;
	}

	public final void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		game.handleSelect();
		display = null;
		notifyDestroyed();
	}

	private GameCanvas game;
	private boolean paused = false;
	public Display display;
}
