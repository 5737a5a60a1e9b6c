/*
 * Keeps a five-entry high score table, shows it on the game canvas and runs a set of forms for
 * uploading the table, reading the rules and resetting scores. insertScore places a finished
 * game's score and records the rows it took; start then shows the canvas, and a repeating task
 * flashes those rows until a key or command stops the timer. commandAction and onKeyPressed move
 * between numbered screen states, and the upload goes through a PostRequest whose answer comes
 * back through onSubmitResult. saveScores and loadScores keep the table, server texts and the
 * entered name in a record store, in the same field order.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * Draw and manage the high scores and their upload.
 */
public final class HighScoreScreen implements Screen, CommandListener, PostRequest.ProgressListener {
    /**
     * Flash colours for new rows: white, yellow, red; paintScores steps through them one per
     * repaint.
     */
    private final static int[] highlightColors={0x00FFFFFF, 0x00FFFF00, 0x00FF0000};
    
    /**
     * Holds exactly five HighScore objects from construction on; insertScore keeps the count at
     * five by dropping the last entry after each insert.
     */
    private Vector entries; // Vector with top five ranks
    /**
     * Holds the score being placed; after an insert it is reused to hold the entry pushed off the
     * bottom of the table.
     */
    private HighScore pendingEntry; // ranking created after finished    
    private GameCanvas display;
    /**
     * Index of the last used slot in highlightRows, or -1 when no row is highlighted; stopTimer
     * sets it back to -1.
     */
    private int highlightTop; // index of the last highlighted entry
    private int[] highlightRows;
    /**
     * 1 is the canvas view, 2 the reset prompt, 3 the name and password form, 4 the rules, 7 the
     * upload result, 8 the upload in progress and 9 the popup; commandAction and onKeyPressed
     * branch on these values.
     */
    private int screenState;
    
    // commands
    private Command backCommand,
                    highScoresCommand,
                    viewCommand,
                    saveCommand,
                    rulesCommand,
                    yesCommand,
                    noCommand,
                    okCommand,
                    deleteCommand;
    
    // forms
    private Form mainForm,
        rulesForm,
        resultForm,
        highScoreForm,
        confirmForm;

    // displayables
    private TextField nameField,
                        passwordField;
    
    /**
     * lastSerial follows PostRequest.serial. savedName is written back into nameField whenever
     * mainForm is rebuilt.
     */
    private String savedName, password, lastSerial;
    /**
     * Server texts per language, indexed like GameResources.languageNames; a null slot makes the
     * forms fall back to the built-in line.
     */
    private String[] loginTexts, helpTexts;
    
    /**
     * mode is 1 after a new score enters the table and 0 after a successful upload or a reset; it
     * gates the back key to the upload form and the status hint.
     */
    private int mode, languageIndex, flashIndex;
    /**
     * When false, saveScores writes nothing.
     */
    private boolean dirty;
    
    private TimedTask repaintTask;
    
    // reference to the game instance
    private GolfGame gameData;
    private PostRequest submitter;    

    /**
     * Starts with five blank entries so the Vector index 0 to 4 is always valid for the painting
     * and saving loops.
     */
    public HighScoreScreen(GameCanvas display) {
        this.display = display;
        this.entries = new Vector(5);
        
        for (int i = 0; i < 5; i++) {
            this.entries.addElement(new HighScore());
        }
        
        pendingEntry = new HighScore();
        dirty = false;

        loginTexts = new String[GameResources.languageNames.length];
        helpTexts = new String[GameResources.languageNames.length];        
        initForms();
        
        lastSerial = null;
        this.gameData = GolfGame.getInstance();
        // Room for four highlighted rows; insertScore adds one slot per insert.
        this.highlightRows = new int[4];
        this.highlightTop   = -1;
    }

    /**
     * Forms and text fields are made only on the first call; the commands are made afresh each
     * time, then labelled and attached.
     */
    private void initForms() {  
        languageIndex = GameResources.languageIndex;
        
        if (mainForm == null) {
            mainForm = new Form("");
            rulesForm = new Form("");
            resultForm = new Form("");
            highScoreForm = new Form("");
            confirmForm = new Form("");
            
            nameField = new TextField("", "", 40, TextField.ANY);
            // PASSWORD masks the password while it is typed.
            passwordField = new TextField("", "", 40, TextField.PASSWORD);         
        }
    
        createCommands();        
        setupTitles();
        attachCommands();
    }
    
