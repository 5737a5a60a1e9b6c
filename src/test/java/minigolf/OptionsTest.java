package minigolf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Language, sound and vibration are chosen in Options, stored, and back at the next start. */
public class OptionsTest {
    @Test
    public void optionsAreStoredAndRestoredAtTheNextStart() {
        Object menu = Suite.startInEnglish();
        Suite.press(Suite.DOWN, Suite.DOWN, Suite.FIRE); // Options
        Suite.waitFor(menu, "state", 2);
        Suite.press(Suite.FIRE, Suite.DOWN, Suite.FIRE); // Language: Deutsch
        Suite.waitFor(menu, "state", 2);
        Suite.press(Suite.DOWN, Suite.FIRE, Suite.DOWN, Suite.FIRE); // Sound: off
        Suite.waitFor(menu, "state", 2);
        Suite.press(Suite.DOWN, Suite.FIRE, Suite.DOWN, Suite.FIRE); // Vibration: off
        Suite.waitFor(menu, "state", 2);
        assertEquals("Sprache", ((String[]) Suite.get("GameResources", "lines"))[7]);

        Suite.press(Suite.CLEAR, Suite.CLEAR); // back to the main menu, and back again ends the game
        Suite.waitFor("the MIDlet to end", () -> org.microemu.MIDletBridge.getCurrentMIDlet() == null);

        Suite.start();
        menu = Suite.get(Suite.canvas(), "menuScreen");
        assertEquals("no language question", 0, Suite.get(menu, "state"));
        assertEquals(1, Suite.get("GameResources", "languageIndex"));
        assertEquals(1, Suite.get("GameResources", "soundDisabled"));
        assertEquals(1, Suite.get("GameResources", "vibrationDisabled"));
        assertEquals("Neues Spiel", ((String[]) Suite.get("GameResources", "lines"))[1]);
    }
}
