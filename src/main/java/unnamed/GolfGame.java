package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Single game state shared by all screens. Every player in players[] that is not at level 4 plays
 * the current hole before holeIndex moves on.
 */
public final class GolfGame
{
    /* speed meter */
    public static int meterX, meterY, meterLabelY, meterCenterX, meterMarkX;
    public static int meterMarkY, holeCount;

    
    private static GolfGame instance;
    
    public static GolfGame getInstance() {
        if (instance == null) instance = new GolfGame();
        return instance;
    }

     private GolfGame() {
        // Set early so that getInstance() called during construction returns this object and does
        // not build a second one.
        instance = this;
        ball = new MovingSprite();
        loadTitle();
        GolfGame.players[0] = new Dice("APA", 0, GameResources.colors[0]);
        GolfGame.players[1] = new Dice("ORM", 2, GameResources.colors[1]);
        GolfGame.players[2] = new Dice("GET", 4, GameResources.colors[2]);
        GolfGame.players[3] = new Dice("GAM", 4, GameResources.colors[3]);
        // Three chars are enough for writeNumber, which writes at most two digits.
        scoreText = new char[3];
        // Filled by PhysicsMath.computeBounds on each move and reused by the wall checks.
        sweptBounds = new int[5];
        // A separate sprite samples surface points for the aim line, so the ball's own position is
        // left alone.
        probe = new MovingSprite();
    }

    /**
     * Load just the title image
     */
    private void loadTitle() {
        // A missing title image is ignored here, and loadResources loads it again.
        try {
            titleImage = Image.createImage( "/title.jpg" );
        } catch ( Exception ex ) {
        }
    }

    /**
     * Load all game resources
     */
    public final void loadResources() {
        // timer is created first, so it marks the resources as loaded. Later calls return at once,
        // even if an image below failed.
        if ( timer != null ) {
            return;
        }
        try
        {
            timer = new Timer();
            courseMap = new CourseMap();
            ball.image = Image.createImage( "/ball.png" );
            titleImage = Image.createImage( "/title.jpg" );
            countdownImages = new Image[ GameResources.arrowImagePaths.length ];
            for ( int i = 0; i < countdownImages.length; i++ ) {
                countdownImages[ i ] = Image.createImage( GameResources.arrowImagePaths[ i ] );
            }
            speedMeter = Image.createImage( "/speedmeter.png" );
        } catch ( Exception ex ) {
        }
        // The meter is centred across and sits on the bottom edge: a 176x208 screen with a 100x20
        // meter gives meterX 38 and meterY 188.
        meterX = ( ( GameResources.screenWidth - speedMeter.getWidth() ) >> 1 );
        meterY = ( GameResources.screenHeight - speedMeter.getHeight() );
        // Labels start one font height above the meter's top.
        meterLabelY = ( meterY - GameResources.titleFont.getHeight() );
        meterCenterX = ( meterX + ( speedMeter.getWidth() >> 1 ) );
        // Forward marks start 3 px right of the centre and 4 px below the meter top. Inverted
        // marks end at meterCenterX (see paintMeter).
        meterMarkX = meterX + ( speedMeter.getWidth() >> 1 ) + 3;
        meterMarkY = meterY + 4;
    }

    /* RoundSet */
    public final void startHole(boolean fromMenu)
    {
        canvas.gameScreen.resetState();
        awaitingRemoteShot = false;
        // If the first player is at level 4 it is skipped, so play starts at the first player that
        // still plays.
        if( players[playerIndex].level == 4 )
           skipUnused();
        /* total number of courses(9) x2 if 18hole course */
        holeCount = holeSet == 1 ? 9 : 18;
        // holeCount is the hole count of the round: 9 when holeSet is 1, otherwise 18. From
        // the menu, holeSet 2 starts at hole index 9.
        if( fromMenu )
            holeIndex = holeSet == 2 ? 9 : 0; 
        // holeSet above 2 picks one hole: 3 gives index 0 and 5 gives index 2. holeCount was
        // already set to 18 for it, and the value is cleared afterwards.
        if( holeSet > 2 )
        {
            holeIndex = holeSet - 3;
            holeSet = 0;
        }
        // Writes a save with the resume flag at 0, so an older resumable round is dropped once a
        // new one starts.
        saveProgress(false);
        setupShot(fromMenu);
    }