    /**
     * Also rebuilds the contents of mainForm and rulesForm, so a saved name or server text shows
     * in the current language.
     */
    private void setupTitles() {
        languageIndex = GameResources.languageIndex;

        // initialize labels
        mainForm.setTitle(GameResources.lines[42]);
        rulesForm.setTitle(GameResources.lines[5]);
        highScoreForm.setTitle(GameResources.lines[52]);
        nameField.setLabel(GameResources.lines[43]);
        passwordField.setLabel(GameResources.lines[44]);
        
        updateNameField();
        updateRulesText();
    }    

    /**
     * Makes new Command objects with the current language's labels; any old ones must already be
     * detached, since only the new references are kept.
     */
    private void createCommands() {
        // create commands
        backCommand = new Command(GameResources.lines[36], Command.BACK, 1);
        yesCommand = new Command(GameResources.lines[54], Command.SCREEN, 2);
        noCommand = new Command(GameResources.lines[55], Command.SCREEN, 2);

        saveCommand = new Command(GameResources.lines[51], Command.SCREEN, 2);
        rulesCommand = new Command(GameResources.lines[5], Command.SCREEN, 2);
        deleteCommand = new Command(GameResources.lines[49], Command.SCREEN, 2);
        okCommand = new Command(GameResources.lines[51], Command.SCREEN, 2);
    }
    
    /**
     Insert a new high score to the list and highlight the rows it takes.
     */
    public final void insertScore(int score, String name) {
        // Compares pendingEntry against each rank from the top; on a better rank it is inserted
        // there, and the entry pushed past index 4 becomes pendingEntry and goes on being compared
        // against the lower ranks. For example, a score that beats rank 2 is inserted at index 2,
        // the old index-4 entry is removed and held, and row 2 is recorded for flashing.
        screenState = 0;
        pendingEntry.set(name, score);
        repaintTask = null;

        int i, size, result;
        HighScore entry;
        
        size = entries.size();
        for (i = 0; i < size; i++) {
            entry = (HighScore) entries.elementAt(i);            
            result = entry.compareRank(pendingEntry);
            if (result == 1) {
                highlightTop++;
                highlightRows[highlightTop] = i;
                flashIndex = 0;
                
                // insert the score before this rank
                entries.insertElementAt(pendingEntry, i);
                pendingEntry = (HighScore) entries.lastElement();
                entries.removeElementAt(entries.size() - 1);
                dirty = true;
                mode = 1;
            } // fi
        } // endfor score
    } // end insertScore()

    /**
     * Set listener and show the stuff
     */
    public final void start() {
        // see if the language string has changed
        if (languageIndex != GameResources.languageIndex) {
            languageIndex = GameResources.languageIndex;
            detachCommands();            
            setupTitles();
            createCommands();
            attachCommands();        
        } // fi languageIndex
        
        showMainMenu();
        
        // flash the highlighted entries
        if (highlightTop >= 0) {
            // Repeats every 300 ms from now; stopTimer cancels it.
            repaintTask = new TimedTask(this);
            gameData.timer.schedule(repaintTask, 0, 300);
        } // fi
    } // end start()

    /**
     Returns true if the top ranking place is not used.
     */
    private boolean isTopPlaceEmpty() {
        HighScore entry = (HighScore) entries.firstElement();
        return (entry.score == 99);
    } // isTopPlaceEmpty()

    /**
     * State 8 shows confirmForm with only deleteCommand, which cancels the upload; state 9 swaps
     * in ok and back, both of which return to the canvas; state 10 shows the canvas itself with a
     * back command.
     */
    private void showPanel(int panel) {
        this.screenState = panel;

        // The canvas's back command is removed first and added back only for state 10, so it is
        // not left on the canvas under a form.
        display.removeCommand(backCommand);
        Displayable screen = null;

        if (this.screenState == 8) {
            clearForm(confirmForm);
            confirmForm.removeCommand(okCommand);
            confirmForm.removeCommand(backCommand);
            confirmForm.addCommand(deleteCommand);
            confirmForm.setTitle(GameResources.lines[67]);
            confirmForm.append(GameResources.lines[68]);
            screen = confirmForm;
        } else if (this.screenState == 9) {
            confirmForm.removeCommand(deleteCommand);
            confirmForm.removeCommand(backCommand);
            clearForm(confirmForm);
            confirmForm.addCommand(okCommand);
            confirmForm.addCommand(backCommand);
            confirmForm.setTitle(GameResources.lines[69]);
            confirmForm.append(GameResources.lines[70]);
            screen = confirmForm;            
        } else if (this.screenState == 10) {
            screen = display;
            display.addCommand(backCommand);
        }
        
        if (screen != null) {
            display.setScreenForDisplayable(screen);
        }            
    }

