package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds the per-level tables, indexed 0..17, and draws a level's tile map into one shared
 * off-screen image.
 */
public final class CourseMap {
    public static int[][][] layers;
    public static int[][][] collisions;
    public static int[][][] objects;
    public static int[][] startPositions;
    public static int[][] variants;       // only set for some levels
    /**
     * One shared 256x216 buffer: each renderFrame draws over it and returns the same Image, and
     * cells a level does not cover keep earlier pixels.
     */
    public static Image screenBuffer = Image.createImage(256, 216);
    public static int tileWidth;
    public static int tileHeight;
    private Image tileSheet;
    private byte[] data;
    private int[] offsets;
    private int tilesPerRow;

    public CourseMap() {
        try {
            tileSheet = Image.createImage("/course.png");
            // Sheet width divided by 8 gives tiles per sheet row, e.g. a 128px-wide sheet gives
            // 16.
            tilesPerRow = tileSheet.getWidth() >> 3; // tile width is 8px
        } catch (Exception e) {}

        data = GameResources.readResource("/course.ind", 24000);
        // The file starts with 18 big-endian shorts, one byte offset per level; level 3's offset
        // sits at bytes 6-7.
        offsets = new int[18];
        for (int i = 0; i < 18; i++) {
            offsets[i] = PhysicsMath.readShort(data, i << 1);
        }
    }

    /* Draws the level's tiles column by column into the shared screen buffer. */
    public final Image renderFrame(int levelId) {
        Graphics g;
        // Level record: width, height and tile count as shorts, then that many 2-byte tile
        // indices.
        int off = offsets[levelId];
        tileWidth  = PhysicsMath.readShort(data, off); off += 2;
        // Compared against y in pixels below, so it must be a multiple of 8 or the column never
        // wraps.
        tileHeight = PhysicsMath.readShort(data, off); off += 2;
        int tileCount = PhysicsMath.readShort(data, off); off += 2;
        int x = 0;
        int y = 0;
        g = screenBuffer.getGraphics();
        for (int i = 0; i < tileCount; i++) {
            int tileIndex = PhysicsMath.readShort(data, off);
            // Clipping to one 8x8 cell lets the whole sheet be drawn while only the chosen tile
            // shows.
            g.setClip(x, y, 8, 8); // tile pixel size is 8px × 8px
            // Shifts the sheet so the tile lands at (x,y); with 16 tiles per row, index 35 is
            // column 3, row 2, drawn at (x-24, y-16).
            g.drawImage(tileSheet, x - (8 * (tileIndex % tilesPerRow)), y - (8 * (tileIndex / tilesPerRow)), Graphics.TOP | Graphics.LEFT);
            y += 8;
            // Tiles fill column by column: down to tileHeight, then one column right.
            if (y == tileHeight) {
                y = 0;
                x += 8;
            }
            off += 2;
        }
        return screenBuffer;
    }

    /**
     * Needs loadLevels to have run; variants[levelId] is null except for indices 7 and 11.
     */
    public static Course loadLevel(int levelId) {
        return new Course(startPositions[levelId], layers[levelId], collisions[levelId], objects[levelId], variants[levelId]);
    }

