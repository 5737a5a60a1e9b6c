package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Player slots, a name typed on the on-screen keyboard, the hole set, Start. */
public class NewGameTest {
    private static final int U = Suite.UP, D = Suite.DOWN, L = Suite.LEFT, R = Suite.RIGHT, F = Suite.FIRE;

    @Test
    public void setupStartsTheRoundWithThosePlayersAndHoles() {
        Object menu = Suite.startInEnglish();
        Suite.press(F); // New game: the slot editor, on Start
        Suite.waitFor(menu, "state", 6);
        Suite.press(U, U, F); // slot 3: off -> human
        Suite.press(R, F); // its name: the keyboard
        Suite.waitFor(menu, "state", 8);
        Suite.press(D, L, L, L, F); // B
        Suite.press(D, R, R, R, R, F); // O
        Suite.press(U, L, L, L, L, F); // B
        Suite.press(D, D, D, D, R, R, F); // Done
        Suite.waitFor(menu, "state", 6);
        Suite.press(D, D, F); // Start: the game options
        Suite.waitFor(menu, "state", 7);
        Suite.press(U, F, D, F); // front nine, Start

        Object play = Suite.get(Suite.canvas(), "gameScreen");
        Suite.waitFor(play, "state", 5); // the hole and player intro
        Object[] players = (Object[]) Suite.get("GolfGame", "players");
        assertEquals(0, Suite.get(players[2], "level"));
        assertEquals("BOB", Suite.get(players[2], "name"));
        assertEquals(2, Suite.get(players[1], "level"));
        assertEquals(4, Suite.get(players[3], "level"));
        assertEquals("front nine", 1, Suite.get(Suite.game(), "holeSet"));
        assertEquals(9, Suite.get("GolfGame", "holeCount"));
        assertEquals(0, Suite.get(Suite.game(), "holeIndex"));
        assertSame(play, Suite.screen());
    }
}
