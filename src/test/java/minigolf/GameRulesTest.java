/*
 * Calls the game's rules directly by reflection on one game object and one players array, fetched
 * once and shared by all tests. Each test sets the fields it reads and then checks what the
 * invoked method wrote. The tests cover the stroke cap, turn order and round end, the camera's
 * lead, save and load, each hole's tables, and text wrapping. Because state stays from test to
 * test, a new test must set every field it depends on and must not count on running in any order.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the single-player jobs rest on, checked on the game's own classes in the running suite. */
public class GameRulesTest {
    private static Object game;
    private static Object[] players;

    @BeforeClass
    public static void start() {
        Suite.start();
        game = Suite.game();
        players = (Object[]) Suite.get("GolfGame", "players");
    }

    @Test
    public void sixthStrokeWithoutHoleEndsTheHoleAsSeven() {
        // Level 0 is a human. Six strokes without holing end the hole, and finishShot writes 7
        // into index 3, the fourth hole's score.
        Suite.set(players[0], "level", 0);
        Suite.set(game, "playerIndex", 0);
        Suite.set(game, "holeIndex", 3);
        Suite.set(game, "strokes", 6);
        Suite.set(game, "holed", false);
        Suite.invoke(game, "finishShot");
        assertEquals(7, ((int[]) Suite.get(players[0], "scores"))[3]);

        // A computer's shots end when aimIndex reaches 15, the same count as each hole's shots
        // table below, so it scores 7 even with only 3 strokes.
        Suite.set(players[1], "level", 2); // a computer that used up its fifteen shots
        Suite.set(game, "playerIndex", 1);
        Suite.set(game, "strokes", 3);
        Suite.set(game, "aimIndex", 15);
        Suite.set(game, "holed", false);
        Suite.invoke(game, "finishShot");
        assertEquals(7, ((int[]) Suite.get(players[1], "scores"))[3]);
    }

    @Test
    public void slotsThatAreOffAreSkippedAndTheLastHoleEndsTheRound() {
        // Levels of 4 mark slots that are off. From slot 0 the turn skips slots 1 and 2 to reach
        // slot 3, and from slot 3 it wraps back to slot 0 and moves on a hole.
        int[] levels = {0, 4, 4, 1};
        for (int i = 0; i < 4; i++) {
            Suite.set(players[i], "level", levels[i]);
        }
        Suite.set(Suite.gameClass("GolfGame"), "holeCount", 9);
        Suite.set(game, "holeIndex", 7);
        Suite.set(game, "playerIndex", 0);
        // advancePlayer returns true while the round goes on.
        assertEquals(true, Suite.invoke(game, "advancePlayer"));
        assertEquals(3, Suite.get(game, "playerIndex"));
        assertEquals(true, Suite.invoke(game, "advancePlayer"));
        assertEquals(0, Suite.get(game, "playerIndex"));
        assertEquals(8, Suite.get(game, "holeIndex"));
        // Hole index 8 is the last of nine. This call moves to slot 3, and the next one wraps past
        // it on the last hole, so it returns false.
        Suite.invoke(game, "advancePlayer");
        assertEquals("the ninth hole ends a front nine", false, Suite.invoke(game, "advancePlayer"));
    }

    @Test
    public void aBallRollingLeftIsFramedWithItsPathAhead() {
        // A 5000 by 5000 course with the ball 1000 past the hole keeps the camera clear of the
        // course edges, so only the lead is measured.
        Object course = Suite.invoke(Suite.gameClass("CourseMap"), "loadLevel", 0);
        Suite.set(game, "course", course);
        Suite.set(game, "courseWidth", 5000);
        Suite.set(game, "courseHeight", 5000);
        Object ball = Suite.get(game, "ball");
        int x = (Integer) Suite.get(course, "holeX") + 1000;
        Suite.set(ball, "offsetX", x);
        Suite.set(ball, "offsetY", (Integer) Suite.get(course, "holeY") + 1000);
        Suite.set(ball, "velX", -5000L);
        Suite.set(ball, "velY", 0L);
        Suite.invoke(game, "updateCamera");
        int width = (Integer) Suite.get("GameResources", "screenWidth");
        // The ball sits at x minus cameraX, which is width minus 9. With a 240-pixel screen it is
        // drawn at 231, leaving room ahead on its left.
        assertEquals("the ball sits near the right edge", x - width + 9, Suite.get(game, "cameraX"));
    }

