/*
 * Shows the score card for the players whose level is not 4: a column per player laid out from the
 * right edge, a hole-number column on the left, four holes at a time and each player's total
 * underneath. init picks the first row shown from the current hole and counts the players; up and
 * down scroll through the rows, and FIRE or the clear key goes to screen 7.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class ScoreCardScreen implements Screen {
    public final static int startX = GameResources.originX;
    
    private GameCanvas canvas;
    
    private Dice[] players;
    private GolfGame data;
    
    private int scrollRow, playerCount, maxScroll;
    private char[] digitBuffer;
    
    public ScoreCardScreen(GameCanvas canvas) {
        this.canvas = canvas;        
        digitBuffer = new char[3]; // for the hole numbers
    }
    
    public final void init() {
        this.data = GolfGame.getInstance();
        this.players = GolfGame.players;
        
        // Starts three rows above the current hole so it is the last of the four rows shown; hole
        // index 5 gives rows 2 to 5, labelled holes 3 to 6. Indexes below 3 clamp to 0.
        scrollRow = data.holeIndex;
        scrollRow -= 3;
        
        if (scrollRow < 0) {
            scrollRow = 0;
        } // fi
        
        int i, len = 4;
        playerCount = 0;
        
        for (i = 0; i < len; i++) {
            if (players[i].level == 4) {
                continue;
            } // fi
            playerCount++;
        } // endfor player
        
        maxScroll = playerCount - 1;
        maxScroll = (maxScroll * (maxScroll + 1) >> 1);  
        canvas.repaint();
    } // end init()
    
    public final void onKeyPressed(int key) {
        int action;
        
        if (key == GameResources.keyClear) {
            action = Canvas.FIRE;
        } else {
            action = canvas.getGameAction(key);
        }
        
        switch (action) {
            case Canvas.UP: scrollUp(); break;            
            case Canvas.DOWN: scrollDown(); break;
            case Canvas.FIRE:                
                canvas.setScreen(7);
                break;
        } // end switch 
    } // end onKeyPressed    
    
    public final void onShow() {}    
    
    public final void onKeyReleased(int key) {}
    
    /**
     * cols[0] gets the centre of the hole-number column and cols[1] to cols[4] the centres of
     * players 0 to 3; paintRows fills it and paintTotals reads it.
     */
    public final void paint(Graphics g) {
        int y = 0;
        int[] cols = new int[5];
        
        paintHeader(g);
        y = paintRows(g, 64, cols);
        paintTotals(g, y, cols);
    } // end paint
    
    private void paintHeader(Graphics g) {
        g.setColor(0x00000000);
        g.fillRect(0, 0, GameResources.screenWidth, GameResources.screenHeight);
        g.drawImage(data.titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);        
        
        g.setFont(GameResources.titleFont);
        g.setColor(0x00FFFFFF);        

        g.fillRect(21, 30, 80, 1);
        g.drawString(GameResources.lines[38], GameResources.screenWidth >> 1, 31, Graphics.TOP | Graphics.HCENTER);
        g.fillRect(21, 48, 80, 1);
    } // paintHeader
    
    /**
     * Places names from the right edge leftwards, each moved left by the gap plus its own width,
     * and records each centre. After the player loop i is -1, so the label and the hole numbers
     * use cols[0]. Four rows follow, 15 pixels apart, and the y below them is returned.
     */
    private int paintRows(Graphics g, int y, int[] cols) {
        int i, j, x, columnWidth;
        int len, wid;
        
        columnWidth = columnWidth();
        x = GameResources.screenWidth;
        
        for (i = 3; i >= 0; i--) {
            if (players[i].level == 4) {
                continue;
            } // fi
            wid = GameResources.titleFont.stringWidth(players[i].name);
            x -= columnWidth + wid;
            cols[i + 1] = x + (wid >> 1);
            g.setColor(players[i].color);
            g.drawString(players[i].name, x, 50, Graphics.TOP | Graphics.LEFT);
        } // endfor player            
        
        g.setColor(0x00FFFFFF);
        wid = GameResources.titleFont.stringWidth(GameResources.lines[35]);
        x -= columnWidth + wid;
        cols[i + 1] = x + (wid >> 1);
        g.drawString(GameResources.lines[35], x, 50, Graphics.TOP | Graphics.LEFT);
        
        for (j = scrollRow; j < scrollRow + 4; j++) {
            for (i = 3; i >= 0; i--) {
                if (players[i].level == 4) {
                    continue;
                } // fi
                // A score of 0 shows as a dash; a score of 1 is drawn in white rather than the
                // player's colour.
                String str = (players[i].scores[j] == 0)?"-":Integer.toString(players[i].scores[j]);
                g.setColor((players[i].scores[j] == 1)?0x00FFFFFF:players[i].color);
                g.drawString(str, cols[i + 1], y, Graphics.HCENTER | Graphics.TOP);
            } // endfor player 
            
            g.setColor(0x00FFFFFF);
            len = GolfGame.writeNumber(j + 1, digitBuffer, 0);
            g.drawChars(digitBuffer, 0, len, cols[i + 1], y, Graphics.HCENTER | Graphics.TOP);
            y += 15;
        } // endfor round
        
        return y;
    } // paintRows
    
    /**
     * Shares the width left after all active names and the label among the count plus two gaps.
     * For example, a 128-pixel screen with 88 pixels of text and two players gives (128 - 88) / 4
     * = 10. A result of zero or less becomes 1.
     */
    private int columnWidth() {
        int i, nameWidth = 0, ind = 0;
        for (i = 0; i < 4; i++) {
            if (players[i].level == 4) {
                continue;
            } // fi
            nameWidth += GameResources.titleFont.stringWidth(players[i].name);
            ind++;
        } // endfor player
        
        nameWidth += GameResources.titleFont.stringWidth(GameResources.lines[35]);
        
        i = (GameResources.screenWidth - nameWidth) / (ind + 2);
        if (i <= 0) {
            i = 1;
        } // fi
        return i;
    } // columnWidth
    
    /**
     * Each total is drawn under its player's column, 10 pixels below the last row.
     */
    private void paintTotals(Graphics g, int y, int[] cols) {
        int i;
        
        for (i = 3; i >= 0; i--) {
            if (players[i].level == 4) {
                continue;
            } // fi
            g.setColor(players[i].color);
            g.drawString("" + players[i].getScore(), cols[i + 1], y + 10, Graphics.HCENTER | Graphics.TOP);
        } // endfor player
        
        g.setColor(0x00FFFFFF);
    } // end paintTotals()
    
    private void scrollUp() {
        if (scrollRow > 0) {
            scrollRow--;
            canvas.repaint();
        } // fi
    } // end scrollUp
    
    /**
     * Row 14 is the lowest top row, so the last view shows rows 14 to 17, holes 15 to 18.
     */
    private void scrollDown() {
        if (scrollRow < 14) {
            scrollRow++;
            canvas.repaint();
        } // fi
    } // end scrollDown
     
} // end ScoreCardScreen
