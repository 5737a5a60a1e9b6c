/*
 * Help page drawn over the title image and a 100 by 120 crop of a background, centered on a
 * 100-pixel column. In HINT_MODE, wrapText breaks one text line into rows that are drawn 15 pixels
 * apart. In any other state only the title and footer show. Back or FIRE returns to the menu.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HelpScreen implements Screen {
  private GameCanvas canvas;
  public  int state;
  public static int HINT_MODE  = 1;
  
  /**
   * Create a new help screen.
   * @param canvas the game canvas
   */
  public HelpScreen(final GameCanvas canvas) {
    this.canvas = canvas;
  }
  
  public final void onShow() { }
  
  public final void onKeyPressed(int keyCode) {
    if ((keyCode == GameResources.keyBack) || (canvas.getGameAction(keyCode) == Canvas.FIRE))
      canvas.showMenu();
  }
  
  public final void onKeyReleased(int keyCode) { }
  
  public final void paint(Graphics g) { 
  	g.drawImage(GolfGame.getInstance().titleImage,0  ,0,0);
  	
  	drawBackground(g);
  	
    g.setColor(0xffffff);
    
    Font font = GameResources.titleFont;
    g.setFont(font);
    g.drawString(GameResources.lines[75],(GameResources.screenWidth - 100)/2 + 5,35,0);
    
    font = GameResources.plainFont;
    g.setFont(font);
    
    String text = "";
    int x = 2;
    // Any other state leaves text empty, so the wrap loop draws nothing.
    if (state == HINT_MODE)
    	text = GameResources.lines[77];
    		
  	while(text.length() > 0) {
  		String temp = wrapText(text,90,font);
  		
  		// x starts at 2, so the first row is drawn at y 60.
  		g.drawString(temp.trim(),(GameResources.screenWidth - 100)/2 + 5,30 + x * 15,0);
			// The cut uses the untrimmed length, so a trailing space or a lone newline returned by
			// wrapText is removed from the rest too.
			text = text.substring(temp.length());
			x++;
  	}
    
    g.setFont(GameResources.plainFont);
    g.setColor(0xffffff);
    g.drawString(GameResources.lines[51],5,GameResources.screenHeight - 17,Graphics.TOP | Graphics.LEFT);
  }
  
  private static void drawBackground(Graphics g) {
  	try {
    	// The image is loaded on every paint; if loading fails, the background is simply left
    	// undrawn.
    	Image background = Image.createImage("/helpbg.jpg");
    	int x = (GameResources.screenWidth - 100)/2;
    	// The crop starts at (1,1), skipping the image's first row and column.
    	g.drawRegion(background,1,1,100,120,0,x,20,0);
  	} catch(IOException ioe) { }
  }
  
  /**
   * Takes whole words from the front while the line stays narrower than width, stopping at a
   * leading newline. A newline at the front is returned alone, and a first word that is too wide
   * is returned whole.
   */
  private static String wrapText(final String message,final int width,final Font font) {
  	String data = "";  	
  	
  	String temp = null;
  	int newLineIndex = 0;
  	int index = 0;
  	
  	String text = message;
  	while(text.length() != 0) {    		
    	newLineIndex = text.indexOf(" ");
  		// Used only to spot a leading newline; newLineIndex holds the first space.
  		int newLine = text.charAt(0);
	    // Takes the first word with its trailing space; with no space this is empty and is
	    // replaced below by the whole rest.
	    temp = text.substring(0, newLineIndex + 1);
	    
	    if (newLineIndex == -1 && text.length() != 0) {
	    	temp = text;
	    }
	    
    	int stringLength = font.stringWidth(data);    	
    	stringLength += font.stringWidth(temp);
    	
  		// Example: at width 90, data "Press the " at 50 pixels plus "button " at 45 makes 95, so
  		// the line ends as "Press the ".
  		if (stringLength >= width || temp.length() == 0 || newLine == '\n') {
  			if (data.length() == 0)
  				data = newLine == '\n' ? "\n" : temp;
  			break;
  		}
  		
    	data += temp;
		text = text.substring(temp.length()); 
		
  		if (data.length() <= 0) {
  			data += temp;
  			break;
  		}
  	}		
  	return data;
  }
}
