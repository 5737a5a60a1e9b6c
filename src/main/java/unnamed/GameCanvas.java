package unnamed;

import com.sonyericsson.app.game.minigolf.MiniGolfMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

// screens
public final class GameCanvas extends Canvas
{
    public GameCanvas(MiniGolfMidlet midlet)
    {
      this.midlet = midlet;
      setFullScreenMode(true);
      // Screen size must be stored before GolfGame.getInstance(), since GolfGame's static hudCharX
      // reads screenWidth.
      GameResources.screenWidth    = getWidth();
      GameResources.screenHeight   = getHeight();
      // These offsets centre a 128x160 area: a 176x208 screen gives 24 and 24. ballMaxX and
      // ballMaxY are the right and bottom ball margins used by GolfGame.isOutOfBounds.
      GameResources.originX      = (GameResources.screenWidth - 128) >> 1;
      GameResources.originY   = (GameResources.screenHeight - 160) >> 1;
      GameResources.ballMaxX  = GameResources.screenWidth - 6;
      GameResources.ballMaxY     = GameResources.screenHeight - 23;
      game = GolfGame.getInstance();
      menuScreen = new GameScreen(this);
      gameScreen = new ScrollScreen(this);
      aimScreen = new ScoreCardScreen(this);
      pauseScreen = new MenuScreen(this);
      helpScreen = new HelpScreen(this);
      // canvas must be set before any game method that switches screens.
      game.canvas = this;
      game.loadProgress();
      display = Display.getDisplay(midlet);
    }
    
    public final void startGame()
    {
      try
      {
          GameResources.loadLanguages();
          hasSave = pauseScreen.loadState();
          /* create modals */
          scoreScreen = new HighScoreScreen(this);
          resultScreen = new HelpScreen2(this);
          scoreScreen.loadScores();
          pauseScreen.setCanResume(game.savedGame);
          confirmDialog = new DeviceScreen(true, this);
          cancelDialog = new DeviceScreen(false, this);
          setScreen(1);
      }catch(Exception ex)
      {
          ex.printStackTrace();
      }
    }
    
    /* performAction */
    public final void setScreen(int actionCode) 
    {
      // Whenever the pause screen is current, its menu is stored before switching.
      if (currentScreen == pauseScreen)
         pauseScreen.saveMenu();
      switch (actionCode)
      {
          case 1 :
              if (currentScreen == scoreScreen)
              {
                  scoreScreen.saveScores();
              }
              // Without a saved state, the menu starts from its reset position.
              if ( !hasSave )
                  pauseScreen.reset();
              this.currentScreen = pauseScreen;
              break;

          case 2 :
              currentScreen = menuScreen;
              menuScreen.setState(1);
              break;

          case 3 :
              // The scroll view starts at the game camera position.
              gameScreen.setOffset(game.cameraX, game.cameraY);
              this.currentScreen = gameScreen;
              break;

          case 4 :
              this.currentScreen = aimScreen;
              break;

          case 5 :
              this.currentScreen = scoreScreen;
              scoreScreen.start();
              break;

          case 6 :
              resultScreen.reset();
              this.currentScreen = resultScreen;
              break;

          case 7 : 
              currentScreen = menuScreen;
              // Screen 7 moves to the next stage or hole.
              game.advanceHole();
              break;

          case 8 :
              currentScreen = confirmDialog;
              confirmDialog.activate();
              break;

          case 9 :
              currentScreen = cancelDialog;
              cancelDialog.activate();
              break;

          case 10 :
              this.currentScreen = helpScreen;
              break;
      }
      repaint();
    }
    
    /* isActiveView */
    public final boolean isTitleScreen() {
        if (this.currentScreen == this.menuScreen) { return true; }
        return false;
    }

    public final void keyPressed(int i) {
        currentScreen.onKeyPressed(i);
    }

    public final void keyReleased(int i) {
        currentScreen.onShow();
    }

    public final void keyRepeated(int i) {
        currentScreen.onKeyReleased(i);
    }

