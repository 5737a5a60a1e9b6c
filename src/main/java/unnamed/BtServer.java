/*
 * Runs the host side on its own thread. It makes the device generally discoverable and opens an
 * SPP notifier at a URL built from GameManager.SERVICE_UUID. It sets a string attribute on the
 * notifier's service record, then blocks in acceptAndOpen until a client connects. The wrapped
 * stream then goes to GameManager.setConnection. stop closes the notifier, which ends that wait,
 * closes any accepted stream and turns discoverability off.
 */
package unnamed;

import javax.bluetooth.DataElement;
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.ServiceRecord;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

/**
 * This class will plays the role of server to create a piconet.
 */
public final class BtServer implements Runnable, BtService {
	private LocalDevice localDevice;
	private StreamConnectionNotifier notifier;
	private StreamConnection stream = null;
	private String url;
	private ServiceRecord serviceRecord;
	private boolean stopped;
	
	public BtServer() {
		StringBuffer buf = new StringBuffer("btspp://localhost:");
		buf.append(GameManager.SERVICE_UUID.toString()).append(";name=MinigolfGame Server");
		url = buf.toString();
	}
	
	public final void start() {
		stopped = false;
		new Thread(this).start();
	}
	
	public final void stop() {
		stopped = true;
		
		try {
			if (notifier != null) {
				notifier.close();
				notifier = null;
			}
			if (stream != null) {
				stream.close();
				stream = null;
			}
			
			// If stop runs before run has set localDevice, this throws and the catch swallows it.
			localDevice.setDiscoverable(DiscoveryAgent.NOT_DISCOVERABLE);
		}
		catch (Exception e) {}
	}
	
	public final void run() {
		try {
			// A notifier left from an earlier start is closed before a new one is opened.
			if (notifier != null) { 
				try {
					notifier.close();
					localDevice.setDiscoverable(DiscoveryAgent.NOT_DISCOVERABLE);
				} catch(Exception e) {}
			}
			
			localDevice = LocalDevice.getLocalDevice();			
			localDevice.setDiscoverable(DiscoveryAgent.GIAC);
			notifier = (StreamConnectionNotifier)Connector.open(url);
			serviceRecord = localDevice.getRecord(notifier);
			DataElement serviceClasses = new DataElement(DataElement.STRING, "Minigolf BT Game Service");			
			serviceRecord.setAttributeValue(0x472D, serviceClasses);
			// stop may run while the notifier is being set up; the flag then skips the accept.
			if(!stopped) {
				stream = notifier.acceptAndOpen();
				
				BtConnection handler = new BtConnection(stream);
				(GameManager.getInstance()).setConnection(handler);
			}			
		} catch(Exception e) {
			// Any failure shows the help page in hint mode; a stop, which closes the notifier, is none.
			e.printStackTrace();
			if (!stopped)
				GameManager.getInstance().showPage(HelpScreen.HINT_MODE);
		}
	}
}
