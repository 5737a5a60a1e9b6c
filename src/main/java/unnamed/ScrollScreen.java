/*
 * Lets the player pan over the whole course image in 8-pixel steps with the arrow keys, each
 * offset held between zero and the course size minus the screen size. setOffset sets the starting
 * view, paint draws the image shifted by the offsets with a title on top, and FIRE, the clear key
 * or the 0 key return to screen 2.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class ScrollScreen implements Screen {
    private GameCanvas canvas;

    private int offsetX, offsetY;
    private GolfGame data;

    public ScrollScreen(GameCanvas canvas) {
        this.canvas = canvas;
        data = GolfGame.getInstance();
    } // ctor

    public final void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    } // end setOffset()

    public final void onKeyPressed(int key) {
        int action = 0;
        
        if (key == GameResources.keyClear) {
            action = Canvas.FIRE;
        } else {
            action = canvas.getGameAction(key);
        }            
        
        // The 0 key leaves for screen 2 like FIRE, whatever game action it maps to.
        if (key == Canvas.KEY_NUM0) {
            canvas.setScreen(2);
            canvas.repaint();
            return;
        } // fi
               
        switch (action) {
            case Canvas.UP: scrollUp(); break;
            case Canvas.DOWN: scrollDown(); break;
            case Canvas.LEFT: scrollLeft(); break;
            case Canvas.RIGHT: scrollRight(); break;
            case Canvas.FIRE:
                canvas.setScreen(2);
                canvas.repaint();
                break;
        } // end switch
    } // end onKeyPressed()

    public final void onShow() {} 

    public final void onKeyReleased(int key) { onKeyPressed(key); }

    private void scrollUp() {
        if (offsetY > 0) {
            offsetY -= 8;

            if (offsetY < 0) {
                offsetY = 0;
            } // fi

            canvas.repaint();
        } // fi
    } // end scrollUp

    /**
     * Moves down only while the course reaches below the screen, then clamps at the bottom edge.
     * For example, a 300-pixel course, 160-pixel screen and offset 136 step to 144, then clamp to
     * 140.
     */
    private void scrollDown() {
        if (offsetY + GameResources.screenHeight < data.courseHeight) {
            offsetY += 8;

            if (offsetY + GameResources.screenHeight > data.courseHeight) {
                offsetY=data.courseHeight - GameResources.screenHeight;
            } // fi

            canvas.repaint();
        } // fi
    } // end scrollDown

    private void scrollLeft() {
        if (offsetX > 0) {
            offsetX -= 8;

            if (offsetX < 0) {
                offsetX = 0;
            } // fi

            canvas.repaint();
        } // fi
    } // end scrollLeft

    private void scrollRight() {
        if (offsetX + GameResources.screenWidth < data.courseWidth) {
            offsetX += 8;

            if (offsetX + GameResources.screenWidth > data.courseWidth) {
                offsetX=data.courseWidth - GameResources.screenWidth;
            } // fi

            canvas.repaint();
        } // fi
    } // end scrollRight

    public final void paint(Graphics g) {
        g.setColor(0x00448844);
        g.fillRect(0, 0, GameResources.screenWidth, GameResources.screenHeight);
        // The image is drawn at negative offsets, so a larger offset shows a part further right or
        // down.
        g.drawImage(data.background, -offsetX,- offsetY, Graphics.TOP | Graphics.LEFT);
        g.setFont(GameResources.titleFont);
        g.setColor(0x00FFFFFF);
        g.drawString(GameResources.lines[34], 2, 4, Graphics.TOP | Graphics.LEFT);

        // A green strip covers the bottom 18 pixels of the view.
        g.setColor(0x00448844);
        g.fillRect(0, GameResources.screenHeight - 18, GameResources.screenWidth, 18);
    } // end paint
} // end ScrollScreen