    /* RoundWon */
    private void finishHole()
    {
      /* EndRound */
      holeIndex++;
      // Last hole is done. With holeSet 0, the scores of level-0 players go to the high-score
      // list; otherwise only the menu is shown.
      if( holeIndex == holeCount)
      {
        /* EndGame */
        if( GameResources.bluetoothGame )
          GameManager.getInstance().gameOver();
        else
          savedGame = false;
        if( holeSet == 0 )
        {
          boolean highlight = false;
          /* displayScore */
          for( int i = 0; i < 4; i++ )
            if( players[i].level == 0 )
            {
              highlight = true;
              canvas.highScoreScreen.insertScore( players[i].getScore(), players[i].name );
            }
          // Goes to the score screen (5) only when a level-0 player was inserted and the list
          // reports a highlight; otherwise goes to the main menu (1).
          canvas.setScreen( (highlight & canvas.highScoreScreen.hasHighlight() ) ? 5 : 1 );
          if( GameResources.bluetoothGame )
            GameManager.getInstance().cleanup();
        }else
          canvas.setScreen( 1 );
      }else
      {
        // More holes remain, so the next one loads as a fresh start.
        setupShot( true );
      }
    }
    
    public final void advanceHole()
    {
      // Moves to the next player that still plays. playerIndex 4 means every player has played this
      // hole.
      skipUnused();
      if( playerIndex == 4 )
      {
          // Wraps to the first playing player; finishHole then moves on a hole.
          playerIndex = 0;
          if( players[playerIndex].level == 4 )
          {
             skipUnused();
          }
          finishHole();
      }else
        setupShot( true );
    }
    
    /* move on to the next player whose level is not 4 */
    private void skipUnused()
    {     
      // Always advances at least once. It stops at 4 without reading players[4], so callers must
      // test for 4 before indexing.
      do {
        playerIndex++;
        if( playerIndex >= 4 )
           break;
      }while(players[playerIndex].level == 4);
    }
    
    /* ShotPrepare */
    public final void prepareShot()
    {
      // A ball already sent back to the start keeps its placed position.
      if( ballDone ) return;
      // -1 hides the countdown overlay.
      countdown = -1;
      ball.offsetX = PhysicsMath.fromFixed( ball.posX );
      surface = course.findSurface(ball);
      // On a surface, the drawn y is lifted by the height from heightAt. Off every surface, the
      // plain y is used.
      ball.offsetY = PhysicsMath.fromFixed( surface != null ? ball.posY - PhysicsMath.heightAt( surface, ball ) : ball.posY );
      updateCamera();
    }
    
    /* resetBall */
    private void placeBall()
    {
        /* offset camera */
        cameraX = 0;
        // Centres the course vertically: a course 240 px high on a 208 px screen gives cameraY 16.
        // Holes 6, 12, 13 and 17 get fixed tweaks.
        cameraY = (courseHeight - GameResources.screenHeight) >> 1;
        if( holeIndex == 6 || holeIndex == 12 || holeIndex == 13 )
            cameraY -= 25;
        if( holeIndex == 17 )
            cameraY += 40;
        // posX and posY are fixed-point and drive the physics. offsetX and offsetY are the pixel
        // copies used for drawing and the camera.
        ball.posX = PhysicsMath.toFixed( course.startX );
        ball.posY = PhysicsMath.toFixed( course.startY );
        ball.offsetX = course.startX;
        ball.offsetY = course.startY;
        /* no countdown on holes 8 and 17 */
        if( holeIndex != 8 && holeIndex != 17 )
            countdown = 3;
        // On holes 8 and 17, countdown keeps its earlier value. Level 5 never shows the countdown.
        if( players[playerIndex].level == 5 )
            countdown = -1;
        // Overlay images are drawn 12 px left of and 25 px above the ball's start position.
        ballDrawX = ball.offsetX - cameraX - 12;
        ballDrawY = ball.offsetY - cameraY - 25;
    }
    
