package bluetooth;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;

/**
 * Starts BlueCove's Bluetooth emulator server (com.intel.bluetooth.rmi.Server, from bluecove-emu),
 * where the emulated phones meet, listening on the loopback address only.
 * Run: java -cp target/stubs:target/lib/bluecove.jar:target/lib/bluecove-emu.jar bluetooth.EmulatorServer --port 8090
 */
public final class EmulatorServer {
    public static void main(String[] args) throws Exception {
        RMISocketFactory.setSocketFactory(new RMISocketFactory() {
            public Socket createSocket(String host, int port) throws IOException {
                return new Socket(host, port);
            }

            public ServerSocket createServerSocket(int port) throws IOException {
                return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            }
        });
        Class.forName("com.intel.bluetooth.rmi.Server").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