    @Test
    public void savedRoundLoadsBackAsItWas() {
        int[] levels = {0, 5, 4, 3};
        String[] names = {"AAA", "BBB", "CCC", "DDD"};
        for (int i = 0; i < 4; i++) {
            Suite.set(players[i], "level", levels[i]);
            Suite.set(players[i], "name", names[i]);
            ((int[]) Suite.get(players[i], "scores"))[17] = i + 2;
        }
        // The first six values go to the fields named below. The last two, 120 and 90, are the
        // ball's offsets, set separately with posX and posY as those offsets shifted left by 14
        // (120 << 14 = 1966080).
        int[] state = {11, 3, 4, 5, 16, 24, 120, 90};
        String[] fields = {"holeIndex", "playerIndex", "aimIndex", "strokes", "cameraX", "cameraY"};
        for (int i = 0; i < fields.length; i++) {
            Suite.set(game, fields[i], state[i]);
        }
        Object ball = Suite.get(game, "ball");
        Suite.set(ball, "offsetX", 120);
        Suite.set(ball, "offsetY", 90);
        Suite.set(ball, "posX", 120L << 14);
        Suite.set(ball, "posY", 90L << 14);
        Suite.set(game, "holeSet", 2);
        Suite.invoke(game, "saveProgress", true);

        // Everything saved is zeroed, and holeSet is reset below, so a load that restored nothing
        // fails the checks.
        for (int i = 0; i < fields.length; i++) {
            Suite.set(game, fields[i], 0);
        }
        for (int i = 0; i < 4; i++) {
            ((int[]) Suite.get(players[i], "scores"))[17] = 0;
        }
        Suite.set(ball, "posX", 0L);
        Suite.set(game, "holeSet", 0);
        Suite.invoke(game, "loadProgress");

        assertEquals(true, Suite.get(game, "savedGame"));
        for (int i = 0; i < fields.length; i++) {
            assertEquals(fields[i], state[i], Suite.get(game, fields[i]));
        }
        assertEquals(120, Suite.get(ball, "offsetX"));
        assertEquals(90, Suite.get(ball, "offsetY"));
        assertEquals(120L << 14, Suite.get(ball, "posX"));
        assertEquals(2, Suite.get(game, "holeSet"));
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], Suite.get(players[i], "name"));
            assertEquals(i + 2, ((int[]) Suite.get(players[i], "scores"))[17]);
        }
        // Slot 1 was saved at level 5 and comes back at level 2, so a resumed round gives the
        // remote player's slot to a computer.
        assertEquals("a remote player is stored as a computer", 2, Suite.get(players[1], "level"));
    }

    @Test
    public void everyHoleJoinsItsOwnTables() {
        Class<?> map = Suite.gameClass("CourseMap");
        Object probe = Suite.get(game, "ball");
        for (int hole = 0; hole < 18; hole++) {
            Object course = Suite.invoke(map, "loadLevel", hole);
            int walls = ((int[][]) Suite.get(course, "walls")).length;
            int wallCount = (Integer) Suite.get(course, "wallCount");
            // The count of walls checked may be one less than the wall table's length, but never
            // more.
            assertTrue("hole " + hole + " checks " + wallCount + " of " + walls + " walls",
                    wallCount <= walls && wallCount >= walls - 1);
            assertEquals(15, ((int[][]) Suite.get(course, "shots")).length);
            Object slopes = Suite.get(course, "slopes");
            // Only hole indexes 7 and 11 carry a slope table, of 9 ints each.
            if (hole == 7 || hole == 11) {
                assertEquals(9, ((int[]) slopes).length);
            } else {
                assertNull("hole " + hole, slopes);
            }
            for (String[] point : new String[][] {{"startX", "startY"}, {"holeX", "holeY"}}) {
                // The start and the hole are put on a probe ball in the same fixed point as the
                // ball's position, and findSurface must find ground under both.
                Suite.set(probe, "posX", ((long) (Integer) Suite.get(course, point[0])) << 14);
                Suite.set(probe, "posY", ((long) (Integer) Suite.get(course, point[1])) << 14);
                assertNotNull("hole " + hole + ": " + point[0] + " lies on the course",
                        Suite.invoke(course, "findSurface", probe));
            }
        }
    }

    @Test
    public void helpTextsBreakAtLineBreaksWithoutSplittingWords() {
        Object font = Suite.get("GameResources", "plainFont");
        Class<?> help = Suite.gameClass("HelpScreen2");
        // The result keeps the trailing space and stops before the first word that would not fit
        // in 40.
        assertEquals("Play 18 ", Suite.invoke(help, "wrapLine", "Play 18 holes of mini golf", 40, font));
        assertEquals("a break gives an empty line, which drawText skips", "",
                Suite.invoke(help, "wrapLine", "\nPlay 18 holes", 90, font));

        Class<?> hint = Suite.gameClass("HelpScreen");
        // Unlike wrapLine, wrapText returns the break itself as the first line.
        assertEquals("a break takes a line of its own", "\n", Suite.invoke(hint, "wrapText", "\nTry again", 90, font));
        // A word wider than 90 is returned whole with its space rather than split.
        assertEquals("a word wider than the panel stands alone", "Bluetooth-Verbindung ",
                Suite.invoke(hint, "wrapText", "Bluetooth-Verbindung ist", 90, font));
    }
}
