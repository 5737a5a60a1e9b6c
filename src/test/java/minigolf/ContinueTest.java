/*
 * Plays one shot, presses Clear so the round is saved, quits the MIDlet, starts the suite again
 * and picks Continue. It then checks that hole, player, stroke count, ball offsets and player
 * slots are as they were. The offsets are taken only after both the stroke count and the play
 * state have reached their values, so the ball is at rest and the saved and loaded positions can
 * be compared exactly.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Clear while aiming saves the round; Continue resumes it after the emulator restarts. */
public class ContinueTest {
    @Test
    public void leftRoundContinuesAfterRestart() {
        Object menu = Suite.startInEnglish();
        Suite.newGame();
        Suite.shoot(8, 21);
        Object game = Suite.game();
        Object play = Suite.get(Suite.canvas(), "gameScreen");
        Suite.waitFor(game, "strokes", 2);
        Suite.waitFor(play, "state", 1);
        Object ball = Suite.get(game, "ball");
        int x = (Integer) Suite.get(ball, "offsetX");
        int y = (Integer) Suite.get(ball, "offsetY");
        assertNotEquals("the ball left the tee", 27, x);

        Suite.press(Suite.CLEAR);
        Suite.waitFor("the main menu", () -> Suite.screen() == menu);
        assertEquals("Continue is offered", 0, Suite.get(menu, "firstIndex"));
        Suite.press(Suite.CLEAR); // leave the game
        // The emulator's current MIDlet becomes null only once the game has fully ended, so the
        // restart below begins from what was stored and not from live objects.
        Suite.waitFor("the MIDlet to end", () -> org.microemu.MIDletBridge.getCurrentMIDlet() == null);

        Suite.start();
        Object menu2 = Suite.get(Suite.canvas(), "menuScreen");
        assertEquals("Continue is offered", 0, Suite.get(menu2, "firstIndex"));
        assertEquals("on Continue", 0, Suite.get(menu2, "cursor"));
        Suite.press(Suite.FIRE);
        // The game object is fetched anew after the restart; the one from before belongs to the
        // ended MIDlet.
        Object game2 = Suite.game();
        Object play2 = Suite.get(Suite.canvas(), "gameScreen");
        Suite.waitFor(play2, "state", 1);
        assertSame(play2, Suite.screen());
        assertEquals(0, Suite.get(game2, "holeIndex"));
        assertEquals(0, Suite.get(game2, "playerIndex"));
        assertEquals(2, Suite.get(game2, "strokes"));
        Object ball2 = Suite.get(game2, "ball");
        assertEquals(x, Suite.get(ball2, "offsetX"));
        assertEquals(y, Suite.get(ball2, "offsetY"));
        Object[] players = (Object[]) Suite.get("GolfGame", "players");
        assertEquals("APA", Suite.get(players[0], "name"));
        assertEquals(2, Suite.get(players[1], "level"));
    }
}
