package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * MenuScreen — main menu, settings menus (language, sound, vibration),
 * player slot editor, game options and name entry.
 */
public final class MenuScreen implements Screen {

    private GameCanvas host;

    // ---- Menu states ----
    private int state;
    private int savedIndex;      // cursor for main menu
    private int submenuIndex;    // cursor for sub-menu
    private int cursor;          // current cursor position
    private int firstIndex;      // first selectable item index
    private int itemCount;       // total items in current menu
    private int drawX, drawY;    // draw position for menu items
    private int itemOffset;      // offset into lines[] for current menu items

    // Precomputed layout values
    public static int baseX;
    public static int baseY;
    public static int indentX;
    public static int indentY;
    public static int homeX;
    public static int homeY;

    // ---- Slot row y positions ----
    public static final int[] rowYs = {53, 70, 87, 104};
    public static int bottomY = 125;

    // ---- Keyboard layout ----
    public static final char[][] alphabet = {
            {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I'},
            {'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R'},
            {'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '0'},
            {'1', '2', '3', '4', '5', '6', '7', '8', '9'}
    };
    public static final int keyboardX = (GameResources.screenWidth - 99 + 6) / 2;

    // ---- Player/slot editing data ----
    private boolean canResume;   // a previous game exists
    private boolean firstRun;    // first run: the language must be chosen
    private int rowCursor;        // cursor row in slot editor
    private int editState;        // 1 = name column selected, 2 = level column selected
    private int charRow, charCol; // keyboard cursor
    private int actionIndex;
    private int nameLength;
    private char[] nameChars;
    private int[] slotStates;
    private String[] slotNames;
    private int holeSet;

    // ---- Reference ----
    private GolfGame gameData;

    public MenuScreen(GameCanvas host) {
        this.host = host;
        gameData = GolfGame.getInstance();
        baseX = GameResources.originX + 20;
        baseY = GameResources.originY + 30;
        indentX = baseX + 10;
        indentY = baseY + 3;
        homeX = indentX;
        homeY = indentY;
    }

    // ===== State =====

    public final void reset() {
        state = 0;
        savedIndex = 0;
        drawX = baseX;
        drawY = baseY;
    }

    /**
     * Load the menu settings: language, sound and vibration.
     *
     * @return true if no settings were saved (first run — show language menu)
     */
    public final boolean loadState() {
        firstRun = !(GameResources.loadRecordStore("minigolf_menu.dat"));
        if (firstRun) {
            GameResources.languageIndex = 0;
            GameResources.soundDisabled = 0;
            GameResources.vibrationDisabled = 0;
            state = 3;
            drawY = homeY;
            drawX = homeX;
            itemOffset = 0;
            itemCount = GameResources.languageNames.length;
            cursor = GameResources.languageIndex;
        } else {
            int[] savedData = GameResources.readIntArray();
            GameResources.languageIndex = savedData[0];
            GameResources.soundDisabled = savedData[1];
            GameResources.vibrationDisabled = savedData[2];
        }
        GameResources.loadStrings();
        return firstRun;
    }

    /**
     * Save menu state back to record store.
     */
    public static void saveMenu() {
        GameResources.beginWrite();
        int[] menuData = new int[3];
        menuData[0] = GameResources.languageIndex;
        menuData[1] = GameResources.soundDisabled;
        menuData[2] = GameResources.vibrationDisabled;
        GameResources.writeIntArray(menuData);
        GameResources.saveRecordStore("minigolf_menu.dat");
    }

    /** Set whether a previous game exists (enables "Continue" option). */
    public final void setCanResume(boolean canResume) {
        this.canResume = canResume;
        if (!firstRun) {
            showMainMenu();
        }
    }

    // ===== Input handling =====

    public final void onKeyPressed(int keyCode) {
        if (keyCode == GameResources.keyBack || keyCode == GameResources.keyClear) {
            goBack();
        } else if (state == 6) {
            handleSlotKey(host.getGameAction(keyCode));
        } else if (state == 7) {
            handleActionKey(host.getGameAction(keyCode));
        } else if (state == 8) {
            handleKeyboardKey(host.getGameAction(keyCode));
        } else {
            handleGameKey(host.getGameAction(keyCode));
        }
    }

    public final void onKeyReleased(int keyCode) {
        onKeyPressed(keyCode);
    }

    public final boolean goBack() {
        boolean handled = true;
        switch (state) {
            case 0: // main menu
                host.exitApp();
                handled = false;
                break;
            case 1: // confirm menu
            case 2: // options menu
            case 6: // slot select
                showMainMenu();
                break;
            case 3: // language
            case 4: // sound
            case 5: // vibration
                showOptionsMenu();
                break;
            case 7: // game options
            case 8: // name entry
                state = 6;
                break;
            default:
                handled = false;
                break;
        }
        host.repaint();
        return handled;
    }

    public final void onShow() {
        // Nothing to do
    }

    // ===== Menu actions =====

    private void activateItem() {
        savedIndex = cursor;
        switch (savedIndex) {
            case 0: // Continue
                GameResources.bluetoothGame = false;
                GolfGame.getInstance().loadProgress();
                host.restartGame(false);
                return;

            case 1: // New game: edit the player slots
                GameResources.bluetoothGame = false;
                GolfGame.getInstance().loadProgress();
                loadSlots();
                state = 6;
                rowCursor = 4;
                editState = 2;
                host.repaint();
                return;

            case 2: // Only available with bluetooth
                if (GameResources.bluetoothAvailable) {
                    firstIndex = 0;
                    showConfirmMenu();
                    host.repaint();
                }
                return;

            case 3: // Options
                firstIndex = 0;
                showOptionsMenu();
                host.repaint();
                return;

            case 5:
                host.setScreen(6);
                return;

            case 4:
                host.setScreen(5);
                return;

            case 6: // Exit
                host.exitApp();
                return;
        }
    }

    // ===== Key handling for game menus =====

    private void handleGameKey(int keyCode) {
        switch (keyCode) {
            case Canvas.UP: // UP
                if (cursor > firstIndex) {
                    cursor--;
                } else {
                    cursor = itemCount - 1;
                }
                break;

            case Canvas.DOWN: // DOWN
                if (cursor < itemCount - 1) {
                    cursor++;
                } else {
                    cursor = firstIndex;
                }
                break;

            case Canvas.FIRE: // FIRE
                switch (state) {
                    case 0: // main menu
                        activateItem();
                        break;
                    case 1: // confirm menu
                        openScreen();
                        break;
                    case 2: // options menu
                        handleOptionsSelect();
                        break;
                    case 3: // language menu
                        GameResources.languageIndex = cursor;
                        GameCanvas.reloadStrings();
                        if (firstRun) {
                            firstRun = false;
                            showMainMenu();
                        } else {
                            showOptionsMenu();
                        }
                        break;
                    case 4: // sound menu
                        GameResources.soundDisabled = cursor;
                        showOptionsMenu();
                        break;
                    case 5: // vibration menu
                        GameResources.vibrationDisabled = cursor;
                        showOptionsMenu();
                        break;
                }
                host.repaint();
                break;
        }
        host.repaint();
    }

    /** Show the main menu with Continue/New Game/... */
    private void showMainMenu() {
        state = 0;
        itemCount = 7;
        itemOffset = 0;
        firstIndex = canResume ? 0 : 1;
        if (savedIndex < firstIndex) {
            savedIndex = firstIndex;
        }
        cursor = savedIndex;
        drawX = baseX;
        drawY = baseY;
    }

    /** Show the Options sub-menu. */
    private void showOptionsMenu() {
        state = 2;
        drawY = indentY;
        drawX = indentX;
        itemOffset = 7;
        itemCount = 3;
        cursor = submenuIndex;
    }

    /** Show the two-item confirm menu. */
    private void showConfirmMenu() {
        state = 1;
        drawY = homeY;
        drawX = homeX;
        itemOffset = 12;
        itemCount = 2;
        cursor = 0;
    }

    /** Handle selection in the options sub-menu. */
    private void handleOptionsSelect() {
        submenuIndex = cursor;
        switch (submenuIndex) {
            case 0: // Language
                state = 3;
                drawY = homeY;
                drawX = homeX;
                itemOffset = 0;
                itemCount = GameResources.languageNames.length;
                cursor = GameResources.languageIndex;
                break;
            case 1: // Sound
                state = 4;
                drawY = homeY;
                drawX = homeX;
                itemOffset = 10;
                itemCount = 2;
                cursor = GameResources.soundDisabled;
                break;
            case 2: // Vibration
                state = 5;
                drawY = homeY;
                drawX = homeX;
                itemOffset = 10;
                itemCount = 2;
                cursor = GameResources.vibrationDisabled;
                break;
            default: // Back to main menu
                showMainMenu();
                break;
        }
        host.repaint();
    }

    /** Open the screen chosen in the confirm menu. */
    private void openScreen() {
        switch (cursor) {
            case 0: host.setScreen(8); break;
            case 1: host.setScreen(9); break;
            default: return;
        }
    }

    // ===== Drawing =====
    /**
     * Draw menu items with cursor highlight.
     *
     * @param g graphics context
     * @param items array of text strings (lines[], languageNames[], etc.)
     */
    private void drawItems(Graphics g, String[] items) {
        int y = drawY;
        drawX = GameResources.screenWidth >> 1;

        // Draw all items in grey
        for (int i = firstIndex; i < itemCount; i++) {
            g.setColor(0x404040);
            g.drawString(items[i + itemOffset].trim(), drawX, y, Graphics.TOP | Graphics.HCENTER);
            y += 16;
        }

        // Draw item 2 darker when bluetooth is unavailable
        if (state == 0 && !GameResources.bluetoothAvailable) {
            g.setColor(0x101010);
            g.drawString(items[2 + itemOffset], drawX,
                    drawY + 16 * (2 - firstIndex), Graphics.TOP | Graphics.HCENTER);
        }

        // Draw selected item (shadow + highlight)
        g.setColor(0x202020);
        g.drawString(items[cursor + itemOffset].trim(),
                drawX - 2, drawY + (cursor - firstIndex) * 16 - 1, Graphics.TOP | Graphics.HCENTER);
        g.setColor(0xffffff);
        g.drawString(items[cursor + itemOffset].trim(),
                drawX, drawY + (cursor - firstIndex) * 16, Graphics.TOP | Graphics.HCENTER);
    }

    /** Draw the bottom hint line. */
    private void drawFooter(Graphics g) {
        String hint = (state == 0) ? GameResources.lines[37] : GameResources.lines[36];
        g.setFont(GameResources.plainFont);
        g.setColor(0xffffff);
        g.drawString(hint, 5, GameResources.screenHeight - 17, Graphics.TOP | Graphics.LEFT);
    }

    // ===== Main paint =====
    @Override
    public final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameResources.screenWidth, GameResources.screenHeight);
        g.drawImage(gameData.titleImage, 0, 0, 0);

        g.setColor(0xffff00);
        g.setFont(GameResources.titleFont);
        if (state == 6) {
            drawSlots(g);
        } else if (state == 7) {
            drawOptions(g);
        } else if (state == 8) {
            drawNameEntry(g);
        } else if (state == 9 || state == 10) {
            // Nothing drawn for these states
        } else if (state == 3) {
            drawItems(g, GameResources.languageNames);
        } else {
            drawItems(g, GameResources.lines);
        }
        drawFooter(g);
    }

