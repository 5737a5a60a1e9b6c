/*
 * Checks how the high-score list ranks a new score and how the upload request is built, on the
 * game's own screen. entries() overwrites all five ranks before each check. The request test
 * rebuilds the checksum from the request text alone: the sum of every char before "key=", which
 * the key spells out digit by digit.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules under the high-score list and its upload, on the game's own classes in the running suite. */
public class HighScoreRulesTest {
    private static Object screen;

    @BeforeClass
    public static void start() {
        Suite.start();
        screen = Suite.get(Suite.canvas(), "highScoreScreen");
    }

    /**
     * The first totals.length ranks get names P0, P1 and so on with the given totals. The rest get
     * "---" and 99, the values a reset list holds.
     */
    private static Vector<?> entries(int... totals) {
        Vector<?> entries = (Vector<?>) Suite.get(screen, "entries");
        for (int i = 0; i < 5; i++) {
            Suite.invoke(entries.elementAt(i), "set", i < totals.length ? "P" + i : "---",
                    i < totals.length ? totals[i] : 99);
        }
        return entries;
    }

    @Test
    public void lowerTotalRanksFirstAndATieGoesBelow() {
        Vector<?> entries = entries(5, 8, 20);
        // Starting from 5, 8 and 20, the tie goes below the existing 8. Then 2 takes the top,
        // pushing 20 to the fifth rank and dropping a 99 row.
        Suite.invoke(screen, "insertScore", 8, "TIE");
        Suite.invoke(screen, "insertScore", 2, "TOP");
        String[] names = {"TOP", "P0", "P1", "TIE", "P2"};
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], Suite.get(entries.elementAt(i), "name"));
        }
        Suite.invoke(screen, "insertScore", 30, "LOW");
        assertEquals("no room below the fifth rank", "P2", Suite.get(entries.elementAt(4), "name"));
    }

    @Test
    public void requestCountsOnlyRealScoresAndEndsWithItsChecksum() {
        Vector<?> entries = entries(5, 8);
        String request = (String) Suite.invoke(Suite.gameClass("PostRequest"), "buildRequest", entries, "ANN",
                "pw", "en");
        // Fields are separated by form feeds, and ng counts only the two real ranks, not the "---"
        // rows.
        assertTrue(request, request.contains("\fng=2\f"));
        assertTrue(request.contains("\fusr=ANN\fpwd=pw\flang=en\f"));
        assertTrue(request.contains("\fn1=P1\f") && request.contains("\fs1=8\f"));
        assertFalse("unused ranks are not sent", request.contains("n2="));

        int keyAt = request.indexOf("key=");
        // The key runs from after "key=" to the last char, leaving out the closing separator.
        String key = request.substring(keyAt + 4, request.length() - 1);
        int sum = 0;
        for (char c : request.substring(0, keyAt).toCharArray()) {
            sum += c;
        }
        String digits = Integer.toString(sum);
        // Layout: three digits of the pair total, then for each decimal digit d of the sum the
        // pair (d+8)%10 and d. For a sum of 1234 the pairs are 91 02 13 24, their total is 22, and
        // the key is 02291021324, 11 chars long.
        assertEquals(3 + 2 * digits.length(), key.length());
        int total = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            assertEquals("each digit follows its mapped digit", (digit + 8) % 10, key.charAt(3 + 2 * i) - '0');
            assertEquals(digit, key.charAt(4 + 2 * i) - '0');
            total += digit + (digit + 8) % 10;
        }
        assertEquals("the pairs' sum leads, in three digits", String.format("%03d", total), key.substring(0, 3));
    }
}
