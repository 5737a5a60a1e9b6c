package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class HelloPacket extends Packet {
	private byte[] data;
	
	public HelloPacket() {
		type = HELLO;
		
		data = new byte[2];
		data[0] = (byte)'H';
		data[1] = (byte)'I';
	}
	
	public final Object getData() {
		return data;
	}
	
	/**
	 * The body is exactly two bytes, read in as many chunks as they come; the end of the stream
	 * fails the packet. The bytes read replace the stored ones.
	 */
	public final boolean read(final InputStream inputStream) {
		try {
			new DataInputStream(inputStream).readFully(data);
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public final String toString() {
		return new StringBuffer("Type:").append(type).append(" HI").toString();
	}
}
