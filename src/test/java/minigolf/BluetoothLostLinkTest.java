package minigolf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** When the other phone is gone, the heartbeat fails and the help page shows. */
public class BluetoothLostLinkTest {
    @Test
    public void closedPhoneLeadsToTheHelpPage() throws Exception {
        Bluetooth.start();
        Suite.startInEnglish();
        Suite.press(Suite.DOWN, Suite.FIRE, Suite.FIRE); // Bluetooth, Host game
        Bluetooth.Phone guest = Bluetooth.phone("join");
        assertEquals("PLAYING OPP YOU", guest.await("PLAYING"));

        guest.process.destroy(); // its window closes
        Object help = Suite.get(Suite.canvas(), "helpScreen");
        Suite.waitFor("the help page", () -> Suite.screen() == help);
        assertEquals(1, Suite.get(help, "state"));
    }
}
