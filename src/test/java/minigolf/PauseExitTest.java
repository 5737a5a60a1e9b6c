/*
 * Starts a power meter, then shows a plain Form in place of the game canvas so the game counts as
 * hidden, and checks that powerMeterTime stands still. It then shows the saved canvas again and
 * checks that the meter runs on. After the shot is finished, it leaves to the main menu, fires the
 * entry at cursor 6 and starts the suite once more. Suite keeps the record stores in the same home
 * folder, so a menu state of 0 instead of the language question 3 shows that the settings were
 * stored on exit.
 */
package minigolf;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Hiding the game pauses a running meter, showing it resumes; Exit saves and ends the MIDlet. */
public class PauseExitTest {
    @Test
    public void hideShowPausesAndResumesThenExitEnds() {
        Suite.startInEnglish();
        Suite.newGame();
        Object play = Suite.get(Suite.canvas(), "gameScreen");
        Suite.waitFor(play, "state", 1);
        Suite.press(Suite.FIRE);
        Suite.waitFor("the power meter", () -> (Integer) Suite.get(play, "powerMeterTime") >= 5);

        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Kept so that the very same canvas object can be shown again when the test resumes the
        // game.
        Object canvas = display.getCurrent();
        display.setCurrent(new Form("elsewhere"));
        Suite.waitFor(play, "wasInterrupted", true);
        Suite.sleep(200);
        // This sample is taken after the pause has begun; the value 300 ms later must equal it
        // exactly.
        int paused = (Integer) Suite.get(play, "powerMeterTime");
        Suite.sleep(300);
        assertEquals("the meter stands while hidden", paused, Suite.get(play, "powerMeterTime"));

        display.setCurrent((javax.microedition.lcdui.Displayable) canvas);
        Suite.waitFor("the meter to run on", () -> (Integer) Suite.get(play, "powerMeterTime") > paused);
        // These two FIREs stop the running power meter and then the accuracy meter, which finishes
        // the shot.
        Suite.press(Suite.FIRE, Suite.FIRE);
        Suite.waitFor(Suite.game(), "strokes", 2);
        Suite.waitFor(play, "state", 1);

        Object menu = Suite.get(Suite.canvas(), "menuScreen");
        Suite.press(Suite.CLEAR);
        Suite.waitFor("the main menu", () -> Suite.screen() == menu);
        // Steps down one entry at a time until the cursor index is 6, the entry this test fires as
        // Exit.
        while (!Suite.get(menu, "cursor").equals(6)) {
            Suite.press(Suite.DOWN);
        }
        Suite.press(Suite.FIRE); // Exit
        Suite.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() == null);

        Suite.start();
        assertEquals("the settings were saved: no language question", 0,
                Suite.get(Suite.get(Suite.canvas(), "menuScreen"), "state"));
    }
}
