package unnamed;

import java.io.InputStream;

/**
 * Type 3 packet with no payload: read consumes nothing and getData returns null.
 */
public final class PlainPacket extends Packet {
	/**
	 * Default constructor
	 */
	public PlainPacket() {
		type = CLOSE;
	}

	/**
	 * Returns data.
	 * 
	 * @return Data.
	 */
	public final Object getData() {
		return null;
	}

	/**
	 * Reads the packet from the specified <code>InputStream</code>.
	 *
	 * @param is The input stream.
	 *
	 * @return <code>true</code> if successful. Otherwise <code>false</code>.
	 */
	public final boolean read(InputStream is) {
		// There is no body, so this always succeeds without touching the stream.
		return true;
	}

	/**
	 * Returns a string representation of this packet.
	 *
	 * @return A string representation of this packet.
	 */
	public final String toString() {
		return new StringBuffer("Type:").append(type).toString();
	}
}
