/*
 * Plays a round cut short. The human holes hole 1 in one, scrolls the score card down a row and
 * back, and passes the turn to the computer. holeIndex is then set to 16, so the next FIRE
 * advances to the last hole, index 17, which the human again holes in one with power 19. That
 * makes the human total 2, and the computer's total must be at least 2, one stroke per hole
 * played. The final FIRE ends the round, and the high-score list must show APA with 2 at the top
 * and a highlighted new rank.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/** The score card after each hole, FIRE moves on, the 18-hole round ends in the high-score list. */
public class ScoreCardTest {
    @Test
    public void fullRoundEndsWithTheHumanTotalRanked() {
        Suite.startInEnglish();
        Suite.newGame();
        Object game = Suite.game();
        Object card = Suite.get(Suite.canvas(), "scoreCard");
        Object[] players = (Object[]) Suite.get("GolfGame", "players");

        Suite.shoot(29, 21);
        Suite.waitFor("the score card", () -> Suite.screen() == card);
        Suite.press(Suite.DOWN);
        Suite.waitFor(card, "scrollRow", 1);
        Suite.press(Suite.UP);
        Suite.waitFor(card, "scrollRow", 0);
        Suite.press(Suite.FIRE); // next player: the computer
        Suite.waitFor(game, "playerIndex", 1);
        Suite.waitFor("the computer's card", () -> Suite.screen() == card);

        // Set while the computer's card is shown, so the FIRE that moves to the next hole goes
        // from 16 to 17 rather than from 0 to 1.
        Suite.set(game, "holeIndex", 16); // the holes between are played alike
        Suite.press(Suite.FIRE); // next hole: the last one
        Suite.waitFor(game, "holeIndex", 17);
        // Once every player has finished a hole, the turn goes back to player 0.
        assertEquals(0, Suite.get(game, "playerIndex"));
        Suite.shoot(19, 21);
        Suite.waitFor("the score card", () -> Suite.screen() == card);
        assertEquals(1, ((int[]) Suite.get(players[0], "scores"))[17]);
        Suite.press(Suite.FIRE);
        Suite.waitFor(game, "playerIndex", 1);
        Suite.waitFor("the computer's card", () -> Suite.screen() == card);
        int computerTotal = (Integer) Suite.invoke(players[1], "getScore");
        assertTrue(computerTotal >= 2);

        Suite.press(Suite.FIRE); // the round is over
        Object scores = Suite.get(Suite.canvas(), "highScoreScreen");
        Suite.waitFor("the high scores", () -> Suite.screen() == scores);
        // Entry 0 of the vector is the top rank.
        Object first = ((Vector<?>) Suite.get(scores, "entries")).elementAt(0);
        assertEquals("APA", Suite.get(first, "name"));
        assertEquals(2, Suite.get(first, "score"));
        assertEquals("the new rank flashes", true, Suite.invoke(scores, "hasHighlight"));
    }
}