    public final void paint(Graphics offscreen) {
        // The clip is reset to the full screen before each screen paints.
        offscreen.setClip(0, 0, GameResources.screenWidth, GameResources.screenHeight);
        currentScreen.paint(offscreen);
    }

    public final void showNotify()
    {
       // Only the game view pauses and resumes on visibility changes.
       if (currentScreen == menuScreen)
          menuScreen.resume();
    }

    public final void hideNotify()
    {
       if (currentScreen == menuScreen)
          menuScreen.cancelPending();
    }

    public final void exitApp() {
      try
      {
          midlet.destroyApp(true);
          midlet.notifyDestroyed();
      }catch(Exception ex) {
      }
    }

    /**
     * Switch to the game screen and start a hole.
     */
    public final void restartGame(boolean cleanStart) {
        // A new start clears the resume option. loadResources loads only once.
        pauseScreen.setCanResume(false);
        currentScreen = menuScreen;
        game.loadResources();
        GameResources.loadMidis();
        game.startHole(cleanStart);
    }

    public static void stopAudio() {
        GameResources.loadStrings();
    }

    /* backKey */
    public final void handleBackKey()
    {
      // With bluetoothGame set, back always returns to the menu through showMenu.
      if( GameResources.bluetoothGame )
      {
          showMenu();
          return;
      }
      if ( currentScreen == menuScreen )
      {
          menuScreen.onFocusChanged( true );
      }else
      if ( currentScreen == gameScreen ) {
          setScreen( 2 );
          repaint();
      }else
      if (currentScreen == aimScreen)
      {
          // On the score card, back moves to the next stage. When the round is over it returns to
          // the menu; otherwise it saves and then returns.
          if (!game.advanceStage())
          {
              setScreen(1);
          }else
          {
              startNewRound();
          }
      }else /* main menu */
      if ( currentScreen == pauseScreen )
      {   
          if ( !pauseScreen.goBack() )
              exitApp();
      }
    }
    
    public final void startNewRound()
    {
      // A resumable save is written only when bluetoothGame is not set.
      if ( !GameResources.bluetoothGame )
      {
        pauseScreen.setCanResume( true );
        game.saveProgress(true);
      }
      setScreen( 1 );
    }
    
    /* selectKey */
    public final void handleSelect()
    {
        // Menu and scores are stored on every select, before any branch.
        pauseScreen.saveMenu();
        scoreScreen.saveScores();
        if ( GameResources.bluetoothGame )
        {
           showMenu();
        }else
        if( currentScreen == menuScreen )
        {
            menuScreen.onFocusChanged( false );
        }else
        if ( currentScreen != gameScreen )
        {   /* or option dialogs */
            // Other screens do nothing. On the score card, a save follows only while the round
            // goes on.
            if ( currentScreen != aimScreen )
                return;
            if ( !game.advanceStage() )
             return;
        }
        // Reached for the game view, the title view and bluetoothGame. saveProgress itself writes
        // nothing when bluetoothGame is set.
        game.saveProgress(true);
    }
    
    /* MidletSetScreen */
    public final void setScreenForDisplayable(Displayable disp)
    {
       display.setCurrent(disp);
    }
    
    public final void showMenu()
    {
      if ( menuScreen != null )
         menuScreen.onFocusChanged( false );
      GameManager.getInstance().cleanup();
      midlet.display.setCurrent( this );
      pauseScreen.setCanResume( game.savedGame );
      setScreen( 1 );
    }
    
    public final void onConnectionLost()
    {
        showPage(HelpScreen.HINT_MODE);
    }

    public final void showPage(int i)
    {
        helpScreen.state = i;
        setScreen( 10 );
    }      
    
    public GameScreen menuScreen;
    public ScrollScreen gameScreen;
    public ScoreCardScreen aimScreen;
    public MenuScreen pauseScreen;
    public HighScoreScreen scoreScreen;
    public HelpScreen2 resultScreen;
    public DeviceScreen confirmDialog;
    public DeviceScreen cancelDialog;
    public HelpScreen helpScreen;
    public Screen currentScreen;
       
    public MiniGolfMidlet midlet;
    private GolfGame game;
    private boolean hasSave;
    
    private Display display;
}