    // ===== Slot Editor (Player Management) =====
    private void handleSlotKey(int keyCode) {
        if (keyCode == Canvas.FIRE && rowCursor == 4) {
            // Go on to the game options if any slot is active
            boolean hasPlayers = false;
            for (int i = 0; i < 4; i++) {
                if (slotStates[i] != 4) {
                    hasPlayers = true;
                }
            }
            if (hasPlayers) {
                state = 7;
                rowCursor = 2;
            }
        } else if (editState == 1) {
            if (keyCode == Canvas.UP) {
                // Move up
                if (rowCursor == 0) {
                    rowCursor = 4;
                } else {
                    rowCursor--;
                    if (slotStates[rowCursor] == 4) {
                        editState = 2;
                    }
                }
            } else if (keyCode == Canvas.DOWN) {
                // Move down
                rowCursor = rowCursor == 4 ? 0 : rowCursor + 1;
                if (rowCursor < 4 && slotStates[rowCursor] == 4) {
                    editState = 2;
                }
            } else if (keyCode == Canvas.LEFT) {
                editState = 2;
            } else if (keyCode != Canvas.RIGHT) {
                if (keyCode == Canvas.FIRE) {
                    state = 8;
                    charRow = 4;
                    actionIndex = 0;
                    nameChars = new char[3];
                    nameLength = 0;
                }
            }
        } else if (keyCode == Canvas.UP) {
            if (rowCursor == 0) {
                rowCursor = 4;
            } else {
                rowCursor--;
            }
        } else if (keyCode == Canvas.DOWN) {
            if (rowCursor == 4) {
                rowCursor = 0;
            } else {
                rowCursor++;
            }
        } else if (keyCode != Canvas.LEFT) {
            if (keyCode == Canvas.RIGHT) {
                if (rowCursor == 4) {
                    editState = 1;
                } else if (slotStates[rowCursor] != 4) {
                    editState = 1;
                }
            } else if (keyCode == Canvas.FIRE) {
                int state = slotStates[rowCursor];
                slotStates[rowCursor] = state < 4 ? state + 1 : 0;
            }
        }

        host.repaint();
    }