    public final void awaitRemoteShot()
    {
      awaitingRemoteShot = true;
    }
    
    /* ShotMove */
    public final boolean moveBall()
    {
        // Blocking countdown: it repaints and sleeps 150 ms per step on the calling thread, so 3
        // steps hold the shot for about 450 ms. Sound 0 plays on the last step.
        while( countdown > 0 )
        {
            canvas.repaint();
            if( countdown == 1 )
                GameResources.playMidi( 0 );
            try {
              Thread.sleep( 150L );
            }
            catch (Exception e) {
            }
            countdown--;
        }
        /* set current position */
        ball.offsetX = PhysicsMath.fromFixed(ball.posX);
        ball.offsetY = PhysicsMath.fromFixed(ball.posY);
        PhysicsMath.computeBounds(ball, sweptBounds);
        /* hit fence, repeat until no wall is hit */
        boolean stopped = false;
        boolean fenceHit;
        // The pass restarts from the first wall after every hit and repeats until a full pass hits
        // nothing, so a bounce into a second wall is resolved in the same step.
        do {
          fenceHit = false;
          for ( int i = 0; i < course.wallCount; i++ )
          {
              fenceHit = PhysicsMath.collideWall( course.walls[i], ball, sweptBounds );
              if ( fenceHit ) {
                  GameResources.playMidi( 1 );
                  break;
              }
          }
        }while(fenceHit);
        
        /* set slope and velocity */
        surface = course.findSurface( ball );
        if ( surface != null )
        {
            ball.offsetY = PhysicsMath.fromFixed( ball.posY - PhysicsMath.heightAt( surface, ball ) );
            // surface[6] and surface[7] add the surface's push to the velocity. surface[5] > 0
            // turns on damping.
            ball.velX += surface[6];
            ball.velY += surface[7];
            if ( surface[5] > 0 ) {
                // Each step damps the speed with mulFixed by 15729. Once both parts fall below
                // 3277 in size, the ball stops; this ends the shot only when surface[0] is 1.
                ball.velX = PhysicsMath.mulFixed( ball.velX, 15729L );
                ball.velY = PhysicsMath.mulFixed( ball.velY, 15729L );
                /* slow ball stopped */
                if ( Math.abs( ball.velX ) < 3277L && Math.abs( ball.velY ) < 3277L ) {
                    ball.velX = 0L;
                    ball.velY = 0L;
                    if ( surface[0] == 1 )
                        ballDone = true;
                    stopped = true;
                }
            }
        } /* or fell of edge */
        else {
            // No surface lies under the ball, so it has left the course: the shot ends and
            // placeBall resets it.
            stopped = true;
            ballDone = true;
        }
        /* ball holed */
        if ( PhysicsMath.steerTo( course.holeX, course.holeY, ball ) )
        {
            // Sound 3 plays when the ball is holed on the first stroke, otherwise sound 2.
            ball.velX = ball.velY = 0;
            stopped = true;
            holed = true;
            GameResources.playMidi( strokes == 1 ? 3 : 2 );
            GameResources.vibrate();
        }
        if ( course.slopes != null )
        {
            PhysicsMath.hitTrigger( course.slopes, ball );
        }
        ball.move();
        /* out of view */
        if ( isOutOfBounds() )
        {
            // Once the ball is outside the margins, the camera is re-centred and the countdown
            // overlay is dropped.
            countdown = -1;
            updateCamera();
        }
        if ( ballDone )
        {
            // Any ballDone outcome (off the course, or stopped with surface[0] 1) returns the ball
            // to the start within this same step.
            placeBall();
        }
        // True while the ball keeps rolling. False once it has stopped, dropped in or left the
        // course.
        return !stopped;
    }
    
