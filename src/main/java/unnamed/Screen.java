/*
 * One canvas screen: shown, given key presses and releases, and painted.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public interface Screen {
  public void onShow();
  public void onKeyPressed(final int keyCode);
  public void onKeyReleased(final int keyCode);
  public void paint(Graphics g);
}
