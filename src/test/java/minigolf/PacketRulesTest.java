/*
 * Checks three things on the game's own classes: that the Packet factory makes the right packet
 * for each type, that shot values keep their sign through a write and read, and that the
 * connection class queues only shots from a byte stream. The connection reads a fixed byte array
 * through a dynamic proxy of StreamConnection. The proxy answers only the two stream openers and
 * returns null for every other call, so no radio or emulator is needed.
 */
package minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;

import javax.microedition.io.StreamConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/** The packet rules under the Bluetooth game, on the game's own classes in the running suite. */
public class PacketRulesTest {
    private static Class<?> packet;

    @BeforeClass
    public static void start() {
        Suite.start();
        packet = Suite.gameClass("Packet");
    }

    /**
     * Packet.create takes a byte type code, so the int is narrowed here.
     */
    private static Object create(int type) {
        return Suite.invoke(packet, "create", (byte) type);
    }

    @Test
    public void eachTypeMakesItsPacket() {
        assertEquals("StatBlock", create(1).getClass().getSimpleName());
        assertEquals("HelloPacket", create(2).getClass().getSimpleName());
        assertEquals("PlainPacket", create(3).getClass().getSimpleName());
        assertEquals((byte) 3, Suite.get(create(3), "type"));
        // Type 16 gives the same object on each call, and type 7 has no packet at all.
        assertSame("one shared shutdown packet", create(16), create(16));
        assertNull(create(7));
    }

    @Test
    public void shotValuesKeepTheirSignOverTheWire() {
        Object shot = create(1);
        // -2 must come back as -2, so pow is written signed. 255 must come back as 255 and not as
        // -1, the value a single signed byte would give.
        Suite.invoke(shot, "setPow", -2);
        Suite.invoke(shot, "setAcc", 255);
        Object received = create(1);
        Suite.invoke(received, "read", new ByteArrayInputStream((byte[]) Suite.invoke(shot, "getData")));
        assertEquals(-2, Suite.invoke(received, "getPow"));
        assertEquals(255, Suite.invoke(received, "getAcc"));
    }

    @Test
    public void connectionQueuesShotsButNotShutdownOrClose() {
        // The bytes hold a type 16 packet, a type 3 packet, then a type 1 shot. The shot's four
        // bytes give pow 30 and acc -5, matching two signed 16-bit values.
        byte[] wire = {16, 3, 1, 0, 30, -1, -5};
        StreamConnection stream = (StreamConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StreamConnection.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "openInputStream":
                            return new ByteArrayInputStream(wire);
                        case "openOutputStream":
                            return new ByteArrayOutputStream();
                        default:
                            return null;
                    }
                });
        Object connection;
        try {
            connection = Suite.gameClass("BtConnection").getConstructor(StreamConnection.class).newInstance(stream);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Suite.invoke(connection, "open");
        Object[] first = new Object[1];
        // poll returns null until the reader has queued a packet; the one-element array carries it
        // out of the lambda.
        Suite.waitFor("a packet", () -> (first[0] = Suite.invoke(connection, "poll")) != null);
        assertEquals("StatBlock", first[0].getClass().getSimpleName());
        assertEquals(30, Suite.invoke(first[0], "getPow"));
        assertEquals(-5, Suite.invoke(first[0], "getAcc"));
        // The pause gives the reader time to reach the end of the bytes, so any other queued
        // packet would show in the next poll.
        Suite.sleep(200);
        assertNull("nothing else was queued", Suite.invoke(connection, "poll"));
        Suite.invoke(connection, "close");
    }
}