    /* check whether the ball left the visible area */
    private boolean isOutOfBounds()
    {
        // Margins are 20 px at the top and 5 px at the left. The bottom and right use ballMaxY
        // (height - 23) and ballMaxX (width - 6).
        if ( !(ball.offsetY < cameraY+20 || ball.offsetY > cameraY + GameResources.ballMaxY || ball.offsetX < cameraX+5 || ball.offsetX > cameraX + GameResources.ballMaxX) )
          return false;
        return true;
    }
    
    /* updateScroll */
    private void updateCamera()
    {
        long dirX, dirY;
        // A slow ball (both speeds up to 1000) is framed toward the hole; a faster one is framed
        // along its velocity.
        if ( Math.abs( ball.velX ) <= 1000L && Math.abs( ball.velY ) <= 1000L )
        {
            dirX = PhysicsMath.toFixed( course.holeX ) - ball.posX;
            dirY = PhysicsMath.toFixed( course.holeY ) - ball.posY;
        }
        else
        {
            dirX = ball.velX;
            dirY = ball.velY;
        }
        /* ball near the hole */
        if ( Math.abs( course.holeX - ball.offsetX ) < 40 && Math.abs( course.holeY - ball.offsetY ) < 30 )
        {
            // Within 40 px across and 30 px down of the hole, the view centres between ball and
            // hole: hole x 100, ball x 80 and width 176 give cameraX 2.
            cameraX = ( ( course.holeX + ball.offsetX ) >> 1 ) - ( GameResources.screenWidth >> 1 );
            cameraY = ( ( course.holeY + ball.offsetY ) >> 1 ) - ( GameResources.screenHeight >> 1 );
        } /* dir vectors */
        else
        {
            if ( Math.abs( dirX ) > Math.abs( dirY ) )
            {
                cameraX = dirX > 0L ? ( ball.offsetX - 10 ) : ( ball.offsetX - ( GameResources.screenWidth - 9 ) );
                cameraY = ball.offsetY - ( GameResources.screenHeight >> 1 );
            }
            else
            {
                // For mostly vertical movement the ball stays centred across. It sits 10 px from
                // the top when moving down and 15 px above the bottom when moving up.
                cameraX = ball.offsetX - ( GameResources.screenWidth >> 1 );
                cameraY = dirY > 0L ? ( ball.offsetY - 10 ) : ( ball.offsetY - GameResources.screenHeight + 15 );
            }
        }
        /* restrict to course */
        if ( cameraX > courseWidth - GameResources.screenWidth )
        {
            // Upper limits apply before lower ones, so on a course narrower than the screen the
            // camera ends at 0. The centring below then overrides it.
            cameraX = courseWidth - GameResources.screenWidth;
        }
        if ( cameraY > courseHeight - GameResources.screenHeight )
        {
            cameraY = courseHeight - GameResources.screenHeight;
        }
        if ( cameraX < 0 )
        {
            cameraX = 0;
        }
        if ( cameraY < 0 )
        {
            cameraY = 0;
        }
        /* center ontoScreen */
        if ( courseWidth <= GameResources.screenWidth )
        {
            // A course smaller than the screen gets a negative camera that centres it: a 128 px
            // course on a 176 px screen gives cameraX -24.
            cameraX = -( ( GameResources.screenWidth - courseWidth ) >> 1 );
        }
        if ( courseHeight <= GameResources.screenHeight )
        {
            cameraY = -( ( GameResources.screenHeight - courseHeight ) >> 1 );
        }
    }
    
    /* paintBall */
    public final void paint( Graphics g )
    {
        g.drawImage( background, -cameraX, -cameraY, Graphics.TOP | Graphics.LEFT );
        paintScoreBar( g );
        ball.draw( g );
        // countdown indexes frameMap, so it must stay within 0..3 while shown.
        if ( countdown >= 0 ) g.drawImage( countdownImages[frameMap[ countdown ] ], ballDrawX, ballDrawY, Graphics.TOP | Graphics.LEFT );
    }
    
