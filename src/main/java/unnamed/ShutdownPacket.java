/*
 * Bodiless shutdown marker: read consumes no bytes and getData is null, so send writes only its
 * type.
 */
package unnamed;

import java.io.InputStream;

public final class ShutdownPacket extends Packet {
	public ShutdownPacket() {
		type = SHUTDOWN;
	}
	
	public final Object getData() {
		return null;
	}
	
	public final boolean read(final InputStream inputStream) {
		return true;
	}
	
	public final String toString() {
		return new StringBuffer("Type:").append(type).toString();
	}
}
