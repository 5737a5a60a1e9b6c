/*
 * Singleton that runs one Bluetooth match. startGame builds the host form or the client device
 * list, picks BtServer or ServerFinder as the service and starts run on a new thread. run starts
 * that service and waits on this object until setConnection or cleanup wakes it. Once connected it
 * opens the connection, starts the heartbeat, sets up players and restarts the game. Its loop,
 * every 50 ms, sends the oldest queued local shot or, when the game awaits a remote shot, polls
 * one received STAT packet and aims it. cleanup stops everything and wakes the wait.
 */
package unnamed;

import java.util.Vector;

import javax.bluetooth.UUID;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

public final class GameManager implements Runnable, CommandListener {
	private static GameManager instance = null;
	
	public GameCanvas canvas;
	public DeviceScreen deviceScreen;
	private BtConnection connection;
	private BtService handler;
	
	/**
	 * Cleared when a remote shot is applied and set again by resetReady, so only one received shot
	 * is aimed until then.
	 */
	private boolean ready = true;
	
	private Vector queue;
	
	private List deviceList;
	public int role; //0. Server 1. Client
	private boolean stopped;	
	private Form form;
	private Command selectCommand;
	private Command backCommand;
	
	/**
	 * Also builds BtServer's service URL.
	 */
	public static final UUID SERVICE_UUID = new UUID(0x2d627743L);
	
	private GameManager() {
		queue = new Vector(6,4);
	}
	
	public static GameManager getInstance() {
		if (instance == null)
			instance = new GameManager();
		
		return instance;
	}
	
	public final synchronized void queueShot(int pow, int acc) {
		// Packet.create returns a StatBlock for STAT, so the cast holds.
		StatBlock outgoing =  (StatBlock)Packet.create(Packet.STAT);
		outgoing.setPow(pow);
		outgoing.setAcc(acc);
		queue.addElement(outgoing);
		notify();
	}
	
	/**
	 * Returns the oldest queued shot, or null when none is queued; run is its only caller.
	 */
	private Packet nextOutgoing() {
		Packet outgoing = null;
		if (queue.size() > 0) {
			outgoing = (Packet)(queue.elementAt(0));
			queue.removeElementAt(0);
		}
		return outgoing;
	}
	
	public final void startGame() {
		// DeviceScreen.activate sets bluetoothRole to 0 for host and 1 for client before calling this.
		role = GameResources.bluetoothRole;
		if (role == 0) {
			form = new Form(GameResources.lines[2]);	
			form.append(GameResources.lines[71]);
			backCommand = new Command(GameResources.lines[49],Command.ITEM,1);
			form.addCommand(backCommand); 
			form.setCommandListener(this);
			handler = new BtServer();
		} else {
			deviceList = new List(GameResources.lines[72].trim(),Choice.IMPLICIT);
			selectCommand = new Command(GameResources.lines[51],Command.ITEM,1);
			backCommand = new Command(GameResources.lines[49],Command.ITEM,2);
			deviceList.addCommand(selectCommand);
			deviceList.addCommand(backCommand);
			deviceList.setCommandListener(this);
			handler = new ServerFinder();
		}
		
		stopped = false;
		new Thread(this).start();
	}
	
	public final void addDevice(String friendlyName) {
		deviceList.append(friendlyName,null);
	}
	
	public final void resetReady() { ready = true; }
	
	public final void commandAction(Command cmd, Displayable screen) {
		// After the client picks a device, a waiting form with its own back command replaces the
		// list.
		if (cmd == selectCommand) {
			((ServerFinder)handler).connectTo(deviceList.getSelectedIndex());
			
			form = new Form(GameResources.lines[2]);
			form.append(GameResources.lines[79]);
			backCommand = new Command(GameResources.lines[49],Command.ITEM,1);
			form.addCommand(backCommand); 
			form.setCommandListener(this);
			canvas.midlet.display.setCurrent(form);
		} else if (cmd == backCommand) {
			cleanup();
			canvas.midlet.display.setCurrent(canvas);
		}
	}
	
	public final void setConnection(BtConnection handler) {
		connection = handler;
		// connection is stored before notify, so run finds it once woken.
		synchronized (this) {
			notify();
		}
		
		deviceScreen.stopAnimation();
	}
	