    /* show speedMeter */
    private void paintHud( Graphics g )
    {
        g.setColor( 0x448844 );
        g.fillRect( 0, GameResources.screenHeight - 15, GameResources.screenWidth, 15 );
        g.drawImage( speedMeter, meterX, meterY, Graphics.TOP | Graphics.LEFT );
        g.setFont( GameResources.titleFont );
        g.setColor( 0xFFFFFF );
        /* overHeadLabel */
        g.drawString( GameResources.lines[14], meterX - 10, meterLabelY, Graphics.TOP | Graphics.LEFT );
        // The left label starts 10 px before the meter. The right one ends 10 px past its right
        // edge.
        g.drawString( GameResources.lines[15], meterX + speedMeter.getWidth() + 10, meterLabelY, Graphics.TOP | Graphics.RIGHT );
    }
    
    /* IndicatePath, check slope along 5 iterations */
    public final void paintAimLine( Graphics g, int angle )
    {
        g.setColor( 0x448844 );
        g.fillRect( 0, 0, GameResources.screenWidth, GameResources.screenHeight );
        g.drawImage( background, -cameraX, -cameraY, Graphics.TOP | Graphics.LEFT );
        paintScoreBar( g );
        ball.draw( g );
        paintHud( g );
        if ( countdown > 0 ) g.drawImage( countdownImages[frameMap[ countdown ] ], ballDrawX, ballDrawY, Graphics.TOP | Graphics.LEFT );
        // Five sample points, with cos and sin scaled by 8 per step; the first lies on the ball
        // itself. Only points over a surface are drawn, lifted like the ball. This overwrites
        // surface, which moveBall recomputes before use.
        for ( int i = 0; i < 5; i++ )
        {
            probe.posX = ball.posX + ( PhysicsMath.cos( angle ) << 3 ) * i;
            probe.posY = ball.posY + ( PhysicsMath.sin( angle ) << 3 ) * i;
            surface = course.findSurface( probe );
            if ( surface != null )
            {
                probe.offsetX = PhysicsMath.fromFixed(probe.posX);
                probe.offsetY = PhysicsMath.fromFixed( probe.posY - PhysicsMath.heightAt( surface, probe ) );
                g.setColor( 0xFFFFFF );
                g.fillRect( probe.offsetX - cameraX + 2, probe.offsetY - cameraY + 1, 1, 2 );
            }
        }
    }
    
    /* drawSpeedMark */
    public static void paintMeter( Graphics g, int width, boolean inverted )
    {
        g.setColor( 0xFFFFFF );
        if ( inverted )
        {
            // Inverted marks grow left and end at the meter centre. Normal marks grow right from
            // meterMarkX.
            g.fillRect( meterCenterX - width, meterMarkY, width, 2 );
        }
        else
            g.fillRect( meterMarkX, meterMarkY, width, 2 );
    }
    
    /* RoundOverScreen */
    public final void paintHoleIntro( Graphics g )
    {
        g.setColor( 0x000000 );
        g.fillRect( 0, 0, GameResources.screenWidth, GameResources.screenHeight );
        g.drawImage( titleImage, 1, 1, Graphics.TOP | Graphics.LEFT );
        g.setFont( GameResources.titleFont );
        g.setColor( 0xFFFFFF );
        // Labels end 3 px left of the centre and values start 3 px right of it, so each pair meets
        // in the middle.
        g.drawString( GameResources.lines[35], ( GameResources.screenWidth >> 1 ) - 3, 40, Graphics.TOP | Graphics.RIGHT );
        g.setColor( players[playerIndex].color );
        /* show courseNumber */
        int digits = writeNumber( holeIndex + 1, scoreText, 0 );
        // Holes are shown 1-based.
        g.drawChars( scoreText, 0, digits, ( GameResources.screenWidth >> 1 ) + 3, 40, Graphics.TOP | Graphics.LEFT );
        /* showCurrentRound */
        g.setColor( 0xFFFFFF );
        g.drawString( GameResources.lines[32], ( GameResources.screenWidth >> 1 ) - 3, 60, Graphics.TOP | Graphics.RIGHT );
        g.setColor( players[playerIndex].color );
        g.drawString( players[playerIndex].name, ( GameResources.screenWidth >> 1 ) + 3, 60, Graphics.TOP | Graphics.LEFT );
    }
    
