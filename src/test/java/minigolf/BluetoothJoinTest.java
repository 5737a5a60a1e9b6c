/*
 * Runs one join flow in four phases. With no Bluetooth stack, the help page shows. With the
 * emulator but no host, the device list is empty. With a host that withdraws its offer before the
 * choice, the help page shows. With the host offering again, the join connects and both phones
 * agree on the players. The host is a second JVM driven by lines on its standard input, and its
 * reports are read back with await. Each tell is followed by an await before the test acts, so the
 * menu never runs ahead of the other phone.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Joining lists the phones that offer the game and connects to the chosen one; no
 * Bluetooth, none found or a failed connection says so.
 */
public class BluetoothJoinTest {
    @Test
    public void joinFindsNoneThenConnectsToTheHost() throws Exception {
        Object menu = Suite.startInEnglish();
        Object lobby = Suite.get(Suite.canvas(), "joinScreen");
        Object help = Suite.get(Suite.canvas(), "helpScreen");
        Suite.press(Suite.DOWN, Suite.FIRE, Suite.DOWN, Suite.FIRE); // Bluetooth, Join game
        Suite.waitFor("the help page: no Bluetooth stack yet", () -> Suite.screen() == help);
        Suite.press(Suite.FIRE);
        Suite.waitFor("the main menu", () -> Suite.screen() == menu);

        Bluetooth.start();
        Suite.press(Suite.FIRE, Suite.DOWN, Suite.FIRE); // Bluetooth (the cursor stayed there), Join game
        Suite.waitFor(lobby, "devicesFound", true);
        assertEquals("no phone offers the game", 0, ((String[]) Suite.get(lobby, "devices")).length);
        Suite.press(Suite.FIRE);
        Suite.waitFor("the main menu", () -> Suite.screen() == menu);

        Bluetooth.Phone host = Bluetooth.phone("host-again");
        host.await("WAITING");
        Suite.press(Suite.FIRE, Suite.DOWN, Suite.FIRE);
        Suite.waitFor(lobby, "devicesFound", true);
        assertEquals(1, ((String[]) Suite.get(lobby, "devices")).length);
        // The host is listed but then cancels, so pressing Fire on it below picks an offer that is
        // gone, which must lead to the help page.
        host.tell("cancel");
        host.await("CANCELLED");
        Suite.press(Suite.FIRE);
        Suite.waitFor("the help page: the chosen offer is gone", () -> Suite.screen() == help);
        Suite.press(Suite.FIRE);
        Suite.waitFor("the main menu", () -> Suite.screen() == menu);

        host.tell("offer again");
        host.await("WAITING");

        Suite.press(Suite.FIRE, Suite.DOWN, Suite.FIRE);
        Suite.waitFor(lobby, "devicesFound", true);
        String[] found = (String[]) Suite.get(lobby, "devices");
        assertEquals(1, found.length);
        assertTrue(found[0], found[0].startsWith("EmuDevice"));
        Suite.press(Suite.FIRE);

        // The other phone lists itself as YOU first, while here the remote player sits in slot 0
        // at level 5 and the local joiner in slot 1 at level 0.
        assertEquals("PLAYING YOU OPP", host.await("PLAYING"));
        Object play = Suite.get(Suite.canvas(), "gameScreen");
        // State 5 is the hole and player intro, the first screen of a started round.
        Suite.waitFor(play, "state", 5);
        Object[] players = (Object[]) Suite.get("GolfGame", "players");
        assertEquals("OPP", Suite.get(players[0], "name"));
        assertEquals(5, Suite.get(players[0], "level"));
        assertEquals("YOU", Suite.get(players[1], "name"));
        assertEquals(0, Suite.get(players[1], "level"));
    }
}
