/*
 * Drives the suite through the menu into hosting a Bluetooth game on the emulated stack, then
 * presses Clear and checks that the cancel path returns to the menu. It starts the emulator before
 * the game so the stack is there when hosting begins. It then reads the manager's handler and that
 * handler's notifier by reflection.
 */
package minigolf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The host offers the game and waits; clear cancels and closes the service. */
public class BluetoothHostTest {
    @Test
    public void hostWaitsAndClearCancels() throws Exception {
        Bluetooth.start();
        Object menu = Suite.startInEnglish();
        Suite.press(Suite.DOWN, Suite.FIRE, Suite.FIRE); // Bluetooth, Host game
        Object lobby = Suite.get(Suite.canvas(), "hostScreen");
        Suite.waitFor("the waiting screen", () -> Suite.screen() == lobby);
        Object manager = Suite.invoke(Suite.gameClass("GameManager"), "getInstance");
        // The handler is kept here so its notifier can still be checked after the cancel, when the
        // manager's own handler field is already null.
        Object server = Suite.get(manager, "handler");
        Suite.waitFor("the service to be offered", () -> Suite.get(server, "notifier") != null);
        Suite.waitFor(lobby, "animating", true);

        Suite.press(Suite.CLEAR);
        Suite.waitFor("the main menu", () -> Suite.screen() == menu);
        // The pause gives a failure path time to switch to the help page; checking the screen
        // right after the menu appears could miss it.
        Suite.sleep(1000);
        assertSame("a cancel is no failure: no help page", menu, Suite.screen());
        assertNull("the service is closed", Suite.get(server, "notifier"));
        assertNull(Suite.get(manager, "handler"));
        assertNotNull(Suite.get(manager, "canvas"));
    }
}
