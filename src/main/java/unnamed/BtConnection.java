/*
 * Wraps one stream connection. open gets both streams and starts a reader thread, and send writes
 * packets under the object's lock. The reader takes one type byte at a time, builds the matching
 * packet, lets it read its own body and queues it for poll. A CLOSE packet calls
 * GameManager.stopBluetooth instead of being queued, and a SHUTDOWN packet is dropped. close sets
 * the flag that ends the reader loop, then closes the streams and the connection, ignoring each
 * failure.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.StreamConnection;

public final class BtConnection implements Runnable {
	private StreamConnection connection;
	/**
	 * Received packets, oldest first; poll and dispatch both synchronize on this object.
	 */
	private Vector queue;
	private boolean closed;
	private OutputStream outStream;
	private InputStream inStream;
	
	public BtConnection(StreamConnection connection) {
		this.connection = connection;		
		queue = new Vector(6,4);
	}
	
	public final boolean open() {
		closed = false;
		
		try {
			outStream = connection.openOutputStream();
			inStream = connection.openInputStream();
		} catch(Exception e) {
			// If either stream fails to open, no reader thread is started.
			return false;
		}
		
		new Thread(this).start();
		return true;
	}
	
	public final void close() {
		closed = true;
		try {
			try {
				if (outStream != null) {
					outStream.close();
					outStream = null;
				}
			} catch(Exception e) {}
			
			try {						
				if (inStream != null) {
					inStream.close();
					inStream = null;
				}
			} catch(Exception e) {}
			
			try {
				if (connection != null) {
					connection.close();
					connection = null;
				}
			} catch(Exception e) {}
	
		} catch(Exception e) {}		
		System.out.println(" Connection closed..");
	}
	
	/**
	 * Returns null when nothing is queued, so callers poll instead of blocking.
	 */
	public synchronized final Packet poll() {
		Packet p = null;
		if(queue.size() > 0) {            
            p = (Packet)(queue.elementAt(0));
            queue.removeElementAt(0);
        }
		return p;
	}
	
	private synchronized void dispatch(Packet p) {
		if (p.type == Packet.SHUTDOWN) {
			return;
		} 
		
		if (p.type == Packet.CLOSE) {
			System.out.println("Close Connection Received");
			GameManager.stopBluetooth();
		} else
		queue.addElement(p);
	}
	
	public final synchronized boolean send(Packet packet) {
		if (packet == null) return false;
		
		try {
			// Only the low eight bits of type go out, matching the one-byte read in run.
			outStream.write(packet.type);
			if (packet.getData() != null) 
				outStream.write((byte[])packet.getData());
			outStream.flush();
			
			return true;
		} catch(Exception ioe) {
			return false;
		}
	}
	
	public final void sendClose() {
		send(Packet.create(Packet.CLOSE));
	}
	
	private void receive(byte msg) {
		Packet packet = Packet.create(msg);
		// An unknown type byte yields null and is dropped; the next byte read is then taken as a
		// new type.
		if (packet != null )
		if (packet.read(inStream)) {
			dispatch(packet);
		} 
	}
	
	// Blocking calls on input stream
	public final void run() {
		// Read errors are swallowed with the same 50 ms back-off, so the loop ends only when close
		// sets closed.
		byte[] b = new byte[1];
		
		while(!closed) {
			try {
                if (inStream.read(b) > 0) {
                    receive(b[0]);
                } else {
                	// At end of stream read returns -1, so the loop keeps sleeping and retrying
                	// until close.
                	Thread.sleep(50);//Relax for a while..
                }
            } catch (Exception ioe) {
            	try { Thread.sleep(50); } catch (InterruptedException ie) { }
            }
		}
	}
}
