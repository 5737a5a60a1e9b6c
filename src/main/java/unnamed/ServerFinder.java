/*
 * Finds nearby phones that offer the game's Bluetooth service and connects to one. start launches
 * a thread that runs searchDevices: a device inquiry, then one service search per device found.
 * Each step blocks on the shared lock until the matching DiscoveryListener callback or stop
 * notifies it. Matching service records go into services while their device names go to
 * GameManager, and showDevices is called once the searches finish. connectTo then opens the record
 * at the chosen index on its own thread, and stop cancels the step in progress, wakes the waiter
 * and drops both lists.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DeviceClass;
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.DiscoveryListener;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

public final class ServerFinder implements BtService, Runnable, DiscoveryListener {
	public final void start() {
		cancelled = false;
		inquiryFailed = false;
		// Resetting state to 0 lets the inquiry thread inside searchDevices start a new inquiry.
		state = 0;
		
		Thread t = new Thread(this);
		t.start();
	}

	public final void stop() {
		cancelled = true;
		
		try {
			// state decides which discovery step is cancelled, the inquiry or the current service
			// search.
			if (state == INQUIRY) {
				discoveryAgent.cancelInquiry(this);
			}
			else if (state == SEARCH_SERVICE) {
				discoveryAgent.cancelServiceSearch(serviceHandle);
			}
		}
		catch (Exception e) { }
		
		try {
			synchronized(lock) {
				// Wakes the search thread if it is waiting, so it can see cancelled and return.
				lock.notify();
			}
		}
		catch (Exception e) { }
		
		// Once the lists are dropped, device indexes passed earlier to GameManager no longer match
		// any stored record.
		if (devices != null) {
			devices.removeAllElements();
			devices = null;
		}
		
		if (services != null) {
			services.removeAllElements();
			services = null;
		}
	}

	public final void run() {
		searchDevices();
		System.out.println(" Find server stoped");
	}

	/**
	 * Runs on the thread from start. It blocks on lock until inquiryCompleted or stop notifies
	 * it.
	 */
	private synchronized void searchDevices() {
		devices = new Vector(10);
		services = new Vector(10);
		
		try {
			discoveryAgent = LocalDevice.getLocalDevice().getDiscoveryAgent();
			
			// The inquiry starts on its own thread so this thread can go on to wait on lock. If
			// startInquiry fails, the error goes through inquiryCompleted with INQUIRY_ERROR,
			// which sets inquiryFailed and wakes the waiter.
			Thread t = new Thread() {
				public void run() {
					try {
						if(cancelled) {
							return;
						}
						if(state == 0) {
							state = INQUIRY;
							discoveryAgent.startInquiry(
													DiscoveryAgent.GIAC, ServerFinder.this);
						}
					}catch(Exception ex) {
						System.out.println(" run Ex : " + ex);
						ex.printStackTrace();
						inquiryCompleted(DiscoveryListener.INQUIRY_ERROR);
					}
					System.out.println(" After findServer.. run()111");
				}
			};
			t.start();
		}
		catch (BluetoothStateException e) {
			System.out.println(" discover e : " + e);
			e.printStackTrace();
			GameManager.getInstance().showPage(HelpScreen.HINT_MODE);
			return;
		}
		
		if (cancelled) {
			return;
		}
		
		synchronized(lock) {
			try {
				lock.wait();
			}
			catch (InterruptedException e) { }
		}
		
		// Failure is checked before cancellation, so an inquiry error shows the hint page even if
		// a stop arrives too.
		if (inquiryFailed) {
			GameManager.getInstance().showPage(HelpScreen.HINT_MODE);
			return;
		}
		
		if (cancelled) {
			return;
		}
		
		// Now that we have all the devices try to find all the available
		// services
		state = SEARCH_SERVICE;
		
		// Devices are searched one at a time; each searchServices blocks until
		// serviceSearchCompleted or stop notifies.
		for (int i = 0; i < devices.size(); i++) {
			RemoteDevice remoteDevice = (RemoteDevice) devices.elementAt(i);
			searchServices(remoteDevice);
			
			if (cancelled) {
				break;
			}
		}
		
		if (cancelled) {
			return;
		}
		
		state = SELECT_DEVICE;
		GameManager.getInstance().showDevices();
	}

	private void searchServices(final RemoteDevice device) {
		final UUID [] uuids = new UUID[2];
		// A record must carry both the serial port profile UUID 0x1101 and the game's own UUID to
		// match.
		uuids[0] = new UUID(0x1101L);
		uuids[1] = GameManager.SERVICE_UUID;
		Thread t = new Thread() {
			public void run() {
				try{
					serviceHandle = discoveryAgent.searchServices(null, uuids, device,
					 ServerFinder.this);
				}
				catch( javax.bluetooth.BluetoothStateException ex) {
					// A search that fails to start still notifies the lock through
					// serviceSearchCompleted, so searchServices does not wait forever.
					serviceSearchCompleted(0, DiscoveryListener.SERVICE_SEARCH_ERROR);
				}
			}
		};
		t.start();
		
		if (cancelled) {
			return;
		}
		
		synchronized(lock) {
			try {
				lock.wait();
			}
			catch (InterruptedException e) { }
		}
	}

	public final void deviceDiscovered(RemoteDevice remoteDevice, DeviceClass deviceClass) {
		// contains skips devices the inquiry reports more than once.
		if (!devices.contains(remoteDevice)) {
			// Major device class 0x200: phone
			if (deviceClass.getMajorDeviceClass() == 0x200) {
				devices.addElement(remoteDevice);
			}
		}
	}

	public final void inquiryCompleted(int cause) {
		System.out.println(" Inquiry Completed..:" + cause);
		
		if (cause == DiscoveryListener.INQUIRY_ERROR) {
			inquiryFailed = true;
		}
		
		synchronized(lock) {
			lock.notify();
		}
	}

	public final void servicesDiscovered(int transID, ServiceRecord [] records) {
		if (records.length > 0) {
			// Only the last record of each batch is kept. Its position in services matches the
			// position of the name passed to addDevice, which is the index connectTo relies on.
			int index = records.length - 1;
			services.addElement(records[index]);
			String name;
			
			try {
				name = records[index].getHostDevice().getFriendlyName(false);
			}
			catch (java.io.IOException e) {
				// When the friendly name cannot be read, the Bluetooth address is shown instead.
				name = records[index].getHostDevice().getBluetoothAddress();
			}
			
			GameManager.getInstance().addDevice(name);
		}
	}

	public final void serviceSearchCompleted(int transID, int respCode) {
		synchronized(lock) {
			lock.notify();
		}
	}

	public final void connectTo(final int index) {
		Thread t = new Thread() {
			public void run() {
				openConnection((ServiceRecord) services.elementAt(index));
			}
		};
		
		t.start();
	}

	public static void openConnection(ServiceRecord service) {
		// Asks for a connection without authentication or encryption, and the local device need
		// not be master.
		String url = service.getConnectionURL(ServiceRecord.NOAUTHENTICATE_NOENCRYPT, false);	
		StreamConnection connection;

		try {
			// On IOException the help page reports it, and setConnection is not called.
			connection = (StreamConnection) Connector.open(url);
			BtConnection bc = new BtConnection(connection);
			GameManager.getInstance().setConnection(bc);
		}
		catch (IOException e) {
			GameManager.getInstance().showPage(HelpScreen.HINT_MODE);
		}
	}

	/**
	 * Static, so every instance shares one lock for waiting and notifying.
	 */
	private static final Object lock = new Object();
	
	// Current discovery state
	private int state = 0;
	
	// Service search handle
	private int serviceHandle = -1;
	
	// The discover agent provides methods to perform device and
	// service discovery
	private DiscoveryAgent discoveryAgent;
	private Vector devices;
	
	// Holds the available services
	private Vector services;
	
	// Set when the search is cancelled
	private boolean cancelled = false;
	
	// Inquiry mode states
	private static final int INQUIRY = 2;
	private static final int SEARCH_SERVICE = 4;
	private static final int SELECT_DEVICE  = 16;
	
	private boolean inquiryFailed;
}