    // Cycle options
    private void handleActionKey(int keyCode) {
        switch (keyCode) {
            case Canvas.UP: // UP
                rowCursor = rowCursor == 0 ? 2 : rowCursor - 1;
                break;
            case Canvas.DOWN: // DOWN
                rowCursor = rowCursor == 2 ? 0 : rowCursor + 1;
                break;
            case Canvas.FIRE: // FIRE
                if (rowCursor == 2) {
                    saveSlots();
                    host.restartGame(true);
                } else if (rowCursor == 1) {
                    holeSet = (holeSet + 1) % 3;
                }
                break;
        }
        host.repaint();
    }

    // Keyboard navigation
    private void handleKeyboardKey(int keyCode) {
        switch (keyCode) {
            case Canvas.UP: // UP
                if (charRow == 0) {
                    charRow = 4;
                } else {
                    if (charRow == 4) {
                        charCol = 4;
                    }
                    charRow--;
                }
                break;
            case Canvas.DOWN: // DOWN
                if (charRow == 4) {
                    charRow = 0;
                    charCol = 4;
                } else {
                    charRow++;
                }
                break;
            case Canvas.LEFT: // LEFT
                if (charRow == 4) {
                    actionIndex--;
                    if (actionIndex < 0) {
                        actionIndex = 2;
                    }
                } else {
                    charCol--;
                    if (charCol < 0) {
                        charCol = 8;
                    }
                }
                break;
            case Canvas.RIGHT: // RIGHT
                if (charRow == 4) {
                    actionIndex++;
                    actionIndex %= 3;
                } else {
                    charCol++;
                    charCol %= 9;
                }
                break;
            case Canvas.FIRE: // FIRE
                if (charRow == 4) {
                    if (actionIndex == 0) {
                        // Space
                        if (nameLength >= 3) {
                            break;
                        }
                        nameChars[nameLength] = ' ';
                        nameLength++;
                    } else if (actionIndex == 1) {
                        // Backspace
                        if (nameLength > 0) {
                            nameLength--;
                        }
                        nameChars[nameLength] = '\u0000';
                    } else if (actionIndex == 2 && nameLength > 0) {
                        // Done
                        slotNames[rowCursor] = new String(nameChars, 0, nameLength);
                        state = 6;
                    }
                } else {
                    if (nameLength < 3) {
                        nameChars[nameLength] = alphabet[charRow][charCol];
                        nameLength++;
                    }
                }
                break;
        }
        host.repaint();
    }

