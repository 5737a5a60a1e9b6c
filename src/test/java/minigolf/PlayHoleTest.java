/*
 * Plays one hole through Suite. The test checks that the first aim angle is 0, opens the course
 * view with KEY0 and sees RIGHT move offsetX by 8, then goes back to aiming, where LEFT and RIGHT
 * step the angle. shoot(29, 21) must hole the ball in one stroke. After FIRE on the score card,
 * the computer player at index 1 shoots with no key presses, and its score for the hole is only
 * checked to lie between 1 and 7.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Aim, course view, power and accuracy, the ball rolls into the hole; the computer shoots by itself. */
public class PlayHoleTest {
    @Test
    public void humanHolesInOneThenTheComputerPlays() {
        Suite.startInEnglish();
        Suite.newGame(); // APA (human) and ORM (computer, level 2)
        Object game = Suite.game();
        Object play = Suite.get(Suite.canvas(), "gameScreen");
        Suite.waitFor(play, "state", 1);
        int aim = (Integer) Suite.get(play, "aimAngle");
        assertEquals("aimed at the hole, straight east", 0, aim);

        Suite.press(Suite.KEY0); // course view
        Object view = Suite.get(Suite.canvas(), "courseView");
        assertSame(view, Suite.screen());
        int x = (Integer) Suite.get(view, "offsetX");
        Suite.press(Suite.RIGHT);
        Suite.waitFor(view, "offsetX", x + 8);
        Suite.press(Suite.FIRE);
        Suite.waitFor("the aim again", () -> Suite.screen() == play);
        Suite.press(Suite.LEFT);
        // One step left from 0 gives 255, so the angle wraps within 0 to 255.
        Suite.waitFor(play, "aimAngle", 255);
        Suite.press(Suite.RIGHT);
        Suite.waitFor(play, "aimAngle", 0);

        // 29 and 21 are the power and accuracy meter readings at which FIRE is pressed; with the
        // aim at 0 they hole the ball, as the score assertion below checks.
        Suite.shoot(29, 21);
        Object card = Suite.get(Suite.canvas(), "scoreCard");
        Suite.waitFor("the score card", () -> Suite.screen() == card);
        Object[] players = (Object[]) Suite.get("GolfGame", "players");
        assertEquals("a hole in one", 1, ((int[]) Suite.get(players[0], "scores"))[0]);

        Suite.press(Suite.FIRE); // the computer's turn
        Suite.waitFor(game, "playerIndex", 1);
        // The card is already on screen from the human's hole, so state 2 is awaited first;
        // otherwise the next wait would pass before the computer has shot.
        Suite.waitFor("the computer's shot", () -> Suite.get(play, "state").equals(2));
        Suite.waitFor("the score card", () -> Suite.screen() == card);
        int strokes = ((int[]) Suite.get(players[1], "scores"))[0];
        assertTrue("computer strokes " + strokes, strokes >= 1 && strokes <= 7);
    }
}