    private void paintScoreBar( Graphics g )
    {
        g.setColor(0x448844);
        g.fillRect(0, 0, GameResources.screenWidth, 15);
        g.fillRect( 0, GameResources.screenHeight - 15, GameResources.screenWidth, 15 );
        g.setColor( players[playerIndex].color );
        g.setFont(GameResources.titleFont);
        g.drawString(players[playerIndex].name, 2, 1, Graphics.TOP | Graphics.LEFT);
        g.setColor(0xFFFFFF);
        // strokes + 48 draws one ASCII digit, so only single digits show. finishShot never lets
        // strokes pass 7.
        g.drawChar((char) (strokes + 48), hudCharX, 1, Graphics.TOP | Graphics.LEFT);
    }
    
    public final void loadProgress()
    {
      // Cleared first, so a missing or short save leaves no resumable round.
      savedGame = false;
      try {
          int[] data;
          if ( GameResources.loadRecordStore( "minigolf_gd.dat" ) )
          {
              data = GameResources.readIntArray();
              // Layout matches saveProgress: [0] resume flag; [1..8] hole, player, aim, strokes,
              // camera x and y, ball pixel x and y; [9..80] four players of 18 scores.
              if ( data != null && data.length > 20 ) {
                  savedGame = data[0] == 1;
                  if ( savedGame )
                  {
                      int loc = 1;
                      /* resumeSession */
                      holeIndex = data[loc++];
                      playerIndex = data[loc++];
                      aimIndex = data[loc++];
                      strokes = data[loc++];
                      cameraX = data[loc++];
                      cameraY = data[loc++];
                      ball.offsetX = data[loc++];
                      ball.offsetY = data[loc++];
                      /* restoreScore */
                      for ( int i = 0; i < 4; i++ )
                      {
                          for ( int j = 0; j < 18; j++ )
                          {
                              players[i].scores[j] = data[loc++];
                          }
                      }
                  }
              }
              /* restore ball position */
              ball.posX = GameResources.readLong();
              ball.posY = GameResources.readLong();
          }
          if( GameResources.loadRecordStore( "minigolf_pd.dat" ) )
          {
					    // Per player the level comes first, then the name, with holeSet at
					    // the end. The order must match saveProgress.
					    for ( int i = 0; i < 4; i++ )
					    {
						      players[i].level = GameResources.readInt();
						      players[i].name = GameResources.readString();
					    }
              holeSet = GameResources.readInt();
          }
      } catch ( Exception ex ) {
      }
    }
    
    public final void saveProgress(boolean resumable)
    {
      // Nothing is stored while bluetoothGame is set.
      if ( GameResources.bluetoothGame )  return;
      /* maxState size */
      int[] data = new int[81];
      // 81 ints hold 1 flag, 8 state values and 4x18 scores. With resumable false, only the cleared
      // flag counts and the rest stays 0.
      if( resumable )
      {
          /* current course progress */
          data[0] = 1;
          int loc = 1;
          data[loc++] = holeIndex;
          data[loc++] = playerIndex;
          data[loc++] = aimIndex;
          data[loc++] = strokes;
          data[loc++] = cameraX;
          data[loc++] = cameraY;
          data[loc++] = ball.offsetX;
          data[loc++] = ball.offsetY;
          /* scoreData */
          for ( int i = 0; i < 4; i++ )
          {
              for ( int j = 0; j < 18; j++ )
              {
                  data[loc++] = players[i].scores[j];
              }
          }
      }else
         data[0] = 0;
      
      GameResources.beginWrite();
      GameResources.writeIntArray( data );
      // The ball position is written even without the flag, because loadProgress always reads it
      // back.
      GameResources.writeLong( ball.posX );
      GameResources.writeLong( ball.posY );
      GameResources.saveRecordStore( "minigolf_gd.dat" );

      GameResources.beginWrite();
			for ( int i = 0; i < 4; i++ )
			{
          // A level of 5 is stored as 2, and this write also changes it to 2 in memory.
          GameResources.writeInt( players[i].level==5 ? players[i].level = 2 : players[i].level );
          GameResources.writeString( players[i].name );
			}
      /* saveSession */
			GameResources.writeInt( holeSet );
      GameResources.saveRecordStore( "minigolf_pd.dat" );
    }
    
