package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class DeviceScreen implements Screen {
  private boolean isHost;
  private GameCanvas canvas;
  private String[] devices;
  private boolean devicesFound = false;
  private int selected = 0;
  public final int xOffset = GameResources.originX + 2;
  /**
   * Volatile because the animator thread reads it while other threads, through stopAnimation,
   * setDevices and reset, clear it.
   */
  private volatile boolean animating;
  private int animPos = 0;
  
  private Thread animator;
  
  public DeviceScreen(boolean isHost,GameCanvas canvas) {
    this.isHost = isHost;
    this.canvas = canvas;
  }
  
  public final void paint(Graphics g) {
    if (!animating) {
      if (devicesFound) 
        this.drawDeviceList(g);
      else
        startAnimation(g);
    }
    else {
      g.setColor(0xffffff);
      g.drawLine(xOffset + animPos,108,xOffset + animPos, 98);
      
      // Lines are drawn at offsets 0, 4, …, 124; after the 32nd, animPos becomes 128, so it resets
      // and the message screen is redrawn, about every 3.2 s at the animator's 100 ms pace.
      animPos += 4;
      if (animPos >= 125) {
				animPos = 0;
				if (isHost)
	      	drawHostScreen(g);
				else
					drawClientScreen(g);
      }
    }
  }
  
  private void startAnimation(Graphics g)  {
		if (isHost)
      drawHostScreen(g);
    else
      drawClientScreen(g);
		
		animating = true;
		animator = new Thread() {
      public void run() {      	
      	System.out.println(" Animation thread strated..");
      	// The thread also ends once the canvas shows a screen of another class, so leaving the
      	// lobby without reset still stops it.
      	while (animating && canvas.currentScreen.getClass().getName().equals(DeviceScreen.this.getClass().getName())) {
      		try {
      			synchronized(this) { canvas.repaint(); Thread.sleep(100); }
      		} catch(InterruptedException ie) { }
      	}
      	
      	System.out.println(" Animation thread stoped.");
      }
    };
    
    animator.start();
	}
  
  private static void drawBackground(Graphics g) {
  	g.drawImage(GolfGame.getInstance().titleImage,0  ,0,0);
  	
  	Font font = GameResources.titleFont;
    g.setFont(font);
    g.setColor(0xffffff);    
    g.fillRect(21,30,80,1);
    g.drawString(GameResources.lines[2],GameResources.screenWidth >> 1,31,Graphics.TOP | Graphics.HCENTER);
    g.fillRect(21,48,80,1);
    
  }
  
  private void drawHostScreen(Graphics g) {  	
  	drawBackground(g);
  		
    Font font = GameResources.plainFont;
    g.setFont(font);
    g.drawString(GameResources.lines[71],GameResources.screenWidth >> 1,58,Graphics.TOP | Graphics.HCENTER);
  }
  
  private void drawClientScreen(Graphics g) {
  	drawBackground(g);
  	
  	Font font = GameResources.plainFont;
    g.setFont(font);
    
    //Check width and break if
    if (font.stringWidth(GameResources.lines[72]) > GameResources.screenWidth)	{
    	// Splits by how many widths of "A" fit across, e.g. a 128-pixel screen and a 6-pixel "A"
    	// give 21 characters, then the rest after a hyphen one line lower.
    	int charWidth = GameResources.screenWidth/font.stringWidth("A");
      	
    	g.drawString(GameResources.lines[72].substring(0,charWidth),GameResources.screenWidth >> 1,58,Graphics.TOP | Graphics.HCENTER);
    	g.drawString("-" + GameResources.lines[72].substring(charWidth),GameResources.screenWidth >> 1,58 + font.getHeight() + 2,Graphics.TOP | Graphics.HCENTER);
    } else 
    	g.drawString(GameResources.lines[72],GameResources.screenWidth >> 1,58,Graphics.TOP | Graphics.HCENTER);    
  }
  
  public final void onKeyReleased(int keyCode) {}
  public final void onShow() {}
  
  public final void onKeyPressed(int keyCode) {
  	int action = 0;
  	// Clear leaves the lobby for either role, while the back key is treated as FIRE.
  	if (keyCode == GameResources.keyClear) {
  		this.reset();
  		canvas.handleBackKey();
  		return;
  	} else if (keyCode == GameResources.keyBack)
  		action = Canvas.FIRE;
  	else
  		action = canvas.getGameAction(keyCode);
    
    // The host only waits for a client, so only a client reacts to FIRE, UP and DOWN.
    if (!this.isHost)	{
    	switch (action) {
    		case Canvas.FIRE:
    			if (devicesFound) {
    				// FIRE with an empty result list goes back, the same as Clear.
    				if (devices != null && devices.length != 0) {
    					GameManager.getInstance().selectDevice(selected);
    				} else {
    					this.reset();
    					canvas.handleBackKey(); return;
    				}
    			}
      
    			break;
      
    		case Canvas.UP:
    			if (devices != null && devices.length > 0) {
    				// UP and DOWN wrap around, e.g. with three devices UP from 0 selects 2 and
    				// DOWN from 2 selects 0.
    				selected--;
    				if (selected < 0)
    					selected = devices.length - 1;
        
    				canvas.repaint();
    			}
    			break;
      
    		case Canvas.DOWN:
    			if (devices != null && devices.length > 0) {
    				selected++;
    				if (selected > devices.length - 1)
    					selected = 0;
        
    				canvas.repaint();
    			}
    			break;
    	}
    }
  }
  
  public final void stopAnimation() {
    animating = false;
  }
  
  /**
   * Stops the animation and switches paint to the list; serviceRepaints makes that repaint happen
   * before returning.
   */
  public final void setDevices(String[] devices) {
    this.devices = devices;
    
    animating = false;
    devicesFound = true;
    
    canvas.repaint();
    canvas.serviceRepaints();
    
    System.out.println(new StringBuffer(String.valueOf(devices.length)).append(" DEVICES FOUND").toString());
  }
  
  private void drawDeviceList(Graphics g) {
    drawBackground(g);
    
    int y = 58;
    int x = GameResources.originX + 5;
    
    if (devices != null && devices.length > 0) {
      for (int i = 0; i < devices.length; i++) {
        g.setColor(0x404040);
        // Anchor 20 is Graphics.TOP | Graphics.LEFT; rows sit 20 pixels apart from y 58.
        g.drawString(devices[i],x,y,20);
        
        y += 20;
      }
      
      // The selected row is redrawn in white over a dark copy set 2 pixels left and 1 up.
      y = 58 + selected * 20;
      g.setColor(0x202020);
      g.drawString(devices[selected],x - 2,y - 1,20);
      
      g.setColor(0xffffff);
      g.drawString(devices[selected],x,y,20);
      g.setFont(GameResources.plainFont);
      g.setColor(0xffffff);
      g.drawString(GameResources.lines[48],5,GameResources.screenHeight - 17,20);
    } else {
      g.setColor(0x404040);
      g.drawString(GameResources.lines[76],x,58,20);
      g.setFont(GameResources.plainFont);
      g.setColor(0xffffff);
      g.drawString(GameResources.lines[51],5,GameResources.screenHeight - 17,20);
    }
  }
  
  /**
   * Entry point from the menu. It clears lobby state, stores the role in bluetoothRole (0 host, 1
   * client) for GameManager.startGame, then starts the session.
   */
  public final void activate() {
    GameResources.bluetoothGame = true;
    
    devices = null;
    devicesFound = false;
    
    selected = 0;
    animPos = 0;
    GameResources.bluetoothRole = (isHost) ? 0 : 1;
    
    GameManager.getInstance().canvas = canvas;
    GameManager.getInstance().deviceScreen = this;
    GameManager.getInstance().startGame();
  }
  
  /**
   * Returns the lobby to its first state and detaches it from GameManager; activate clears the
   * same fields but also starts a session.
   */
  private void reset() {
    devices = null;
    devicesFound = false;
    
    selected = 0;
    animPos = 0;
    
    // Clearing this also ends the animator thread at its next check.
    animating = false;
    GameManager.getInstance().deviceScreen = null;
  }
}
