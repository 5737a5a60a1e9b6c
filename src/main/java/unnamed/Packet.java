/*
 * Base for messages sent as one type byte plus a body. create maps a type byte to a new packet of
 * the matching class, reuses one shared instance for SHUTDOWN and returns null for any other byte.
 * Each subclass reads its own body from the stream.
 */
package unnamed;

import java.io.InputStream;

public abstract class Packet {
	public final static byte HELLO = 2;
	public final static byte CLOSE = 3;
	public final static byte STAT  = 1;
	
	public final static byte SHUTDOWN = 16;
	
	private static ShutdownPacket Shutdown = null;
	
	/**
	 * The packet type.
	 */
	public byte type;
	
	public static Packet create(final byte packetType) {
		Packet pkt = null;
		
		if (packetType == Packet.STAT)
			pkt = new StatBlock();
		else if (packetType == Packet.HELLO)
			pkt = new HelloPacket();
		else if (packetType == Packet.SHUTDOWN) {
			if (Shutdown == null)
				Shutdown = new ShutdownPacket();
			
			pkt = Shutdown;
		} else if (packetType == Packet.CLOSE) 
				pkt = new PlainPacket();
		
		return pkt;	
	}
	
	public abstract Object getData();
	
	public abstract boolean read(final InputStream inputStream);
	
	public String toString() {
		return new StringBuffer().append(type).toString();
	}
}