    private void setupShot(boolean isNewGame)
    {
      loadCourseData();
      holed = false;
      countdown = -1;
      Dice d = players[playerIndex];
      /* startNewCourse */
      if ( isNewGame || cameraX == -1 )
      {
          // Fresh start for this player; cameraX -1 is the marker set by advancePlayer. Players other
          // than level 0 and 5 get a starting aimIndex from roll(), retried until
          // holes[aimIndex][1] is not 255. Hole 17 always starts at 0.
          strokes = 1;
          placeBall();
          if( d.level != 0 && d.level != 5 )
          {
            do {
                aimIndex = holeIndex == 17 ? 0 : d.roll();
            } while ( course.shots[aimIndex][1] == 255 );
          }
      }else
      if( ball.offsetX == course.startX )
          placeBall();
      canvas.gameScreen.setState( 5 );
      canvas.repaint();
    }
        
    public final void takeShot()
    {
      ballDone = false;
      // The snapshot is taken before the shot, so restoreSnapshot returns to this state.
      saveSnapshot();
      if( players[playerIndex].level == 5 )
      {
        canvas.repaint();
        return;
      }
      // Level 0 aims by hand (state 1). On holes 6, 12 and 13, a running countdown resets the
      // angle to 0.
      if( players[playerIndex].level == 0 )
      {
          if( holeIndex == 6 || holeIndex == 12 || holeIndex == 13 ) {
              if( countdown > 0 ) canvas.gameScreen.aimAngle = 0;
          }
          canvas.gameScreen.setState( 1 );
          canvas.repaint();
      }else {
        // Other levels take the next heading from course.shots[aimIndex], passing column 1 before
        // column 0, then advance aimIndex.
        ball.setHeading(course.shots[aimIndex][1], course.shots[aimIndex][0] );
        canvas.gameScreen.setState( 2 );
        aimIndex++;
      }
    }
    
    /* aimBall */
    public final void aimAt(int power, int angle)
    {
        ball.setHeading( power, angle );
        canvas.gameScreen.setState( 2 );
        aimIndex++;
    }
    
    /*  AfterMoveBall */
    public final void finishShot()
    {
      // The countdown is re-armed after the ball was sent back, except on holes 8 and 17 and for
      // level 5.
      if( ballDone && ( holeIndex != 8 && holeIndex != 17 ) )
          countdown = 3;
      if( players[playerIndex].level == 5 )
          countdown = -1;
      if( players[playerIndex].level != 0 && players[playerIndex].level != 5 )
      {
          // Automatic players that use up 15 headings without holing end the hole with 7 strokes.
          if ( aimIndex == 15 && !holed )
          {
              strokes = 7;
              holed = true;
          }
      }
      /* stroke limit reached */
      if ( !holed && strokes == 6 )
      {
          // Six strokes without holing end the hole, recorded as 7.
          strokes = 7;
          holed = true;
      }
      /* endHole */
      if ( !holed )
      {   
        if ( GameResources.bluetoothGame )
            GameManager.getInstance().resetReady();
        strokes ++;
        takeShot();            
      }else {
        awaitingRemoteShot = false;
        // The score is stored per player and hole, then the score card (screen 4) is shown.
        players[playerIndex].scores[holeIndex] = strokes;
        canvas.setScreen( 4 );
        canvas.scoreCard.init();
      }
    }
    
