/*
 * Starts the suite with no stored settings and checks that the menu opens in its language state 3.
 * DOWN and FIRE then choose the second language, index 1, which puts the menu in state 0 with
 * German lines loaded. With no saved round, the menu's first index is 1.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The first run asks for the language, then shows the main menu in it. */
public class StartTest {
    @Test
    public void firstRunAsksLanguageThenShowsMainMenu() {
        Suite.start();
        Object menu = Suite.get(Suite.canvas(), "menuScreen");
        assertSame(menu, Suite.screen());
        assertEquals("language menu", 3, Suite.get(menu, "state"));

        Suite.press(Suite.DOWN, Suite.FIRE);

        Suite.waitFor("the main menu", () -> Suite.get(menu, "state").equals(0));
        assertEquals(1, Suite.get("GameResources", "languageIndex"));
        String[] lines = (String[]) Suite.get("GameResources", "lines");
        assertEquals("Neues Spiel", lines[1]);
        assertEquals("no saved round: the menu starts at New game", 1, Suite.get(menu, "firstIndex"));
    }
}
