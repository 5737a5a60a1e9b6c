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
      GameResources.screenWidth  = getWidth();
      GameResources.screenHeight = getHeight();
      // These offsets centre a 128x160 area: a 176x208 screen gives 24 and 24. ballMaxX and
      // ballMaxY are the right and bottom ball margins used by GolfGame.isOutOfBounds.
      GameResources.originX      = (GameResources.screenWidth - 128) >> 1;
      GameResources.originY      = (GameResources.screenHeight - 160) >> 1;
      GameResources.ballMaxX     = GameResources.screenWidth - 6;
      GameResources.ballMaxY     = GameResources.screenHeight - 23;
      game = GolfGame.getInstance();
      gameScreen = new GameScreen(this);
      courseView = new ScrollScreen(this);
      scoreCard = new ScoreCardScreen(this);
      menuScreen = new MenuScreen(this);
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
          firstRun = menuScreen.loadState();
          /* create modals */
          highScoreScreen = new HighScoreScreen(this);
          aboutScreen = new HelpScreen2(this);
          highScoreScreen.loadScores();
          menuScreen.setCanResume(game.savedGame);
          hostScreen = new DeviceScreen(true, this);
          joinScreen = new DeviceScreen(false, this);
          setScreen(1);
      }catch(Exception ex)
      {
          ex.printStackTrace();
      }
    }
    
    /* performAction */
    public final void setScreen(int actionCode) 
    {
      // Whenever the menu screen is current, its menu is stored before switching.
      if (currentScreen == menuScreen)
         menuScreen.saveMenu();
      switch (actionCode)
      {
          case 1 :
              if (currentScreen == highScoreScreen)
              {
                  highScoreScreen.saveScores();
              }
              // After the first run the menu starts from its reset position; on the first run, the
              // language menu stays.
              if ( !firstRun )
                  menuScreen.reset();
              this.currentScreen = menuScreen;
              break;

          case 2 :
              currentScreen = gameScreen;
              gameScreen.setState(1);
              break;

          case 3 :
              // The scroll view starts at the game camera position.
              courseView.setOffset(game.cameraX, game.cameraY);
              this.currentScreen = courseView;
              break;

          case 4 :
              this.currentScreen = scoreCard;
              break;

          case 5 :
              this.currentScreen = highScoreScreen;
              highScoreScreen.start();
              break;

          case 6 :
              aboutScreen.reset();
              this.currentScreen = aboutScreen;
              break;

          case 7 : 
              currentScreen = gameScreen;
              // Screen 7 moves to the next player or hole.
              game.advanceHole();
              break;

          case 8 :
              currentScreen = hostScreen;
              hostScreen.activate();
              break;

          case 9 :
              currentScreen = joinScreen;
              joinScreen.activate();
              break;

          case 10 :
              this.currentScreen = helpScreen;
              break;
      }
      repaint();
    }
    
    /* isActiveView */
    public final boolean isGameScreen() {
        if (this.currentScreen == this.gameScreen) { return true; }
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
       if (currentScreen == gameScreen)
          gameScreen.resume();
    }

    public final void hideNotify()
    {
       if (currentScreen == gameScreen)
          gameScreen.cancelPending();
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
        menuScreen.setCanResume(false);
        currentScreen = gameScreen;
        game.loadResources();
        GameResources.loadMidis();
        game.startHole(cleanStart);
    }

    public static void reloadStrings() {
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
      if ( currentScreen == gameScreen )
      {
          gameScreen.interrupt( true );
      }else
      if ( currentScreen == courseView ) {
          setScreen( 2 );
          repaint();
      }else
      if (currentScreen == scoreCard)
      {
          // On the score card, back moves to the next player. When the round is over it returns to
          // the menu; otherwise it saves and then returns.
          if (!game.advancePlayer())
          {
              setScreen(1);
          }else
          {
              startNewRound();
          }
      }else /* main menu */
      if ( currentScreen == menuScreen )
      {   
          if ( !menuScreen.goBack() )
              exitApp();
      }
    }
    
    public final void startNewRound()
    {
      // A resumable save is written only when bluetoothGame is not set.
      if ( !GameResources.bluetoothGame )
      {
        menuScreen.setCanResume( true );
        game.saveProgress(true);
      }
      setScreen( 1 );
    }
    
    /* selectKey */
    public final void handleSelect()
    {
        // Menu and scores are stored on every select, before any branch.
        menuScreen.saveMenu();
        highScoreScreen.saveScores();
        if ( GameResources.bluetoothGame )
        {
           showMenu();
        }else
        if( currentScreen == gameScreen )
        {
            gameScreen.interrupt( false );
        }else
        if ( currentScreen != courseView )
        {   /* or option dialogs */
            // Other screens do nothing. On the score card, a save follows only while the round
            // goes on.
            if ( currentScreen != scoreCard )
                return;
            if ( !game.advancePlayer() )
             return;
        }
        // Reached for the game view, the course view and bluetoothGame. saveProgress itself writes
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
      if ( gameScreen != null )
         gameScreen.interrupt( false );
      GameManager.getInstance().cleanup();
      midlet.display.setCurrent( this );
      menuScreen.setCanResume( game.savedGame );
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
    
    public GameScreen gameScreen;
    public ScrollScreen courseView;
    public ScoreCardScreen scoreCard;
    public MenuScreen menuScreen;
    public HighScoreScreen highScoreScreen;
    public HelpScreen2 aboutScreen;
    public DeviceScreen hostScreen;
    public DeviceScreen joinScreen;
    public HelpScreen helpScreen;
    public Screen currentScreen;
       
    public MiniGolfMidlet midlet;
    private GolfGame game;
    private boolean firstRun;
    
    private Display display;
}