    // ===== Slot persistence =====
    private void loadSlots() {
        slotStates = new int[4];
        slotNames = new String[4];
        for (int i = 0; i < 4; i++) {
            slotStates[i] = GolfGame.players[i].level;
            slotNames[i] = GolfGame.players[i].name;
        }
        holeSet = gameData.holeSet;
    }

    private void saveSlots() {
        for (int i = 0; i < 4; i++) {
            GolfGame.players[i].level = slotStates[i];
            GolfGame.players[i].name = slotNames[i];
        }
        gameData.holeSet = holeSet;
        gameData.resetProgress();
    }

    // ===== Drawing slots and options =====
    private static void drawTitle(Graphics g, String s, int y) {
        g.setFont(GameResources.titleFont);
        g.setColor(0xffffff);
        g.fillRect(21, 30, 80, 1);
        g.drawString(s, GameResources.screenWidth >> 1, y, Graphics.TOP | Graphics.HCENTER);
        g.fillRect(21, 48, 80, 1);
    }

    private void drawSlots(Graphics g) {
        drawTitle(g, GameResources.lines[31], 31);

        for (int i = 0; i < 4; i++) {
            g.setFont(GameResources.titleFont);
            g.setColor(0xffffff);
            g.drawChar((char) (49 + i), 10, rowYs[i], Graphics.TOP | Graphics.LEFT);
            g.drawChar('.', 17, rowYs[i], Graphics.TOP | Graphics.LEFT);
            int status = slotStates[i];
            g.setColor(status == 4 ? 0x404040 : 0xffffff);
            g.drawString(GameResources.lines[status + 16], 30, rowYs[i], Graphics.TOP | Graphics.LEFT);
            if (status != 4) {
                g.setColor(GolfGame.players[i].color);
                g.drawString(slotNames[i], 90, rowYs[i], Graphics.TOP | Graphics.LEFT);
            }
        }

        // Draw selected slot highlight
        if (rowCursor < 4) {
            int status = slotStates[rowCursor];
            if (editState == 1) {
                if (status != 4) {
                    g.setColor(0x202020);
                    g.drawString(slotNames[rowCursor], 88, rowYs[rowCursor] - 1, Graphics.TOP | Graphics.LEFT);
                    g.setColor(0xffffff);
                    g.drawString(slotNames[rowCursor], 90, rowYs[rowCursor], Graphics.TOP | Graphics.LEFT);
                }
            } else {
                g.setColor(0x202020);
                g.drawString(GameResources.lines[status + 16], 28, rowYs[rowCursor] - 1, Graphics.TOP | Graphics.LEFT);
                g.setColor(0xffffff);
                g.drawString(GameResources.lines[status + 16], 30, rowYs[rowCursor], Graphics.TOP | Graphics.LEFT);
            }
        }

        g.setFont(GameResources.titleFont);
        if (rowCursor == 4) {
            g.setColor(0x202020);
            g.drawString(GameResources.lines[21], (GameResources.screenWidth >> 1) - 2, bottomY - 1, Graphics.TOP | Graphics.HCENTER);
        }
        g.setColor(0xffffff);
        g.drawString(GameResources.lines[21], GameResources.screenWidth >> 1, bottomY, Graphics.TOP | Graphics.HCENTER);
    }