    private void showMainMenu() {
        screenState = 1;
        display.setCommandListener(this);
        display.setScreenForDisplayable(display);
    }

    /**
     * Each command is read against screenState, since ok, yes, no, back and delete do different
     * things on different forms. The canvas is repainted after every command.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (command == backCommand) { // back pressed
            // Back on the canvas leaves the high score screen; back from the rules returns to the
            // name and password form.
            if (screenState == 1) {
                finishGame();                   
            } else if (screenState == 4) {
                screenState = 3;
                display.setScreenForDisplayable(mainForm);
            } else if (screenState == 8) { // cancel upload
                submitter.cancel();
            } else if (screenState == 9) { // cancel popup
                showMainMenu();
            }
        } else if (command == viewCommand) {
            screenState = 2;
            display.setScreenForDisplayable(highScoreForm);
        } else if (command == yesCommand || command == noCommand) {
            if (screenState == 2) {
                if (command == yesCommand) {
                    resetScores();
                } // fi
                showMainMenu();
            } else if (screenState == 7) {
                if (command == yesCommand) {
                    display.setScreenForDisplayable(mainForm);
                }
                else {
                    showMainMenu();
                }
            }
        } else if (command == highScoresCommand) {
            screenState = 3;
            stopTimer();
            display.setScreenForDisplayable(mainForm);
        } else if (command == saveCommand) { // save
            // upload the high scores to the server with the new fields
            showPanel(8);
            savedName = nameField.getString();
            // Form feed characters are removed from the name and password before they are sent and
            // stored.
            if (savedName.indexOf('\f') >= 0) {
                savedName = stripFormFeeds(savedName);
            }
            password = passwordField.getString();
            if (password.indexOf('\f') >= 0) {
                password = stripFormFeeds(password);
            }
            // The password is cleared from the field once read, so it does not stay in the form.
            passwordField.setString("");
    
            if (submitter == null) {
                submitter = new PostRequest(this);
            }
            submitter.send(entries, savedName, password, GameResources.lines[65]);
        } else if (command == rulesCommand) {
            screenState = 4;
            display.setScreenForDisplayable(rulesForm);
        } else if (command == deleteCommand || command == okCommand) {
            if (screenState == 8) {
                submitter.cancel();
            } else {
                showMainMenu();
            }
        } // fi
        display.repaint();
    }

    /**
     * Get the update result and inform the player about it.
     */
    public final void onSubmitResult(int result) {
        if (result == 2) { // show the popup panel
            showPanel(9);
            return;
        } // fi
        
        screenState = 7;
        clearResultForm();

        // Find out what we are displaying
        if (result == 0) { // success
            if (PostRequest.responseCode == 200) { // 200 OK
                resultForm.setTitle(GameResources.lines[58]);
                resultForm.append(GameResources.lines[58]+ ". ");
                resultForm.append(GameResources.lines[59]);
                resultForm.append(PostRequest.position);
                resultForm.addCommand(okCommand);
                mode = 0;
            } else if (PostRequest.responseCode == 401) { // 401 Unauthorized
                resultForm.setTitle(GameResources.lines[56]);
                resultForm.append(GameResources.lines[57]);
                resultForm.addCommand(yesCommand);
                resultForm.addCommand(noCommand);
            } else {
                resultForm.setTitle(GameResources.lines[60]);
                resultForm.append(GameResources.lines[61]);
                
                // unrecognized upload error
                resultForm.addCommand(okCommand);
            } // fi
            
            // The server's help and login texts are kept for the current language only, and dirty
            // is set so saveScores stores them.
            helpTexts[GameResources.languageIndex] = PostRequest.helpInfo;
            loginTexts[GameResources.languageIndex] = PostRequest.loginInfo;
            
            // A new serial from the server is remembered; when none came back, the last known one
            // is put back into PostRequest.serial for the next request.
            if (PostRequest.serial != null) {
                lastSerial = PostRequest.serial;
            } else {
                // restore the serial string
                PostRequest.serial = lastSerial;
            } // fi PostRequest.serial != null
            updateNameField();
            updateRulesText();
            dirty = true;
        } // fi
        else { // failure
            resultForm.setTitle(GameResources.lines[60]);
            resultForm.append(GameResources.lines[61]);
            
            // unrecognized upload error
            resultForm.addCommand(okCommand);
        } // fi result != SUCCESS
        
        display.setScreenForDisplayable(resultForm);
    } // end onSubmitResult

