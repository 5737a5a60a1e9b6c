/*
 * Puts a score on the list the way a round's end does, then shows the list. It samples flashIndex
 * for 1.5 seconds to see the new rank cycle through three colours. It then quits, restarts and
 * checks that the rank was stored. Last, it opens High scores from the menu, asks for a reset with
 * the right soft key, answers Yes through the emulator's display, and checks that every rank reads
 * "---" with 99.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** A new rank flashes and is kept across a restart; the right soft key and Yes reset the list. */
public class HighScoresTest {
    @Test
    public void newRankFlashesSurvivesRestartAndResets() {
        Suite.startInEnglish();
        Object scores = Suite.get(Suite.canvas(), "highScoreScreen");
        Suite.invoke(Suite.game(), "loadResources"); // a round has run before a rank
        Suite.invoke(scores, "insertScore", 12, "APA"); // as the end of an 18-hole round does
        // Screen index 5 is the high-score screen, as the wait that follows confirms.
        Suite.invoke(Suite.canvas(), "setScreen", 5);
        Suite.waitFor("the high scores", () -> Suite.screen() == scores);
        Set<Object> colours = new HashSet<>();
        long end = System.currentTimeMillis() + 1500;
        // Sampling every 20 ms over 1.5 seconds gives about 75 readings. The set keeps each
        // distinct flashIndex seen, so three means the whole cycle showed.
        while (System.currentTimeMillis() < end) {
            colours.add(Suite.get(scores, "flashIndex"));
            Suite.sleep(20);
        }
        assertEquals("the new rank cycles through the flash colours", 3, colours.size());
        Suite.press(Suite.FIRE);
        Object menu = Suite.get(Suite.canvas(), "menuScreen");
        Suite.waitFor("the main menu", () -> Suite.screen() == menu);
        Suite.press(Suite.CLEAR); // leave the game
        Suite.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() == null);

        Suite.start();
        // The screen is read again after the restart; the rank it shows came from storage, since
        // the earlier objects ended with the MIDlet.
        Object scores2 = Suite.get(Suite.canvas(), "highScoreScreen");
        Object first = ((Vector<?>) Suite.get(scores2, "entries")).elementAt(0);
        assertEquals("APA", Suite.get(first, "name"));
        assertEquals(12, Suite.get(first, "score"));

        Suite.press(Suite.DOWN, Suite.DOWN, Suite.DOWN, Suite.FIRE); // High scores
        Suite.waitFor("the high scores", () -> Suite.screen() == scores2);
        Suite.press(Suite.SOFT_RIGHT);
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        Object question = Suite.get(scores2, "highScoreForm");
        Suite.waitFor("the reset question", () -> display.getCurrent() == question);
        // The question is a form, not the canvas, so Yes is fired through the display's
        // commandAction as if chosen on that form.
        display.commandAction((javax.microedition.lcdui.Command) Suite.get(scores2, "yesCommand"),
                (javax.microedition.lcdui.Displayable) question);
        // After Yes the canvas is current again, and the assertSame below shows it still holds the
        // high-score screen.
        Suite.waitFor("the list again", () -> display.getCurrent() == Suite.canvas());
        for (Object entry : (Vector<?>) Suite.get(scores2, "entries")) {
            assertEquals("---", Suite.get(entry, "name"));
            assertEquals(99, Suite.get(entry, "score"));
        }
        assertSame(scores2, Suite.screen());
    }
}
