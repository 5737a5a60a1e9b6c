package minigolf;

import org.junit.Test;

/** The about text, wrapped and scrolled with the d-pad; back returns to the menu. */
public class HelpTest {
    @Test
    public void aboutTextScrollsAndBackReturns() {
        Object menu = Suite.startInEnglish();
        Suite.press(Suite.DOWN, Suite.DOWN, Suite.DOWN, Suite.DOWN, Suite.FIRE);
        Object help = Suite.get(Suite.canvas(), "aboutScreen");
        Suite.waitFor("the about text", () -> Suite.screen() == help);
        Suite.waitFor(help, "hasMore", true); // the down arrow
        Suite.press(Suite.DOWN, Suite.DOWN);
        Suite.waitFor(help, "scrollOffset", 2);
        Suite.press(Suite.UP);
        Suite.waitFor(help, "scrollOffset", 1);
        Suite.press(Suite.CLEAR);
        Suite.waitFor("the main menu", () -> Suite.screen() == menu);
    }
}