    /**
     * Deletes items from the last index down, so each index is still valid when it is reached.
     */
    private static void clearForm(Form form) {
        int size = form.size();
        for (int i = size - 1; i >= 0; i--) {
            form.delete(i);
        } // endfor index
    } // end clearForm()

    /**
     * Removes every command any result layout may have added, so the next result starts with none.
     */
    private void clearResultForm() {
        clearForm(resultForm);
        resultForm.removeCommand(okCommand);
        resultForm.removeCommand(yesCommand);
        resultForm.removeCommand(noCommand);        
    } // end clearResultForm

    /**
     * Clears mainForm and rebuilds it as message, name field and password field, then puts the
     * last sent name back into the name field.
     */
    private void updateNameField() {
        String msg;
        msg = (loginTexts[GameResources.languageIndex] == null)?GameResources.lines[63]:loginTexts[GameResources.languageIndex];

        clearForm(mainForm);
        mainForm.append(msg);
        mainForm.append(nameField);
        mainForm.append(passwordField);

        // restore the saved name
        if (savedName != null) {
            nameField.setString(savedName);
        } 
    } // end  updateNameField()

    private void updateRulesText() {
        String msg = (helpTexts[GameResources.languageIndex] == null)?GameResources.lines[62]:helpTexts[GameResources.languageIndex];

        clearForm(rulesForm);
        rulesForm.append(msg);
    } // end updateRulesText()

    /**
     * Resets all five entries in place and stops any flashing; dirty makes the next saveScores
     * write the cleared table.
     */
    private void resetScores() {
        stopTimer();
        HighScore hs;
        for (int i = 0; i < 5; i++) {
            hs = (HighScore) entries.elementAt(i);
            hs.reset();
        }
        dirty = true;
        mode = 0;
    } // end resetScores()

    /**
     * Works only in the canvas view. The clear key counts as FIRE and leaves the screen; the right
     * soft key opens the reset prompt when the table has a score; the back key opens the upload
     * form only while mode is 1.
     */
    public final void onKeyPressed(int key) {
        if (screenState != 1) {
            return;
        }
        
        int action;
        
        if (key == GameResources.keyClear) {
            action = Canvas.FIRE;
        } else {
            action = display.getGameAction(key);
        }            

        Displayable next = null;
        if (action == Canvas.FIRE) { // FIRE or clear key
            if (screenState == 1) {                    
                finishGame();
                return;
            } // end else-if  
        } else if (key == GameResources.keyRightSoft) {
            // is there a high score there?
            if (isTopPlaceEmpty()) {
                return;
            } // fi
            
            // high score screen
            screenState = 2;
            next = highScoreForm;
        } else if (key == GameResources.keyBack && mode == 1) {            
            screenState = 3;
            next = mainForm;
            stopTimer();            
        } 
        if (next != null) {
            display.setScreenForDisplayable(next);
        }
    } // end onKeyPressed

    public final void onShow() {} 

    public final void onKeyReleased(int key) { onKeyPressed(key); }

    /**
     * Draws only in the canvas view; the forms are drawn by the platform.
     */
    public final void paint(Graphics g) {
        if (screenState != 1) {
            return;
        }        
        g.setColor(0x000000);
        g.fillRect(0, 0, GameResources.screenWidth, GameResources.screenHeight);
        g.drawImage(gameData.titleImage, GameResources.originX, GameResources.originY, Graphics.TOP | Graphics.LEFT);  

        g.setFont(GameResources.titleFont);
        g.setColor(0x00FFFFFF);        

        g.fillRect(21, 30, 80, 1);
        g.drawString(GameResources.lines[4], GameResources.screenWidth >> 1, 31, Graphics.TOP | Graphics.HCENTER);
        g.fillRect(21, 48, 80, 1);     
        
        paintScores(g);
        paintStatus(g);
    } // end paint

