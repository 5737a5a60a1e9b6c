/*
 * Shows the about text in two ways: as a Form with a back command, built in the constructor, and
 * as a canvas paint. The paint draws the title image, a centred crop of a background picture, up
 * to six wrapped lines from scrollOffset on, and a footer. drawText resets and sets hasMore on
 * each paint, and onKeyPressed reads it to decide whether DOWN may scroll. Back, clear or the back
 * command switch the host to screen 1.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * HelpScreen2 — Scrollable text screen with arrow indicators.
 */
public final class HelpScreen2 implements CommandListener, Screen {

    private GameCanvas host;
    private String title;
    private Form form;

    private Command backCommand;

    // Scroll state
    public int scrollOffset = 0;  // first visible line index
    /**
     * Recomputed on every paint, so DOWN only advances when the last paint found text beyond the
     * sixth visible line.
     */
    public boolean hasMore;

    public HelpScreen2(GameCanvas host) {
        this.host = host;
        this.title = GameResources.lines[5];
        // The same lines[36] string labels this command and is drawn as the canvas footer.
        backCommand = new Command(GameResources.lines[36], Command.BACK, 1);

        form = new Form(title);
        form.append(GameResources.aboutText);
        form.addCommand(backCommand);
        form.setCommandListener(this);
    }

    public final void reset() {
        host.repaint();
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        if (cmd == backCommand) {
            // The command arrives while the Form is displayed, so the canvas is made the
            // displayable again before the screen switch.
            host.setScreenForDisplayable(host);
            host.setScreen(1);
        }
    }

    public final void onKeyPressed(int keyCode) {
        if (keyCode == GameResources.keyBack || keyCode == GameResources.keyClear) {
            host.setScreen(1);
            return;
        }
        switch (host.getGameAction(keyCode)) {
            case Canvas.UP:
                // Pressing UP at the top clamps back to 0 and skips the repaint, since nothing
                // moved.
                scrollOffset--;
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                } else {
                    host.repaint();
                }
                break;
            case Canvas.DOWN:
                if (hasMore) {
                    scrollOffset++;
                    host.repaint();
                }
                break;
        }
    }

    public final void onKeyReleased(int keyCode) {
        onKeyPressed(keyCode);
    }

    public final void onShow() {
        // No-op
    }

    public final void paint(Graphics g) {
        g.drawImage(GolfGame.getInstance().titleImage, 0, 0, 0);
        drawBackground(g);
        drawText(g);
        drawFooter(g);
    }

    private static void drawFooter(Graphics g) {
        g.setFont(GameResources.plainFont);
        g.setColor(0xffffff);
        g.drawString(GameResources.lines[36], 5,
                GameResources.screenHeight - 17, Graphics.TOP | Graphics.LEFT);
    }

    private static void drawBackground(Graphics g) {
        try {
            int x = (GameResources.screenWidth - 100) / 2;
            int y = (GameResources.screenHeight - 120) / 2;
            // The image is loaded again on each paint. Only its 100x120 region starting at (1,1)
            // is drawn, centred; a 128-pixel-wide screen gives x = 14.
            Image bg = Image.createImage("/helpbg.jpg");
            g.drawRegion(bg, 1, 1, 100, 120, 0, x, y, 0);
        } catch (IOException e) {
            // Draw nothing if the image is missing
        }
    }

    /**
     * Draw up to six wrapped lines of text from the scroll offset on.
     * Arrows indicate more content above/below.
     */
    private void drawText(Graphics g) {
        String text = GameResources.aboutText;
        Font font = GameResources.plainFont;
        g.setFont(font);
        g.setColor(0xffffff);

        String remaining = text.trim();
        int lineY = 35;
        int lineCount = 0;
        hasMore = false;

        while (remaining.length() != 0 && lineCount < 6 + scrollOffset) {
            String line = wrapLine(remaining, 90, font);
            if (!line.equals("")) {
                if (lineCount >= scrollOffset) {
                    // This line is visible
                    g.drawString(line.trim(),
                            (GameResources.screenWidth - 100) / 2 + 5,
                            lineY + (lineCount - scrollOffset) * 15, 0);
                }
                // Advances past the untrimmed line, so the spaces kept at its end are used up here
                // rather than starting the next line.
                remaining = remaining.substring(line.length());
            } else {
                // Skip one character when nothing fits
                remaining = remaining.substring(1);
            }
            lineCount++;
        }

        // Check if there's more content below
        if (remaining.length() != 0) {
            hasMore = true;
            drawDownArrow(g);
        }

        // Check if there's content above
        if (scrollOffset > 0) {
            drawUpArrow(g);
        }
    }

    private static void drawDownArrow(Graphics g) {
        // The arrow sits 8 pixels in from the right edge of the centred 100-pixel box; at width
        // 128 that gives x = 128 - 14 - 8 = 106. The rows shrink from 7 pixels to 1, pointing
        // down.
        int x = GameResources.screenWidth - (GameResources.screenWidth - 100) / 2 - 8;
        g.drawLine(x, 130, x + 6, 130);
        g.drawLine(x + 1, 131, x + 5, 131);
        g.drawLine(x + 2, 132, x + 4, 132);
        g.drawLine(x + 3, 133, x + 3, 133);
    }

    private static void drawUpArrow(Graphics g) {
        int x = GameResources.screenWidth - (GameResources.screenWidth - 100) / 2 - 8;
        // Same x as the down arrow, with the rows shrinking upward from y 35 to 32 so it points
        // up.
        g.drawLine(x, 35, x + 6, 35);
        g.drawLine(x + 1, 34, x + 5, 34);
        g.drawLine(x + 2, 33, x + 4, 33);
        g.drawLine(x + 3, 32, x + 3, 32);
    }

    /**
     * Extract text up to the max width on the current line.
     * Breaks at word boundaries (spaces).
     */
    private static String wrapLine(String text, int maxWidth, Font font) {
        String result = "";

        while (text.length() != 0) {
            int spacePos = text.indexOf(" ");
            char firstChar = text.charAt(0);
            // Each word keeps its trailing space. With no space left, spacePos + 1 is 0 and gives
            // "", so the whole rest of the text is taken as the word instead.
            String word = text.substring(0, spacePos + 1);
            if (spacePos == -1 && text.length() != 0) {
                word = text;
            }

            int lineWidth = font.stringWidth(word) + font.stringWidth(result);
            // A word is added only while the joined width stays below maxWidth, and a leading
            // newline ends the line at once.
            if (lineWidth < maxWidth && word.length() != 0 && firstChar != '\n') {
                result += word;
                text = text.substring(word.length());
            } else {
                if (result == "" && firstChar != '\n') {
                    // When not even one word fits, the line falls back to a fixed character count:
                    // with "A1" 10 pixels wide, 90 / 10 gives 9 characters. A leading newline
                    // gives "", and drawText skips it.
                    result = text.substring(0, maxWidth / font.stringWidth("A1"));
                }
                break;
            }
        }
        return result;
    }
}
