package unnamed;

/**
 * An abstracted Bluetooth service mechanism.
 */
public interface BtService {
	/**
	 * Called from GameManager.cleanup to end listening or searching.
	 */
	public void stop();

	/**
	 * Called once from GameManager.run, before it waits for setConnection.
	 */
	public void start();
}
