/*
 * Sets up course data for 18 levels. loadLevels fills static per-level tables from LookupTables,
 * and loadLevel turns one level's tables into a Course. An instance reads a packed tile index file
 * and paints a level's background from a sheet of 8×8-pixel tiles. loadLevels must run before
 * loadLevel, and before any PhysicsMath sin or cos call, because it also installs the sine table.
 * renderFrame draws into one static off-screen image and sets the shared tileWidth and tileHeight,
 * so each call overwrites the picture from the call before.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CourseMap {
    /**
     * Per-level tables indexed by level id 0..17. Only loadLevels fills them, so they stay null
     * until it runs.
     */
    public static int[][][] walls;
    public static int[][][] surfaces;
    public static int[][][] shots;
    public static int[][] startPositions;
    public static int[][] variants;       // only set for some levels
    /**
     * The one target of every renderFrame call. Callers get this same object back, so a later
     * render changes an image they still hold.
     */
    public static Image screenBuffer = Image.createImage(256, 216);
    public static int tileWidth;
    public static int tileHeight;
    private Image tileSheet;
    private byte[] data;
    /**
     * Byte offset of each level's record in data, taken from the 18 big-endian shorts at the start
     * of the file.
     */
    private int[] offsets;
    private int tilesPerRow;

    public CourseMap() {
        // A failed image load is ignored, which leaves tileSheet null and tilesPerRow zero.
        try {
            tileSheet = Image.createImage("/course.png");
            tilesPerRow = tileSheet.getWidth() >> 3; // tile width is 8px
        } catch (Exception e) {}

        data = GameResources.readResource("/course.ind", 24000);
        offsets = new int[18];
        for (int i = 0; i < 18; i++) {
            // Entry i is at bytes 2i and 2i+1, so the header takes bytes 0..35.
            offsets[i] = PhysicsMath.readShort(data, i << 1);
        }
    }

    /* Draws the level's tiles column by column into the shared screen buffer. */
    public final Image renderFrame(int levelId) {
        Graphics g;
        // A level record holds three shorts (width, height, tile count), followed by tileCount
        // tile indices of two bytes each.
        int off = offsets[levelId];
        tileWidth  = PhysicsMath.readShort(data, off); off += 2;
        tileHeight = PhysicsMath.readShort(data, off); off += 2;
        int tileCount = PhysicsMath.readShort(data, off); off += 2;
        int x = 0;
        int y = 0;
        g = screenBuffer.getGraphics();
        for (int i = 0; i < tileCount; i++) {
            int tileIndex = PhysicsMath.readShort(data, off);
            g.setClip(x, y, 8, 8); // tile pixel size is 8px × 8px
            // Shifts the sheet so the tile lands at (x,y); with 16 tiles per row, index 35 is
            // column 3, row 2, drawn at (x-24, y-16).
            g.drawImage(tileSheet, x - (8 * (tileIndex % tilesPerRow)), y - (8 * (tileIndex / tilesPerRow)), Graphics.TOP | Graphics.LEFT);
            // Tiles fill each column from top to bottom. With tileHeight 16, tiles 0 and 1 go to
            // (0,0) and (0,8), and tile 2 starts the next column at (8,0). y counts pixels, and
            // the wrap happens only when y exactly equals tileHeight.
            y += 8;
            if (y == tileHeight) {
                y = 0;
                x += 8;
            }
            // Step past the two-byte index read at the top of the loop.
            off += 2;
        }
        return screenBuffer;
    }

    public static Course loadLevel(int levelId) {
        // loadLevels must have run first. variants[levelId] is null for every level except 7 and
        // 11, and that null is passed to Course as it is.
        return new Course(startPositions[levelId], walls[levelId], surfaces[levelId], shots[levelId], variants[levelId]);
    }

    /**
     * Table set n (One..Eighteen) is level n-1; extraEight and extraTwelve are the variants of
     * levels 7 and 11.
     */
    public static void loadLevels() {
        // Any exception is swallowed, so a failure part way through leaves the remaining slots
        // null without any signal.
        try {
            walls         = new int[18][][];
            surfaces     = new int[18][][];
            shots        = new int[18][][];
            startPositions = new int[18][];
            variants       = new int[18][];

            walls[0]         = LookupTables.segmentsOne;
            surfaces[0]     = LookupTables.pairsOne;
            shots[0]        = LookupTables.pointsOne;
            startPositions[0] = LookupTables.paramsOne;

            walls[1]         = LookupTables.segmentsTwo;
            surfaces[1]     = LookupTables.pairsTwo;
            shots[1]        = LookupTables.pointsTwo;
            startPositions[1] = LookupTables.paramsTwo;

            walls[2]         = LookupTables.segmentsThree;
            surfaces[2]     = LookupTables.pairsThree;
            shots[2]        = LookupTables.pointsThree;
            startPositions[2] = LookupTables.paramsThree;

            walls[3]         = LookupTables.segmentsFour;
            surfaces[3]     = LookupTables.pairsFour;
            shots[3]        = LookupTables.pointsFour;
            startPositions[3] = LookupTables.paramsFour;

            walls[4]         = LookupTables.segmentsFive;
            surfaces[4]     = LookupTables.pairsFive;
            shots[4]        = LookupTables.pointsFive;
            startPositions[4] = LookupTables.paramsFive;

            walls[5]         = LookupTables.segmentsSix;
            surfaces[5]     = LookupTables.pairsSix;
            shots[5]        = LookupTables.pointsSix;
            startPositions[5] = LookupTables.paramsSix;

            walls[6]         = LookupTables.segmentsSeven;
            surfaces[6]     = LookupTables.pairsSeven;
            shots[6]        = LookupTables.pointsSeven;
            startPositions[6] = LookupTables.paramsSeven;

            walls[7]         = LookupTables.segmentsEight;
            surfaces[7]     = LookupTables.pairsEight;
            shots[7]        = LookupTables.pointsEight;
            startPositions[7] = LookupTables.paramsEight;
            variants[7]       = LookupTables.extraEight;

            walls[8]         = LookupTables.segmentsNine;
            surfaces[8]     = LookupTables.pairsNine;
            shots[8]        = LookupTables.pointsNine;
            startPositions[8] = LookupTables.paramsNine;

            walls[9]         = LookupTables.segmentsTen;
            surfaces[9]     = LookupTables.pairsTen;
            shots[9]        = LookupTables.pointsTen;
            startPositions[9] = LookupTables.paramsTen;

            walls[10]        = LookupTables.segmentsEleven;
            surfaces[10]    = LookupTables.pairsEleven;
            shots[10]       = LookupTables.pointsEleven;
            startPositions[10]= LookupTables.paramsEleven;

            walls[11]        = LookupTables.segmentsTwelve;
            surfaces[11]    = LookupTables.pairsTwelve;
            shots[11]       = LookupTables.pointsTwelve;
            startPositions[11]= LookupTables.paramsTwelve;
            variants[11]      = LookupTables.extraTwelve;

            walls[12]        = LookupTables.segmentsThirteen;
            surfaces[12]    = LookupTables.pairsThirteen;
            shots[12]       = LookupTables.pointsThirteen;
            startPositions[12]= LookupTables.paramsThirteen;

            walls[13]        = LookupTables.segmentsFourteen;
            surfaces[13]    = LookupTables.pairsFourteen;
            shots[13]       = LookupTables.pointsFourteen;
            startPositions[13]= LookupTables.paramsFourteen;

            walls[14]        = LookupTables.segmentsFifteen;
            surfaces[14]    = LookupTables.pairsFifteen;
            shots[14]       = LookupTables.pointsFifteen;
            startPositions[14]= LookupTables.paramsFifteen;

            walls[15]        = LookupTables.segmentsSixteen;
            surfaces[15]    = LookupTables.pairsSixteen;
            shots[15]       = LookupTables.pointsSixteen;
            startPositions[15]= LookupTables.paramsSixteen;

            walls[16]        = LookupTables.segmentsSeventeen;
            surfaces[16]    = LookupTables.pairsSeventeen;
            shots[16]       = LookupTables.pointsSeventeen;
            startPositions[16]= LookupTables.paramsSeventeen;

            walls[17]        = LookupTables.segmentsEighteen;
            surfaces[17]    = LookupTables.pairsEighteen;
            shots[17]       = LookupTables.pointsEighteen;
            startPositions[17]= LookupTables.paramsEighteen;

            // PhysicsMath.sin and cos index this array, so they fail until this assignment has
            // run.
            PhysicsMath.sinTable = LookupTables.sineTable;
        } catch (Exception e) {}
    }
}
