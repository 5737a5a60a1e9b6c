package unnamed;

/**
 * The heartbeat <code>Thread</code> sends <code>ShutdownPacket</code> to the client that it's
 * connected to.
 */
public final class Heartbeat implements Runnable {
	/**
	 * Returns the singleton instance.
	 * 
	 * @return The instance.
	 */
	public static Heartbeat getInstance() {
		// Lazy creation without locking; the first call should come from a single thread.
		if (instance == null) {
			instance = new Heartbeat();
		}

		return instance;
	}

	/** Starts sending shutdown packets over the specified connection. */
	public final void start(BtConnection connection) {
		// Start heartbeat
		stopped = false;
		this.connection = connection;
		Thread t = new Thread(this);
		t.start();
	}

	/** Stops sending shutdown packets. */
	public final void stop() {
		stopped = true;
	}

	/**
	 * Sends a <code>ShutdownPacket</code> over the connection every 1.5 seconds.
	 */
	public final void run() {
		try {
			// A failed send ends the loop and reports connection loss once. After stop(), the loop
			// ends within one 1.5 s sleep.
			while (!stopped) {
				if (!connection.send(packet)) {
					System.out.println(" HBT fails..");
					stop();
					
					// Inform the players...
					GameManager.getInstance().canvas.onConnectionLost();
					return;
				}

				// One packet every 1.5 seconds.
				Thread.sleep(1500);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Don't allow instantiation from outside this class.
	 */
	private Heartbeat() {
		// Create shutdown packet
		packet = new ShutdownPacket();
	}

	// The single instance of heartbeat
	private static Heartbeat instance = null;

	// BtConnection used
	private BtConnection connection;

	// Used to stop the heartbeat
	private volatile boolean stopped;

	// Shutdown packet
	private ShutdownPacket packet;
}