    /**
     * Rows start at y 58 and are 13 pixels apart. Each call advances flashIndex, so a highlighted
     * row changes colour on every repaint, and the colour is set back to white after each row so
     * only highlighted rows change colour.
     */
    private void paintScores(Graphics g) {
        try {
            int spacer, i, x, y;
            HighScore entry;
             
            int size = entries.size();
            y = 58;
            x = GameResources.originX + 20;
    
            g.setColor(0x00FFFFFF);
            g.setFont(GameResources.boldFont);  
            
            flashIndex++;
            if (flashIndex >= highlightColors.length) {
                flashIndex = 0;
            } // fi
                    
            // An exception in any row ends the loop and the rest of the rows are not drawn.
            for (i = 0; i < size; i++) {
                entry = (HighScore) entries.elementAt(i);                
                if (isHighlighted(i)) {
                    g.setColor(highlightColors[flashIndex]);
                }
    
                //draw number
                g.drawChar((char) ('1'+i), x, y, Graphics.LEFT | Graphics.TOP);                
    
                //draw the name
                spacer=30;    
                g.drawString(entry.name, x + spacer, y, Graphics.LEFT | Graphics.TOP);
    
                //draw the score   
                spacer=60;                
                g.drawString(entry.scoreText, x + spacer, y, Graphics.LEFT | Graphics.TOP);
                g.setColor(0x00FFFFFF);
                // increase our y position value so we draw on the next line
                y += 13;
            }
        } catch (Exception ex){
        }
    } // end paintScores()

    /**
     * Record layout is mode, five score and name pairs, lastSerial, one login text per language, one
     * help text per language, then savedName. loadScores reads in the same order.
     */
    public final void saveScores() {
        if (!dirty) {
            return;
        }
        GameResources.beginWrite();
        GameResources.writeInt(mode);
        
        for (int i = 0; i < 5; i++) {
            HighScore entry = (HighScore) entries.elementAt(i);
            GameResources.writeInt(entry.score);
            GameResources.writeString(nullToEmpty(entry.name));
        } // endfor i
        GameResources.writeString(nullToEmpty(lastSerial));
        
        for (int i = 0; i < GameResources.languageNames.length; i++) {
            GameResources.writeString(nullToEmpty((loginTexts[i] == null)?" ":loginTexts[i]));
        } // endfor i        

        for (int i = 0; i < GameResources.languageNames.length; i++) {
            GameResources.writeString(nullToEmpty((helpTexts[i] == null)?" ":helpTexts[i]));
        } // endfor i   
        GameResources.writeString(nullToEmpty(savedName));

        GameResources.saveRecordStore("minigolf_hs.dat");        
    } // end saveScores()

    /**
     * Returns with the current contents when no record store loads. Values are read in the order
     * saveScores wrote them, so both methods must change together.
     */
    public final void loadScores() {
        boolean loaded = GameResources.loadRecordStore("minigolf_hs.dat");
        if (!loaded) {
            return;
        }

        mode = GameResources.readInt();
        for (int i = 0; i < 5; i++) {
            HighScore entry = (HighScore) entries.elementAt(i);
            int score = GameResources.readInt();
            String name = GameResources.readString();
            entry.set(name, score);
        } // endfor i
        
        // load last serial
        String name = GameResources.readString();
        // An empty serial is skipped; a non-empty one is also put into PostRequest.serial so the
        // next upload sends it.
        if (name != null && name.length() != 0) {
            lastSerial = name;
            PostRequest.serial = lastSerial;
        } // fi
        
        // load login texts in all languages
        for (int i = 0; i < GameResources.languageNames.length; i++) {
            String text = GameResources.readString();
            if (text != null && text.length() != 0 && text.length() > 2) {
                loginTexts[i] = text;
            } // fi
        } // endfor i      

        // load help texts in all languages
        for (int i = 0; i < GameResources.languageNames.length; i++) {
            String text = GameResources.readString();
            if (text != null && text.length() != 0 && text.length() > 2) {
                helpTexts[i] = text;
            } // fi
        } // endfor i   
        
        // load saved name
        name = GameResources.readString();
        if (name != null && name.length() != 0) {
            savedName = name;
        } // fi        
        
        // update the texts if necessary
        if (loginTexts[GameResources.languageIndex] != null) {
            updateNameField();
        } // fi
        
        if (helpTexts[GameResources.languageIndex] != null) {
            updateRulesText();
        } // fi
    } // end loadScores()