    /* change course, return no more rounds */
    public final boolean advancePlayer()
    {
      // -1 tells setupShot to start this player fresh. strokes stays 0 until then.
      cameraX = -1;
      strokes = 0;
      do {
        playerIndex++;
      } while (playerIndex < 4 && players[playerIndex].level == 4 );
      // Past the last player, play wraps to player 0 and moves on a hole. Returns false once
      // holeIndex reaches holeCount, which ends the round.
      if ( playerIndex == 4 )
      {
          playerIndex = 0;
          holeIndex++;
          /* endRound */
          if ( holeIndex == holeCount )
              return false;
      }
      return true;
    }
    
    /* loadAssets, tiles, holes */
    private void loadCourseData()
    {
        background = courseMap.renderFrame( holeIndex );
        course = CourseMap.loadLevel( holeIndex );
        courseWidth = CourseMap.tileWidth;
        courseHeight = CourseMap.tileHeight;
    }
    
    /* restartGame */
    public final void resetProgress()
    {     
        for ( int i = 0; i < 4; i++ )
        {
            for ( int j = 0; j < 18; j++ )
                players[i].scores[j] = 0;
        }
        holeIndex = 0;
        playerIndex = 0;
        aimIndex = -1;
        strokes = 1;
    }
    
    /* aimSave */
    private void saveSnapshot()
    {
      // Both pixel and fixed-point ball positions are kept, so the restore needs no conversion.
      savedCameraX = cameraX;
      savedCameraY = cameraY;
      savedBallX = ball.offsetX;
      savedBallY = ball.offsetY;
      savedBallWorldX = ball.posX;
      savedBallWorldY = ball.posY;
      savedStrokes = strokes;
      savedAimIndex = aimIndex;
    }
    
    /* flipBack */
    public final void restoreSnapshot()
    {
      cameraX = savedCameraX;
      cameraY = savedCameraY;
      ball.offsetX = savedBallX;
      ball.offsetY = savedBallY;
      ball.posX = savedBallWorldX;
      ball.posY = savedBallWorldY;
      strokes = savedStrokes;
      aimIndex = savedAimIndex;
    }
    
    /* write n as one or two digits, return end offset */
    public static int writeNumber(int n, char[] chars, int off)
    {
        // n must be 0..99. For example, 7 writes '7' and returns off+1, and 12 writes '1','2' and
        // returns off+2; from 100 on, the first char is no longer a digit.
        if(n > 9)
            chars[off++] = (char)(48 + n / 10);
        chars[off++] = (char)(48 + n % 10);
        return off;
    }

    /* GolfRound */
    public static Dice players[] = new Dice[4];
    
    /* GameScore */
    public int strokes;
    public int playerIndex;
    public int holeIndex;
    public int aimIndex;
    
    /* courseFrame */
    public Image background;
    public Image titleImage;
    public MovingSprite ball;
    private int ballDrawX;
    private int ballDrawY;
    
    /* viewWindow */
    public int cameraX;
    public int cameraY;
    public int courseWidth;
    public int courseHeight;

    public Image speedMeter;
    public Image countdownImages[];
    public Course course;
    public CourseMap courseMap;
    
    public int holeSet;
    public Timer timer;
    public boolean savedGame;
    public boolean ballDone;
    private boolean holed;
    
    public int countdown;    
    private int savedCameraX, savedCameraY, savedBallX, savedBallY, savedStrokes, savedAimIndex;
    private long savedBallWorldX, savedBallWorldY;
    public GameCanvas canvas;
    private char[] scoreText;
    private int[] surface;
    private int[] sweptBounds;
    private MovingSprite probe;
    public boolean awaitingRemoteShot = false;
    /**
     * Holds the countdown frame for each countdown value from 0 to 3.
     */
    public static final int frameMap[] = { 2, 0, 1, 0 };
    /**
     * Computed when the class is initialised, so GameResources.screenWidth must already hold the
     * screen width. GameCanvas sets it before the first getInstance().
     */
    public static final int hudCharX = GameResources.screenWidth - 10;
}