    /**
     * Table set n (One..Eighteen) is level n-1; extraEight and extraTwelve are the variants of
     * levels 7 and 11.
     */
    public static void loadLevels() {
        try {
            layers         = new int[18][][];
            collisions     = new int[18][][];
            objects        = new int[18][][];
            startPositions = new int[18][];
            variants       = new int[18][];

            layers[0]         = LookupTables.segmentsOne;
            collisions[0]     = LookupTables.pairsOne;
            objects[0]        = LookupTables.pointsOne;
            startPositions[0] = LookupTables.paramsOne;

            layers[1]         = LookupTables.segmentsTwo;
            collisions[1]     = LookupTables.pairsTwo;
            objects[1]        = LookupTables.pointsTwo;
            startPositions[1] = LookupTables.paramsTwo;

            layers[2]         = LookupTables.segmentsThree;
            collisions[2]     = LookupTables.pairsThree;
            objects[2]        = LookupTables.pointsThree;
            startPositions[2] = LookupTables.paramsThree;

            layers[3]         = LookupTables.segmentsFour;
            collisions[3]     = LookupTables.pairsFour;
            objects[3]        = LookupTables.pointsFour;
            startPositions[3] = LookupTables.paramsFour;

            layers[4]         = LookupTables.segmentsFive;
            collisions[4]     = LookupTables.pairsFive;
            objects[4]        = LookupTables.pointsFive;
            startPositions[4] = LookupTables.paramsFive;

            layers[5]         = LookupTables.segmentsSix;
            collisions[5]     = LookupTables.pairsSix;
            objects[5]        = LookupTables.pointsSix;
            startPositions[5] = LookupTables.paramsSix;

            layers[6]         = LookupTables.segmentsSeven;
            collisions[6]     = LookupTables.pairsSeven;
            objects[6]        = LookupTables.pointsSeven;
            startPositions[6] = LookupTables.paramsSeven;

            layers[7]         = LookupTables.segmentsEight;
            collisions[7]     = LookupTables.pairsEight;
            objects[7]        = LookupTables.pointsEight;
            startPositions[7] = LookupTables.paramsEight;
            variants[7]       = LookupTables.extraEight;

            layers[8]         = LookupTables.segmentsNine;
            collisions[8]     = LookupTables.pairsNine;
            objects[8]        = LookupTables.pointsNine;
            startPositions[8] = LookupTables.paramsNine;

            layers[9]         = LookupTables.segmentsTen;
            collisions[9]     = LookupTables.pairsTen;
            objects[9]        = LookupTables.pointsTen;
            startPositions[9] = LookupTables.paramsTen;

            layers[10]        = LookupTables.segmentsEleven;
            collisions[10]    = LookupTables.pairsEleven;
            objects[10]       = LookupTables.pointsEleven;
            startPositions[10]= LookupTables.paramsEleven;

            layers[11]        = LookupTables.segmentsTwelve;
            collisions[11]    = LookupTables.pairsTwelve;
            objects[11]       = LookupTables.pointsTwelve;
            startPositions[11]= LookupTables.paramsTwelve;
            variants[11]      = LookupTables.extraTwelve;

            layers[12]        = LookupTables.segmentsThirteen;
            collisions[12]    = LookupTables.pairsThirteen;
            objects[12]       = LookupTables.pointsThirteen;
            startPositions[12]= LookupTables.paramsThirteen;

            layers[13]        = LookupTables.segmentsFourteen;
            collisions[13]    = LookupTables.pairsFourteen;
            objects[13]       = LookupTables.pointsFourteen;
            startPositions[13]= LookupTables.paramsFourteen;

            layers[14]        = LookupTables.segmentsFifteen;
            collisions[14]    = LookupTables.pairsFifteen;
            objects[14]       = LookupTables.pointsFifteen;
            startPositions[14]= LookupTables.paramsFifteen;

            layers[15]        = LookupTables.segmentsSixteen;
            collisions[15]    = LookupTables.pairsSixteen;
            objects[15]       = LookupTables.pointsSixteen;
            startPositions[15]= LookupTables.paramsSixteen;

            layers[16]        = LookupTables.segmentsSeventeen;
            collisions[16]    = LookupTables.pairsSeventeen;
            objects[16]       = LookupTables.pointsSeventeen;
            startPositions[16]= LookupTables.paramsSeventeen;

            layers[17]        = LookupTables.segmentsEighteen;
            collisions[17]    = LookupTables.pairsEighteen;
            objects[17]       = LookupTables.pointsEighteen;
            startPositions[17]= LookupTables.paramsEighteen;

            // sin and cos read this table, so they fail until this line runs; any exception
            // earlier leaves it unset and later slots null.
            PhysicsMath.sinTable = LookupTables.sineTable;
        } catch (Exception e) {}
    }
}