    private void drawOptions(Graphics g) {
        drawTitle(g, GameResources.lines[80], 31);

        g.setFont(GameResources.titleFont);
        g.setColor(0xffffff);
        g.drawString(GameResources.lines[22], 10, 51, Graphics.TOP | Graphics.LEFT);
        g.setColor(0xffff00);
        int maxWidth = Math.max(
                GameResources.titleFont.stringWidth(GameResources.lines[22]),
                GameResources.titleFont.stringWidth(GameResources.lines[23])
        );
        g.drawString(GameResources.lines[23], 10 + maxWidth + 6, 51, Graphics.TOP | Graphics.LEFT);
        g.setColor(0xffffff);
        g.drawString(GameResources.lines[24], 10, 66, Graphics.TOP | Graphics.LEFT);
        g.setColor(0xffff00);
        g.drawString(GameResources.lines[holeSet + 25], 10 + maxWidth + 6, 66, Graphics.TOP | Graphics.LEFT);
        g.setColor(0xffffff);
        g.drawString(GameResources.lines[21], GameResources.screenWidth >> 1, bottomY, Graphics.TOP | Graphics.HCENTER);

        // Highlight selected option row
        int textX = 0;
        int textY = 0;
        int textAnchor = 0;
        String text = "";

        switch (rowCursor) {
            case 0:
                textX = 10;
                textY = 51;
                text = GameResources.lines[22];
                textAnchor = Graphics.TOP | Graphics.LEFT;
                break;
            case 1:
                textX = 10;
                textY = 66;
                text = GameResources.lines[24];
                textAnchor = Graphics.TOP | Graphics.LEFT;
                break;
            case 2:
                textX = GameResources.screenWidth >> 1;
                textY = bottomY;
                text = GameResources.lines[21];
                textAnchor = Graphics.TOP | Graphics.HCENTER;
                break;
        }

        g.setColor(0x202020);
        g.drawString(text, textX - 2, textY - 1, textAnchor);
        g.setColor(0xffffff);
        g.drawString(text, textX, textY, textAnchor);
    }

