package org.microemu.cldc.btspp;

import java.io.IOException;

import org.microemu.cldc.ClosedConnection;

import com.intel.bluetooth.MicroeditionConnector;

/**
 * Stand-in for MicroEmulator's JSR-82 module, which is not served: the emulator's Connector opens a
 * "btspp:" URL through this class, and it hands the URL on to BlueCove.
 */
public class Connection implements ClosedConnection {
    public javax.microedition.io.Connection open(String name) throws IOException {
        return MicroeditionConnector.open(name);
    }
}