	public final void showDevices() {
		
		String[] array = null;
		if (deviceList != null) {
			array = new String[deviceList.size()];
			for (int index = 0; index < deviceList.size(); index++)
				array[index] = deviceList.getString(index);
			deviceScreen.setDevices(array);
		}else
			deviceScreen.setDevices(array);
	}
	
	private void setupPlayers() {
		GolfGame game = GolfGame.getInstance();
		game.holeSet = 0;
		// The host is player 0 and the client player 1 on both devices; each side names its own
		// index YOU and the other OPP.
		GolfGame.players[2].level = 4; GolfGame.players[3].level = 4;
		
		//0. Server 1. Client
		if (role == 0) {
			GolfGame.players[0].level = 0; GolfGame.players[0].name = "YOU"; 			
			GolfGame.players[1].level = 5; GolfGame.players[1].name = "OPP"; 
		} else if (role == 1) {
			GolfGame.players[1].level = 0; GolfGame.players[1].name = "YOU"; 
			GolfGame.players[0].level = 5; GolfGame.players[0].name = "OPP";
		} 
				
		game.resetProgress();
	}
	
	public final void cleanup() {
		// stopped is set before notify, so run returns on waking instead of using a null
		// connection.
		stopped = true;
		try {
			synchronized(this) { notify(); }
		} catch(Exception e) {}
		Heartbeat.getInstance().stop();
		
		if (handler != null) {
			handler.stop();
			handler = null;
		}
		
		if (connection != null) {
			connection.close();
			connection = null;
		}
				
		if (form != null) form.deleteAll();
		if (queue != null) queue.removeAllElements();
		if (deviceList != null) deviceList.deleteAll();
	}
	
	public final void gameOver() {
		System.out.println(" Game Over....");
		// Failures are ignored because connection may already be null; the 100 ms pause comes
		// before cleanup closes the streams.
		try {connection.sendClose(); } catch (Exception e) {}
		try { Thread.sleep(100); } catch (Exception e) {}
		cleanup();
	}
	
	//Connection Manager
	public final void run() {
		System.out.println(" BTManager .. started..");
		handler.start();
		if(stopped) { System.out.println(" BTManager .. stoped0..");return; }
		synchronized(this) {
			// Released by setConnection, or by cleanup, which sets stopped first. Either may have run
			// before this wait.
			try { if (!stopped && connection == null) wait(); } catch(Exception e) { }
		}
			
		if (stopped) { System.out.println(" BTManager .. stoped1..");return; }
		
		// If opening fails, the loop is skipped and run ends without calling cleanup.
		if (connection.open()){
			Heartbeat.getInstance().start(connection);		
			setupPlayers();
			canvas.midlet.display.setCurrent(canvas);
			canvas.restartGame(true);
			
			try {
				GolfGame game = GolfGame.getInstance();
			
				while(!stopped) {				
					//send data if any
					StatBlock temp;
					// Outgoing shots come first: while any are queued, no received packet is
					// polled.
					if ((temp = (StatBlock)nextOutgoing()) != null) {
						connection.send(temp);
					} else {
						//See if packet is available
						if (ready && canvas.isGameScreen() && !canvas.gameScreen.wasInterrupted && game.awaitingRemoteShot) {
							temp = (StatBlock)connection.poll();
							if(temp != null) { 
								if (temp.type == Packet.STAT) {
									ready = false;
									game.aimAt(temp.getPow(),temp.getAcc());								
								}
							} 
						}
					}
					
					Thread.sleep(50);	
				}
			} catch(Exception e) {}
			System.out.println(" BTManager .. stoped 3..");
		} 
		else System.out.println(" BTManager .. stoped2..");
	}

	public final void selectDevice(int index) {
		// Only a client picks a device; for the host this does nothing.
		if (role == 1) { //BT Client
			((ServerFinder)handler).connectTo(index);
		}
	}

	public final void showPage(int page) {
		canvas.showPage(page);
	}

	/**
	 * Reached when a CLOSE packet arrives; it stops the heartbeat and leaves the connection open.
	 */
	public static void stopBluetooth() {
		Heartbeat.getInstance().stop();
	}
}