    // ===== Name entry =====
    private void drawNameEntry(Graphics g) {
        int keyX = keyboardX;
        int keyY = 70;
        char[] displayChars = new char[3];

        drawTitle(g, GameResources.lines[33], 31);

        // Name display
        g.setColor(GolfGame.players[rowCursor].color);
        g.setFont(GameResources.boldFont);

        for (int i = 0; i < nameChars.length; i++) {
            displayChars[i] = nameChars[i] == 0 ? '_' : nameChars[i];
        }
        g.drawChars(displayChars, 0, 3, GameResources.screenWidth / 2, 55, Graphics.TOP | Graphics.HCENTER);

        // Draw keyboard
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 9; col++) {
                g.drawChar(alphabet[row][col], keyX, keyY, Graphics.TOP | Graphics.HCENTER);
                keyX += 11;
            }
            keyX = keyboardX;
            keyY += 12;
        }

        // Highlight selected character
        if (charRow < 4) {
            g.setColor(0x202020);
            int hx = keyboardX + 11 * charCol - 2;
            int hy = 70 + 12 * charRow - 1;
            g.drawChar(alphabet[charRow][charCol], hx, hy, Graphics.TOP | Graphics.HCENTER);
            g.setColor(0xffff00);
            hx = keyboardX + 11 * charCol;
            hy = 70 + 12 * charRow;
            g.drawChar(alphabet[charRow][charCol], hx, hy, Graphics.TOP | Graphics.HCENTER);
        }

        // Action buttons row
        g.setFont(GameResources.titleFont);
        if (charRow == 4) {
            g.setColor(0x202020);
            g.drawString(GameResources.lines[actionIndex + 28],
                    (GameResources.screenWidth / 2) - 2, bottomY - 1, Graphics.TOP | Graphics.HCENTER);
        }
        g.setColor(0xffffff);
        g.drawString(GameResources.lines[actionIndex + 28],
                GameResources.screenWidth / 2, bottomY, Graphics.TOP | Graphics.HCENTER);
    }
}