    private static String nullToEmpty(String value) {
        return (value == null)?"":value;
    } // end nullToEmpty()

    /**
     * Removes the current commands from each form and empties every form, so attachCommands can
     * add new ones and the texts can be rebuilt.
     */
    private void detachCommands() {
        // remove commands
        if (mainForm != null) {
            mainForm.removeCommand(saveCommand);
            mainForm.removeCommand(rulesCommand);
            mainForm.removeCommand(deleteCommand);
            clearForm(mainForm);
        } // fi
        
        if (rulesForm != null) {
            rulesForm.removeCommand(backCommand);
            clearForm(rulesForm);
        } // fi
        
        if (highScoreForm != null) {
            highScoreForm.removeCommand(yesCommand);
            highScoreForm.removeCommand(noCommand);
            clearForm(highScoreForm);
        } // fi
        
        if (resultForm != null) {
            clearResultForm();
        } // fi
        
        if (confirmForm != null) {
            confirmForm.removeCommand(okCommand);
            confirmForm.removeCommand(deleteCommand);
            confirmForm.removeCommand(backCommand);                        
            clearForm(confirmForm);
        } // fi        
    } // end detachCommands()

    private void attachCommands() {
        mainForm.addCommand(saveCommand);
        mainForm.addCommand(rulesCommand);
        mainForm.addCommand(deleteCommand);
        mainForm.setCommandListener(this);
        
        rulesForm.addCommand(backCommand);
        rulesForm.setCommandListener(this);
        
        resultForm.setCommandListener(this);
        confirmForm.setCommandListener(this);        
        
        highScoreForm.addCommand(yesCommand);
        highScoreForm.addCommand(noCommand);
        highScoreForm.setCommandListener(this);
        // The reset prompt text goes back into highScoreForm here, since detachCommands empties
        // it.
        highScoreForm.append(GameResources.lines[53]);
    } // end attachCommands()

    /**
     Event indicating an update of high score repaint.
     */ 
    public final void refresh() {
        if (screenState == 1) {
            // repaint
            display.repaint();
        } 
    } // end refresh

    /**
     * Stops flashing and takes the back command off the canvas before it switches to screen 1.
     */
    private void finishGame() {
        stopTimer();
        display.removeCommand(backCommand);
        display.setScreen(1);
    } // end finishGame()  

    /**
     * Clearing highlightTop also stops the flashing, since isHighlighted then matches no row.
     */
    private void stopTimer() {        
        highlightTop = -1;
        if (repaintTask != null) {
            repaintTask.cancel();
            repaintTask = null;
        } // fi        
    } // end stopTimer

    /**
     Checks if the given row holds a newly entered score.
     */
    private boolean isHighlighted(int score) {
        int i = 0;
        
        while (i <= highlightTop) {
            if (highlightRows[i] == score) {
                return true;
            }            
            i++;
        } // endwhile              
        
        return false;
    } // end isHighlighted()

    /**
     Check if there is a highlighted score.
     */
    public final boolean hasHighlight() {
        return (highlightTop >= 0);
    } // end hasHighlight()

    /**
     Removes Form Feed characters from the string.
     */
    private static String stripFormFeeds(String str) {
        StringBuffer result = new StringBuffer(str.length());
            
        char ch;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            ch = str.charAt(i);
            if (ch != '\f') {
                result.append(ch);
            }
        } // endfor i
        
        return result.toString();
    } // end stripFormFeeds()
    
    
    /**
     * The bottom-left hint shows while mode is 1 and the bottom-right hint while the table has a
     * score, matching the back key and right soft key handling.
     */
    private void paintStatus(Graphics g) {
        g.setFont(GameResources.plainFont);
        g.setColor(0x00FFFFFF);
        if (mode == 1) {
            g.drawString(GameResources.lines[46], 5, GameResources.screenHeight - 17, Graphics.LEFT | Graphics.TOP);                
        }
        
        if (!isTopPlaceEmpty()) {
            g.drawString(GameResources.lines[47], GameResources.screenWidth - 3, GameResources.screenHeight - 17, Graphics.RIGHT | Graphics.TOP);      
        }
    } // end paintStatus()  
    
} // end HighScoreScreen
