/*
 * Hosts a round that a second phone joins and plays, and checks that every shot is mirrored: the
 * guest's CARD report must hold the same ball offsets and first-hole score as this side. Setting
 * holeIndex to 16 while the card shows makes the next Fire go to the last hole, so the round ends
 * after one more shot each. Finally it checks the high-score entry, that the manager dropped its
 * connection, and that the guest saw the end.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.junit.Test;

/** Both phones play a round, each shot replayed on the other; its end closes the link. */
public class BluetoothRoundTest {
    @Test
    public void roundPlaysBothWaysAndItsEndClosesTheLink() throws Exception {
        Bluetooth.start();
        Suite.startInEnglish();
        Suite.press(Suite.DOWN, Suite.FIRE, Suite.FIRE); // Bluetooth, Host game
        Bluetooth.Phone guest = Bluetooth.phone("join", "round");
        guest.await("PLAYING");
        Object game = Suite.game();
        Object card = Suite.get(Suite.canvas(), "scoreCard");
        Object[] players = (Object[]) Suite.get("GolfGame", "players");

        Suite.shoot(29, 21);
        Suite.waitFor("the score card", () -> Suite.screen() == card);
        Object ball = Suite.get(game, "ball");
        // The guest's report is compared as text: ball offsetX, ball offsetY and slot 0's
        // first-hole score, separated by single spaces.
        String here = Suite.get(ball, "offsetX") + " " + Suite.get(ball, "offsetY") + " "
                + ((int[]) Suite.get(players[0], "scores"))[0];
        assertEquals("the same shot, the same ball, the same card", "CARD " + here, guest.await("CARD"));
        Suite.press(Suite.FIRE); // the other phone's turn
        Suite.waitFor(game, "playerIndex", 1);
        Suite.waitFor("its shot, replayed here", () -> Suite.screen() == card);
        // The guest's shot, replayed here, scored one stroke on the first hole for slot 1.
        assertEquals(1, ((int[]) Suite.get(players[1], "scores"))[0]);

        Suite.set(game, "holeIndex", 16); // the holes between are played alike
        Suite.press(Suite.FIRE);
        Suite.waitFor(game, "holeIndex", 17);
        Suite.shoot(19, 21);
        Suite.waitFor("the score card", () -> Suite.screen() == card);
        Suite.press(Suite.FIRE);
        Suite.waitFor(game, "playerIndex", 1);
        Suite.waitFor("its shot, replayed here", () -> Suite.screen() == card);
        Suite.press(Suite.FIRE); // the round is over

        Object scores = Suite.get(Suite.canvas(), "highScoreScreen");
        Suite.waitFor("the high scores", () -> Suite.screen() == scores);
        Object first = ((Vector<?>) Suite.get(scores, "entries")).elementAt(0);
        assertEquals("YOU", Suite.get(first, "name"));
        assertEquals(2, Suite.get(first, "score"));
        Object manager = Suite.invoke(Suite.gameClass("GameManager"), "getInstance");
        // A null connection shows the round's end closed the link on this side, and the guest's
        // OVER report shows it saw the same end.
        assertNull("the link is closed", Suite.get(manager, "connection"));
        assertEquals("OVER scores", guest.await("OVER"));
    }
}
