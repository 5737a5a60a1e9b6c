/*
 * Builds, once during class initialization, a 256-entry integer sine table and eighteen numbered
 * groups of constant tables. Each group holds a segments table of five-int rows, a pairs table of
 * eleven-int rows, a points table of fifteen two-int rows and an eight-int params array, and
 * groups Eight and Twelve add a nine-int extra array. Every entry is a literal, a copy of one of
 * the mutable int fields declared first, or a literal plus one offset field. Those fields are read
 * only while the static block runs, so assigning them afterwards changes none of the arrays. Group
 * One adds baseOffsetA, and each later group adds the offset field named for the group before it.
 * Other code reads the public static fields directly, and final fixes only the array references,
 * so an element written through any of them is seen by every reader.
 */
package unnamed;

/**
 * All members are static and the class is final, so this state exists once per class loader and no
 * subclass can extend it.
 */
public final class LookupTables {
    /**
     * Java runs the field initializers above the static block, and then the block itself, in
     * textual order, so when the block reads this field it already holds 40 and 56 + baseOffsetA
     * becomes 96. It feeds elements 2 and 4 of group One's segments and pairs rows and elements 1
     * and 4 of paramsOne.
     */
    public static int baseOffsetA = 40;
    /**
     * Copied into element 0 of each pairs row that is not led by oneSlot. The copy is taken at
     * initialization, so later edits to this field do not reach the rows.
     */
    public static int zeroSlot = 0;
    /**
     * Leads row 0 of the pairs tables of groups One and Five through Seventeen, and row 1 of
     * pairsEighteen. Groups Two, Three and Four use zeroSlot in every row, so their pairs tables
     * contain no leading 1.
     */
    public static int oneSlot = 1;
    /**
     * Read once, as element 0 of extraEight.
     */
    public static int zeroSlotAlt = 0;
    /**
     * Read once, as element 0 of extraTwelve, so with the declared values extraEight begins with 0
     * and extraTwelve begins with 1.
     */
    public static int oneSlotAlt = 1;
    /**
     * Becomes element 2 of every params array except paramsNine and paramsEighteen, which take
     * limitValue there instead.
     */
    public static int zeroSlotThird = 0;
    /**
     * Element 2 of paramsNine and paramsEighteen, the two groups whose offsets land on different
     * elements than in the others. With it, those two arrays hold 192 where the rest hold 0.
     */
    public static int limitValue = 192;
    /**
     * Not final, unlike the group tables, so the whole array can be replaced. The static block
     * assigns it only after the local array has been completely filled.
     */
    public static int[] sineTable;
    /**
     * Element 0 of each row is a code from 0 to 7 in every segments table of this class. Rows
     * coded 0 or 4 repeat one value in elements 2 and 4, and rows coded 2 or 6 repeat one value in
     * elements 1 and 3. In rows coded 1, 3, 5 or 7, element 3 minus element 1 and element 4 minus
     * element 2 have equal size, with the same sign for codes 1 and 5 and opposite signs for codes
     * 3 and 7.
     */
    public static final int[][] segmentsOne;
    /**
     * Two rows of eleven ints. Every pairs row in this class is allocated at length 11 whatever it
     * uses, so elements left unwritten, 6 to 10 here, read as 0.
     */
    public static final int[][] pairsOne;
    /**
     * Fifteen rows of two ints, as in every points table here; the first element of each row stays
     * within 0 to 255.
     */
    public static final int[][] pointsOne;
    /**
     * Eight ints, as in every params array in this class. Elements 1 and 4 are both 46 +
     * baseOffsetA, which is 86 with the declared value.
     */
    public static final int[] paramsOne;
    /**
     * Despite its number, this field is consumed by group Two: segmentsTwo, pairsTwo and paramsTwo
     * add it, so 64 + offsetOne in segmentsTwo row 0 becomes 104.
     */
    public static int offsetOne = 40;
    public static final int[][] segmentsTwo;
    public static final int[][] pairsTwo;
    public static final int[][] pointsTwo;
    public static final int[] paramsTwo;
    /**
     * Consumed by group Three. With 48, segmentsThree row 0 holds 56 + 48 = 104 in elements 2 and
     * 4, the same 104 that group Two reaches from 64 + 40.
     */
    public static int offsetTwo = 48;
    public static final int[][] segmentsThree;
    public static final int[][] pairsThree;
    public static final int[][] pointsThree;
    public static final int[] paramsThree;
    /**
     * Consumed by group Four; 64 + 32 puts 96 in elements 2 and 4 of segmentsFour row 0.
     */
    public static int offsetThree = 32;
    public static final int[][] segmentsFour;
    public static final int[][] pairsFour;
    public static final int[][] pointsFour;
    public static final int[] paramsFour;
    /**
     * Consumed by group Five; segmentsFive row 0 repeats 35 + 40 = 75 in elements 2 and 4.
     */
    public static int offsetFour = 40;
    public static final int[][] segmentsFive;
    public static final int[][] pairsFive;
    public static final int[][] pointsFive;
    public static final int[] paramsFive;
    /**
     * Consumed by group Six; with 48, the literals 35 and 56 used by its outer rows become 83 and
     * 104.
     */
    public static int offsetFive = 48;
    public static final int[][] segmentsSix;
    public static final int[][] pairsSix;
    public static final int[][] pointsSix;
    public static final int[] paramsSix;
    /**
     * Consumed by group Seven, whose segments literals run up to 124. With the small offset 8, its
     * stored segments values therefore range from 35 to 132.
     */
    public static int offsetSix = 8;
    public static final int[][] segmentsSeven;
    public static final int[][] pairsSeven;
    public static final int[][] pointsSeven;
    public static final int[] paramsSeven;
    /**
     * Consumed by group Eight; 43 + 32 gives the 75 in elements 2 and 4 of segmentsEight row 0.
     */
    public static int offsetSeven = 32;
    public static final int[][] segmentsEight;
    public static final int[][] pairsEight;
    /**
     * Nine ints rather than the eleven of a pairs row. Element 0 comes from zeroSlotAlt, and
     * elements 2 and 4 add offsetSeven like the rest of group Eight.
     */
    public static final int[] extraEight;
    public static final int[][] pointsEight;
    public static final int[] paramsEight;
    /**
     * Consumed by group Nine, which adds it to elements 1 and 3 of its segments and pairs rows and
     * to elements 0 and 3 of paramsNine, instead of the elements the other groups use. For
     * example, 35 + 32 gives 67.
     */
    public static int offsetEight = 32;
    public static final int[][] segmentsNine;
    public static final int[][] pairsNine;
    public static final int[][] pointsNine;
    public static final int[] paramsNine;
    /**
     * Consumed by group Ten; segmentsTen row 0 repeats 35 + 40 = 75 in elements 2 and 4.
     */
    public static int offsetNine = 40;
    public static final int[][] segmentsTen;
    public static final int[][] pairsTen;
    public static final int[][] pointsTen;
    public static final int[] paramsTen;
    /**
     * Consumed by group Eleven. Its largest shifted value is 240 + 24 = 264, in element 4 of
     * pairsEleven row 1.
     */
    public static int offsetTen = 24;
    public static final int[][] segmentsEleven;
    public static final int[][] pairsEleven;
    public static final int[][] pointsEleven;
    public static final int[] paramsEleven;
    /**
     * Consumed by group Twelve; 43 + 32 gives 75 in segmentsTwelve row 0, the same value group
     * Eight gets from offsetSeven.
     */
    public static int offsetEleven = 32;
    public static final int[][] segmentsTwelve;
    public static final int[][] pairsTwelve;
    /**
     * Nine ints. Element 0 comes from oneSlotAlt, and only element 2 takes offsetEleven, while
     * element 4 is left at 0.
     */
    public static final int[] extraTwelve;
    public static final int[][] pointsTwelve;
    public static final int[] paramsTwelve;
    /**
     * Consumed by group Thirteen. The largest shifted value there is 160 + 16 = 176, in element 4
     * of pairsThirteen row 1.
     */
    public static int offsetTwelve = 16;
    public static final int[][] segmentsThirteen;
    public static final int[][] pairsThirteen;
    public static final int[][] pointsThirteen;
    public static final int[] paramsThirteen;
    /**
     * Consumed by group Fourteen; its pairs reach 170 + 8 = 178 in element 4 of row 5.
     */
    public static int offsetThirteen = 8;
    public static final int[][] segmentsFourteen;
    public static final int[][] pairsFourteen;
    public static final int[][] pointsFourteen;
    public static final int[] paramsFourteen;
    /**
     * Consumed by group Fifteen; 56 + 40 = 96 repeats in elements 2 and 4 of segmentsFifteen row
     * 0.
     */
    public static int offsetFourteen = 40;
    public static final int[][] segmentsFifteen;
    public static final int[][] pairsFifteen;
    public static final int[][] pointsFifteen;
    public static final int[] paramsFifteen;
    /**
     * Consumed by group Sixteen; 43 + 40 = 83 in elements 2 and 4 of segmentsSixteen row 0.
     */
    public static int offsetFifteen = 40;
    public static final int[][] segmentsSixteen;
    public static final int[][] pairsSixteen;
    public static final int[][] pointsSixteen;
    public static final int[] paramsSixteen;
    /**
     * Consumed by group Seventeen; 35 + 40 = 75 in elements 2 and 4 of segmentsSeventeen row 0.
     */
    public static int offsetSixteen = 40;
    public static final int[][] segmentsSeventeen;
    public static final int[][] pairsSeventeen;
    public static final int[][] pointsSeventeen;
    public static final int[] paramsSeventeen;
    /**
     * Consumed by group Eighteen, which, like group Nine, adds it to elements 1 and 3 of its
     * segments and pairs rows; 35 + 40 gives 75.
     */
    public static int offsetSeventeen = 40;
    public static final int[][] segmentsEighteen;
    public static final int[][] pairsEighteen;
    public static final int[][] pointsEighteen;
    public static final int[] paramsEighteen;

    static {
        // 256-step sine table, peak value 16383
        int[] table = new int[256];
        // Element 0 is never written and keeps the default 0, the sine of angle 0. Each index is
        // 1/256 of a cycle, so table[1] = 402 matches 16383 × sin(2π/256) ≈ 16383 × 0.02454 ≈
        // 402.1.
        table[1] = 402;
        table[2] = 803;
        table[3] = 1205;
        table[4] = 1605;
        table[5] = 2005;
        table[6] = 2403;
        table[7] = 2800;
        table[8] = 3196;
        table[9] = 3589;
        table[10] = 3980;
        table[11] = 4369;
        table[12] = 4755;
        table[13] = 5139;
        table[14] = 5519;
        table[15] = 5896;
        table[16] = 6269;
        table[17] = 6639;
        table[18] = 7004;
        table[19] = 7366;
        table[20] = 7723;
        table[21] = 8075;
        table[22] = 8422;
        table[23] = 8765;
        table[24] = 9102;
        table[25] = 9433;
        table[26] = 9759;
        table[27] = 10079;
        table[28] = 10393;
        table[29] = 10701;
        table[30] = 11002;
        table[31] = 11297;
        // Index 32 is an eighth of a cycle: 16383 × sin(45°) ≈ 11584.5, stored as 11584.
        table[32] = 11584;
        table[33] = 11865;
        table[34] = 12139;
        table[35] = 12405;
        table[36] = 12664;
        table[37] = 12915;
        table[38] = 13159;
        table[39] = 13395;
        table[40] = 13622;
        table[41] = 13841;
        table[42] = 14052;
        table[43] = 14255;
        table[44] = 14449;
        table[45] = 14634;
        table[46] = 14810;
        table[47] = 14978;
        table[48] = 15136;
        table[49] = 15285;
        table[50] = 15426;
        table[51] = 15556;
        table[52] = 15678;
        table[53] = 15790;
        table[54] = 15892;
        table[55] = 15985;
        table[56] = 16069;
        table[57] = 16142;
        table[58] = 16206;
        table[59] = 16260;
        table[60] = 16305;
        table[61] = 16339;
        table[62] = 16364;
        table[63] = 16379;
        // Index 64, a quarter cycle, holds the peak. Because 64 steps make a quarter turn, the
        // entry at (i + 64) mod 256 approximates the cosine of the angle at index i.
        table[64] = 16383;
        table[65] = 16379;
        table[66] = 16364;
        table[67] = 16339;
        table[68] = 16305;
        table[69] = 16260;
        table[70] = 16206;
        table[71] = 16142;
        table[72] = 16069;
        table[73] = 15986;
        table[74] = 15893;
        table[75] = 15790;
        table[76] = 15678;
        table[77] = 15557;
        table[78] = 15426;
        table[79] = 15286;
        table[80] = 15137;
        table[81] = 14978;
        table[82] = 14811;
        table[83] = 14635;
        table[84] = 14449;
        table[85] = 14256;
        table[86] = 14053;
        table[87] = 13842;
        table[88] = 13623;
        table[89] = 13395;
        table[90] = 13160;
        table[91] = 12916;
        table[92] = 12665;
        table[93] = 12406;
        table[94] = 12140;
        table[95] = 11866;
        table[96] = 11586;
        table[97] = 11298;
        table[98] = 11003;
        table[99] = 10702;
        table[100] = 10394;
        table[101] = 10080;
        table[102] = 9760;
        table[103] = 9435;
        table[104] = 9103;
        table[105] = 8766;
        table[106] = 8424;
        table[107] = 8076;
        table[108] = 7724;
        table[109] = 7367;
        table[110] = 7006;
        table[111] = 6640;
        table[112] = 6271;
        table[113] = 5897;
        table[114] = 5520;
        table[115] = 5140;
        table[116] = 4757;
        table[117] = 4371;
        table[118] = 3982;
        table[119] = 3591;
        table[120] = 3197;
        table[121] = 2802;
        table[122] = 2405;
        table[123] = 2007;
        table[124] = 1607;
        table[125] = 1206;
        table[126] = 805;
        table[127] = 403;
        table[128] = 1;
        table[129] = -400;
        table[130] = -802;
        table[131] = -1203;
        table[132] = -1604;
        table[133] = -2004;
        table[134] = -2402;
        table[135] = -2799;
        table[136] = -3194;
        table[137] = -3588;
        table[138] = -3979;
        table[139] = -4368;
        table[140] = -4754;
        table[141] = -5137;
        table[142] = -5518;
        table[143] = -5894;
        table[144] = -6268;
        table[145] = -6637;
        table[146] = -7003;
        table[147] = -7364;
        table[148] = -7721;
        table[149] = -8074;
        table[150] = -8421;
        table[151] = -8763;
        table[152] = -9100;
        table[153] = -9432;
        table[154] = -9758;
        table[155] = -10078;
        table[156] = -10392;
        table[157] = -10700;
        table[158] = -11001;
        table[159] = -11296;
        table[160] = -11583;
        table[161] = -11864;
        table[162] = -12138;
        table[163] = -12404;
        table[164] = -12663;
        table[165] = -12915;
        table[166] = -13158;
        table[167] = -13394;
        table[168] = -13621;
        table[169] = -13841;
        table[170] = -14051;
        table[171] = -14254;
        table[172] = -14448;
        table[173] = -14633;
        table[174] = -14810;
        table[175] = -14977;
        table[176] = -15136;
        table[177] = -15285;
        table[178] = -15425;
        table[179] = -15556;
        table[180] = -15677;
        table[181] = -15789;
        table[182] = -15892;
        table[183] = -15985;
        table[184] = -16068;
        table[185] = -16142;
        table[186] = -16206;
        table[187] = -16260;
        table[188] = -16304;
        table[189] = -16339;
        table[190] = -16364;
        table[191] = -16379;
        // Index 192, three quarters of a cycle, holds the negative peak. Every entry therefore
        // lies in -16383 to 16383 and would fit in a Java short.
        table[192] = -16383;
        table[193] = -16379;
        table[194] = -16364;
        table[195] = -16339;
        table[196] = -16305;
        table[197] = -16261;
        table[198] = -16207;
        table[199] = -16143;
        table[200] = -16069;
        table[201] = -15986;
        table[202] = -15893;
        table[203] = -15791;
        table[204] = -15679;
        table[205] = -15557;
        table[206] = -15427;
        table[207] = -15287;
        table[208] = -15137;
        table[209] = -14979;
        table[210] = -14812;
        table[211] = -14635;
        table[212] = -14450;
        table[213] = -14256;
        table[214] = -14054;
        table[215] = -13843;
        table[216] = -13624;
        table[217] = -13396;
        table[218] = -13161;
        table[219] = -12917;
        table[220] = -12666;
        table[221] = -12407;
        table[222] = -12141;
        table[223] = -11867;
        table[224] = -11587;
        table[225] = -11299;
        table[226] = -11004;
        table[227] = -10703;
        table[228] = -10395;
        table[229] = -10082;
        table[230] = -9762;
        table[231] = -9436;
        table[232] = -9104;
        table[233] = -8767;
        table[234] = -8425;
        table[235] = -8078;
        table[236] = -7725;
        table[237] = -7368;
        table[238] = -7007;
        table[239] = -6642;
        table[240] = -6272;
        table[241] = -5899;
        table[242] = -5522;
        table[243] = -5142;
        table[244] = -4758;
        table[245] = -4372;
        table[246] = -3983;
        table[247] = -3592;
        table[248] = -3199;
        table[249] = -2803;
        table[250] = -2406;
        table[251] = -2008;
        table[252] = -1608;
        table[253] = -1208;
        table[254] = -806;
        table[255] = -405;
        // The local array is completely filled before it is published through the field.
        sineTable = table;

        // The outer array is sized to the row count, 15, and each slot is filled below. A slot
        // left unfilled would stay null rather than hold a row of zeros.
        int[][] segmentsOneRows = new int[15][];
        // Row 0 is coded 4, so elements 2 and 4 repeat one value, 56 + 40 = 96, while elements 1
        // and 3 span 36 to 160.
        segmentsOneRows[0] = new int[]{4, 36, 56 + baseOffsetA, 160, 56 + baseOffsetA};
        // Rows coded 0 are built from an empty new int[5] with only elements 1 to 4 written, so
        // element 0 keeps its default 0. This row ends up as {0, 36, 75, 159, 75}.
        int[] segmentsOneRow1 = new int[5];
        segmentsOneRow1[1] = 36;
        segmentsOneRow1[2] = 35 + baseOffsetA;
        segmentsOneRow1[3] = 159;
        segmentsOneRow1[4] = 35 + baseOffsetA;
        segmentsOneRows[1] = segmentsOneRow1;
        // Starts at 159 and 75, the values row 1 ends with, then moves +11 and -11 to 170 and 64,
        // the opposite-sign step that code 7 uses.
        segmentsOneRows[2] = new int[]{7, 159, 35 + baseOffsetA, 170, 24 + baseOffsetA};
        int[] segmentsOneRow3 = new int[5];
        segmentsOneRow3[1] = 170;
        segmentsOneRow3[2] = 24 + baseOffsetA;
        segmentsOneRow3[3] = 192;
        segmentsOneRow3[4] = 24 + baseOffsetA;
        segmentsOneRows[3] = segmentsOneRow3;
        // In this code 1 row, both values rise by 11 from 192 and 64 to 203 and 75, which is where
        // row 5 begins.
        segmentsOneRows[4] = new int[]{1, 192, 24 + baseOffsetA, 203, 35 + baseOffsetA};
        segmentsOneRows[5] = new int[]{2, 203, 35 + baseOffsetA, 203, 58 + baseOffsetA};
        // Row 6 ends at 203 and 98, the same values row 5 ends at, and starts at 193 and 108,
        // where row 7 ends. Rows are therefore linked by shared value pairs even when a row lists
        // its far end first.
        segmentsOneRows[6] = new int[]{3, 193, 68 + baseOffsetA, 203, 58 + baseOffsetA};
        segmentsOneRows[7] = new int[]{4, 172, 68 + baseOffsetA, 193, 68 + baseOffsetA};
        // Row 8 ends at 172 and 108, the start of row 7, and starts at 160 and 96, the end of row
        // 0. Rows 0 to 8 thus form one chain whose two free ends are 36,96 and 36,75.
        segmentsOneRows[8] = new int[]{5, 160, 56 + baseOffsetA, 172, 68 + baseOffsetA};
        // Rows 9 to 11 form a smaller three-row group over element-1 values 142 to 147 and
        // element-2 values 75 to 84. A code 0 row joins its two code 2 and code 6 rows at 84.
        segmentsOneRows[9] = new int[]{2, 142, 35 + baseOffsetA, 142, 44 + baseOffsetA};
        int[] segmentsOneRow10 = new int[5];
        segmentsOneRow10[1] = 142;
        segmentsOneRow10[2] = 44 + baseOffsetA;
        segmentsOneRow10[3] = 147;
        segmentsOneRow10[4] = 44 + baseOffsetA;
        segmentsOneRows[10] = segmentsOneRow10;
        segmentsOneRows[11] = new int[]{6, 147, 35 + baseOffsetA, 147, 44 + baseOffsetA};
        // Rows 12 to 14 repeat the shape of rows 9 to 11 over 88 to 96. Here a code 4 row joins
        // them at 88, their smaller element-2 value, whereas rows 9 to 11 are joined at their
        // larger value, 84.
        segmentsOneRows[12] = new int[]{2, 142, 48 + baseOffsetA, 142, 56 + baseOffsetA};
        segmentsOneRows[13] = new int[]{4, 142, 48 + baseOffsetA, 147, 48 + baseOffsetA};
        segmentsOneRows[14] = new int[]{6, 147, 48 + baseOffsetA, 147, 56 + baseOffsetA};
        segmentsOne = segmentsOneRows;

        // Sized to exactly two rows; both are filled, so no slot is null.
        int[][] pairsOneRows = new int[2][];
        int[] pairsOneRow0 = new int[11];
        // Row 0 is led by oneSlot, 1 at initialization. With baseOffsetA at 40, it covers 22 to 36
        // in elements 1 and 3 and 74 to 99 in elements 2 and 4.
        pairsOneRow0[0] = oneSlot;
        pairsOneRow0[1] = 22;
        pairsOneRow0[2] = 34 + baseOffsetA;
        pairsOneRow0[3] = 36;
        pairsOneRow0[4] = 59 + baseOffsetA;
        pairsOneRow0[5] = 1;
        pairsOneRows[0] = pairsOneRow0;
        int[] pairsOneRow1 = new int[11];
        // Row 1 begins at 36, where row 0 ends in element 3, so the element-1 ranges of the two
        // rows meet without a gap. Its element-2 range, 55 to 120, encloses row 0's 74 to 99.
        pairsOneRow1[0] = zeroSlot;
        pairsOneRow1[1] = 36;
        pairsOneRow1[2] = 15 + baseOffsetA;
        pairsOneRow1[3] = 214;
        pairsOneRow1[4] = 80 + baseOffsetA;
        pairsOneRow1[5] = 1;
        pairsOneRows[1] = pairsOneRow1;
        pairsOne = pairsOneRows;

        // Row 0, like any row built from an empty new int[2], keeps element 0 at 0 and sets only
        // element 1.
        int[][] pointsOneRows = new int[15][];
        int[] pointsOneRow0 = new int[2];
        pointsOneRow0[1] = 26;
        pointsOneRows[0] = pointsOneRow0;
        pointsOneRows[1] = new int[]{255, 28};
        pointsOneRows[2] = new int[]{8, 12};
        pointsOneRows[3] = new int[]{255, 29};
        pointsOneRows[4] = new int[]{5, 18};
        pointsOneRows[5] = new int[]{129, 8};
        pointsOneRows[6] = new int[]{1, 25};
        pointsOneRows[7] = new int[]{251, 13};
        pointsOneRows[8] = new int[]{170, 11};
        pointsOneRows[9] = new int[]{33, 6};
        pointsOneRows[10] = new int[]{254, 29};
        pointsOneRows[11] = new int[]{15, 7};
        pointsOneRows[12] = new int[]{224, 4};
        pointsOneRows[13] = new int[]{42, 10};
        pointsOneRows[14] = new int[]{243, 7};
        pointsOne = pointsOneRows;

        // Elements 1 and 4 are both 46 + 40 = 86, which sits 11 above the 75 in segmentsOne row 1
        // and 10 below the 96 in row 0. Element 2 is zeroSlotThird, 0 here.
        paramsOne = new int[]{27, 46 + baseOffsetA, zeroSlotThird, 182, 46 + baseOffsetA, 15, 2, 5};

        // Twenty-four rows. Rows 1 to 8 equal segmentsOne rows 1 to 8 moved by +32 in elements 1
        // and 3 and by +8 in elements 2 and 4 (literal 43 against 35 with the same offset, 40).
        // Rows 9 to 23 are five three-row groups.
        int[][] segmentsTwoRows = new int[24][];
        // 64 + offsetOne = 104, repeated in elements 2 and 4 as the code 4 rule requires.
        segmentsTwoRows[0] = new int[]{4, 20, 64 + offsetOne, 192, 64 + offsetOne};
        int[] segmentsTwoRow1 = new int[5];
        segmentsTwoRow1[1] = 20;
        segmentsTwoRow1[2] = 43 + offsetOne;
        segmentsTwoRow1[3] = 191;
        segmentsTwoRow1[4] = 43 + offsetOne;
        segmentsTwoRows[1] = segmentsTwoRow1;
        segmentsTwoRows[2] = new int[]{7, 191, 43 + offsetOne, 202, 32 + offsetOne};
        int[] segmentsTwoRow3 = new int[5];
        segmentsTwoRow3[1] = 202;
        segmentsTwoRow3[2] = 32 + offsetOne;
        segmentsTwoRow3[3] = 224;
        segmentsTwoRow3[4] = 32 + offsetOne;
        segmentsTwoRows[3] = segmentsTwoRow3;
        segmentsTwoRows[4] = new int[]{1, 224, 32 + offsetOne, 235, 43 + offsetOne};
        segmentsTwoRows[5] = new int[]{2, 235, 43 + offsetOne, 235, 66 + offsetOne};
        segmentsTwoRows[6] = new int[]{3, 225, 76 + offsetOne, 235, 66 + offsetOne};
        segmentsTwoRows[7] = new int[]{4, 204, 76 + offsetOne, 225, 76 + offsetOne};
        segmentsTwoRows[8] = new int[]{5, 192, 64 + offsetOne, 204, 76 + offsetOne};
        // The groups in rows 9 to 11 (54 to 59) and rows 18 to 20 (134 to 139) span 83 to 92 and
        // are joined at 92 by a code 0 row. The groups in rows 12 to 14 (54 to 59), 15 to 17 (94
        // to 99) and 21 to 23 (174 to 179) span 96 to 104 and are joined at 96 by a code 4 row.
        segmentsTwoRows[9] = new int[]{2, 54, 43 + offsetOne, 54, 52 + offsetOne};
        int[] segmentsTwoRow10 = new int[5];
        segmentsTwoRow10[1] = 54;
        segmentsTwoRow10[2] = 52 + offsetOne;
        segmentsTwoRow10[3] = 59;
        segmentsTwoRow10[4] = 52 + offsetOne;
        segmentsTwoRows[10] = segmentsTwoRow10;
        segmentsTwoRows[11] = new int[]{6, 59, 43 + offsetOne, 59, 52 + offsetOne};
        segmentsTwoRows[12] = new int[]{2, 54, 56 + offsetOne, 54, 64 + offsetOne};
        segmentsTwoRows[13] = new int[]{4, 54, 56 + offsetOne, 59, 56 + offsetOne};
        segmentsTwoRows[14] = new int[]{6, 59, 56 + offsetOne, 59, 64 + offsetOne};
        segmentsTwoRows[15] = new int[]{2, 94, 56 + offsetOne, 94, 64 + offsetOne};
        segmentsTwoRows[16] = new int[]{4, 94, 56 + offsetOne, 99, 56 + offsetOne};
        segmentsTwoRows[17] = new int[]{6, 99, 56 + offsetOne, 99, 64 + offsetOne};
        segmentsTwoRows[18] = new int[]{2, 134, 43 + offsetOne, 134, 52 + offsetOne};
        int[] segmentsTwoRow19 = new int[5];
        segmentsTwoRow19[1] = 134;
        segmentsTwoRow19[2] = 52 + offsetOne;
        segmentsTwoRow19[3] = 139;
        segmentsTwoRow19[4] = 52 + offsetOne;
        segmentsTwoRows[19] = segmentsTwoRow19;
        segmentsTwoRows[20] = new int[]{6, 139, 43 + offsetOne, 139, 52 + offsetOne};
        segmentsTwoRows[21] = new int[]{2, 174, 56 + offsetOne, 174, 64 + offsetOne};
        segmentsTwoRows[22] = new int[]{4, 174, 56 + offsetOne, 179, 56 + offsetOne};
        segmentsTwoRows[23] = new int[]{6, 179, 56 + offsetOne, 179, 64 + offsetOne};
        segmentsTwo = segmentsTwoRows;

        // Both rows are led by zeroSlot. Row 0 covers 4 to 175 in elements 1 and 3 and 82 to 107
        // in elements 2 and 4, and row 1 continues from 175 to 246 over the wider 63 to 128.
        int[][] pairsTwoRows = new int[2][];
        int[] pairsTwoRow0 = new int[11];
        pairsTwoRow0[0] = zeroSlot;
        pairsTwoRow0[1] = 4;
        pairsTwoRow0[2] = 42 + offsetOne;
        pairsTwoRow0[3] = 175;
        pairsTwoRow0[4] = 67 + offsetOne;
        pairsTwoRow0[5] = 1;
        pairsTwoRows[0] = pairsTwoRow0;
        int[] pairsTwoRow1 = new int[11];
        pairsTwoRow1[0] = zeroSlot;
        pairsTwoRow1[1] = 175;
        pairsTwoRow1[2] = 23 + offsetOne;
        pairsTwoRow1[3] = 246;
        pairsTwoRow1[4] = 88 + offsetOne;
        pairsTwoRow1[5] = 1;
        pairsTwoRows[1] = pairsTwoRow1;
        pairsTwo = pairsTwoRows;

        // Rows 0 to 2 are each built from an empty array with only element 1 set, so each begins
        // with 0.
        int[][] pointsTwoRows = new int[15][];
        int[] pointsTwoRow0 = new int[2];
        pointsTwoRow0[1] = 34;
        pointsTwoRows[0] = pointsTwoRow0;
        int[] pointsTwoRow1 = new int[2];
        pointsTwoRow1[1] = 28;
        pointsTwoRows[1] = pointsTwoRow1;
        int[] pointsTwoRow2 = new int[2];
        pointsTwoRow2[1] = 12;
        pointsTwoRows[2] = pointsTwoRow2;
        pointsTwoRows[3] = new int[]{255, 32};
        pointsTwoRows[4] = new int[]{22, 24};
        pointsTwoRows[5] = new int[]{90, 3};
        pointsTwoRows[6] = new int[]{255, 20};
        pointsTwoRows[7] = new int[]{40, 10};
        pointsTwoRows[8] = new int[]{2, 20};
        pointsTwoRows[9] = new int[]{178, 4};
        pointsTwoRows[10] = new int[]{3, 13};
        pointsTwoRows[11] = new int[]{247, 23};
        pointsTwoRows[12] = new int[]{255, 22};
        pointsTwoRows[13] = new int[]{48, 5};
        pointsTwoRows[14] = new int[]{236, 14};
        pointsTwo = pointsTwoRows;

        // Elements 1 and 4 are 54 + 40 = 94, eleven above the 83 of segmentsTwo row 1 and ten
        // below the 104 of row 0. Element 0 is 11, where most groups use 19.
        paramsTwo = new int[]{11, 54 + offsetOne, zeroSlotThird, 214, 54 + offsetOne, 24, 2, 5};

        // Rows 0 to 8 use literals 8 lower in elements 2 and 4 than segmentsTwo, 35 against 43,
        // but offsetTwo is 48 rather than 40. Their stored values therefore come out identical to
        // segmentsTwo rows 0 to 8, for example 83 and 104.
        int[][] segmentsThreeRows = new int[15][];
        segmentsThreeRows[0] = new int[]{4, 20, 56 + offsetTwo, 192, 56 + offsetTwo};
        int[] segmentsThreeRow1 = new int[5];
        segmentsThreeRow1[1] = 20;
        segmentsThreeRow1[2] = 35 + offsetTwo;
        segmentsThreeRow1[3] = 191;
        segmentsThreeRow1[4] = 35 + offsetTwo;
        segmentsThreeRows[1] = segmentsThreeRow1;
        segmentsThreeRows[2] = new int[]{7, 191, 35 + offsetTwo, 202, 24 + offsetTwo};
        int[] segmentsThreeRow3 = new int[5];
        segmentsThreeRow3[1] = 202;
        segmentsThreeRow3[2] = 24 + offsetTwo;
        segmentsThreeRow3[3] = 224;
        segmentsThreeRow3[4] = 24 + offsetTwo;
        segmentsThreeRows[3] = segmentsThreeRow3;
        segmentsThreeRows[4] = new int[]{1, 224, 24 + offsetTwo, 235, 35 + offsetTwo};
        segmentsThreeRows[5] = new int[]{2, 235, 35 + offsetTwo, 235, 58 + offsetTwo};
        segmentsThreeRows[6] = new int[]{3, 225, 68 + offsetTwo, 235, 58 + offsetTwo};
        segmentsThreeRows[7] = new int[]{4, 204, 68 + offsetTwo, 225, 68 + offsetTwo};
        segmentsThreeRows[8] = new int[]{5, 192, 56 + offsetTwo, 204, 68 + offsetTwo};
        // Rows 9 to 14 are two three-row groups over the same 95 to 147 range. One spans 83 to 90
        // and is joined at 90 by a code 0 row; the other spans 97 to 104 and is joined at 97 by a
        // code 4 row.
        segmentsThreeRows[9] = new int[]{2, 95, 35 + offsetTwo, 95, 42 + offsetTwo};
        int[] segmentsThreeRow10 = new int[5];
        segmentsThreeRow10[1] = 95;
        segmentsThreeRow10[2] = 42 + offsetTwo;
        segmentsThreeRow10[3] = 147;
        segmentsThreeRow10[4] = 42 + offsetTwo;
        segmentsThreeRows[10] = segmentsThreeRow10;
        segmentsThreeRows[11] = new int[]{6, 147, 35 + offsetTwo, 147, 42 + offsetTwo};
        segmentsThreeRows[12] = new int[]{2, 95, 49 + offsetTwo, 95, 56 + offsetTwo};
        segmentsThreeRows[13] = new int[]{4, 95, 49 + offsetTwo, 147, 49 + offsetTwo};
        segmentsThreeRows[14] = new int[]{6, 147, 49 + offsetTwo, 147, 56 + offsetTwo};
        segmentsThree = segmentsThreeRows;

        // Eight rows whose element-1 ranges chain through 4, 99, 107, 117, 121, 126, 136 and 142
        // and end at 246, each row starting where the previous one ends. Rows 0 to 6 share 82 to
        // 107 in elements 2 and 4, while row 7 widens to 63 to 128.
        int[][] pairsThreeRows = new int[8][];
        int[] pairsThreeRow0 = new int[11];
        pairsThreeRow0[0] = zeroSlot;
        pairsThreeRow0[1] = 4;
        pairsThreeRow0[2] = 34 + offsetTwo;
        pairsThreeRow0[3] = 99;
        pairsThreeRow0[4] = 59 + offsetTwo;
        pairsThreeRow0[5] = 1;
        pairsThreeRows[0] = pairsThreeRow0;
        int[] pairsThreeRow1 = new int[11];
        pairsThreeRow1[0] = zeroSlot;
        pairsThreeRow1[1] = 99;
        pairsThreeRow1[2] = 34 + offsetTwo;
        pairsThreeRow1[3] = 107;
        pairsThreeRow1[4] = 59 + offsetTwo;
        // Rows 1 to 6 leave element 5 at 0. Element 6 runs -2000, -1000, -500, 500, 1000, 2000 and
        // element 9 runs 12280, 4915, 0, 0, -4915, -12280, each the negation of the value in the
        // row mirrored about the middle. Rows 0 and 7 instead set element 5 to 1 and leave
        // elements 6 to 10 empty.
        pairsThreeRow1[6] = -2000;
        pairsThreeRow1[9] = 12280;
        pairsThreeRows[1] = pairsThreeRow1;
        int[] pairsThreeRow2 = new int[11];
        pairsThreeRow2[0] = zeroSlot;
        pairsThreeRow2[1] = 107;
        pairsThreeRow2[2] = 34 + offsetTwo;
        pairsThreeRow2[3] = 117;
        pairsThreeRow2[4] = 59 + offsetTwo;
        pairsThreeRow2[6] = -1000;
        // Element 8 over rows 1 to 6 reads 0, 98304, 148456, 148456, 148456, 98304, with rows 3 to
        // 5 holding the same value.
        pairsThreeRow2[8] = 98304;
        pairsThreeRow2[9] = 4915;
        pairsThreeRows[2] = pairsThreeRow2;
        int[] pairsThreeRow3 = new int[11];
        pairsThreeRow3[0] = zeroSlot;
        pairsThreeRow3[1] = 117;
        pairsThreeRow3[2] = 34 + offsetTwo;
        pairsThreeRow3[3] = 121;
        pairsThreeRow3[4] = 59 + offsetTwo;
        pairsThreeRow3[6] = -500;
        pairsThreeRow3[8] = 148456;
        pairsThreeRows[3] = pairsThreeRow3;
        int[] pairsThreeRow4 = new int[11];
        pairsThreeRow4[0] = zeroSlot;
        pairsThreeRow4[1] = 121;
        pairsThreeRow4[2] = 34 + offsetTwo;
        pairsThreeRow4[3] = 126;
        pairsThreeRow4[4] = 59 + offsetTwo;
        pairsThreeRow4[6] = 500;
        pairsThreeRow4[8] = 148456;
        pairsThreeRows[4] = pairsThreeRow4;
        int[] pairsThreeRow5 = new int[11];
        pairsThreeRow5[0] = zeroSlot;
        pairsThreeRow5[1] = 126;
        pairsThreeRow5[2] = 34 + offsetTwo;
        pairsThreeRow5[3] = 136;
        pairsThreeRow5[4] = 59 + offsetTwo;
        pairsThreeRow5[6] = 1000;
        pairsThreeRow5[8] = 148456;
        pairsThreeRow5[9] = -4915;
        pairsThreeRows[5] = pairsThreeRow5;
        int[] pairsThreeRow6 = new int[11];
        pairsThreeRow6[0] = zeroSlot;
        pairsThreeRow6[1] = 136;
        pairsThreeRow6[2] = 34 + offsetTwo;
        pairsThreeRow6[3] = 142;
        pairsThreeRow6[4] = 59 + offsetTwo;
        pairsThreeRow6[6] = 2000;
        pairsThreeRow6[8] = 98304;
        pairsThreeRow6[9] = -12280;
        pairsThreeRows[6] = pairsThreeRow6;
        int[] pairsThreeRow7 = new int[11];
        pairsThreeRow7[0] = zeroSlot;
        pairsThreeRow7[1] = 142;
        pairsThreeRow7[2] = 15 + offsetTwo;
        pairsThreeRow7[3] = 246;
        pairsThreeRow7[4] = 80 + offsetTwo;
        pairsThreeRow7[5] = 1;
        pairsThreeRows[7] = pairsThreeRow7;
        pairsThree = pairsThreeRows;

        // Rows 0 and 1 are built empty except for element 1, so both start with 0.
        int[][] pointsThreeRows = new int[15][];
        int[] pointsThreeRow0 = new int[2];
        pointsThreeRow0[1] = 29;
        pointsThreeRows[0] = pointsThreeRow0;
        int[] pointsThreeRow1 = new int[2];
        pointsThreeRow1[1] = 32;
        pointsThreeRows[1] = pointsThreeRow1;
        pointsThreeRows[2] = new int[]{128, 5};
        pointsThreeRows[3] = new int[]{252, 20};
        pointsThreeRows[4] = new int[]{20, 25};
        pointsThreeRows[5] = new int[]{137, 7};
        pointsThreeRows[6] = new int[]{255, 15};
        pointsThreeRows[7] = new int[]{5, 9};
        pointsThreeRows[8] = new int[]{255, 16};
        pointsThreeRows[9] = new int[]{173, 3};
        pointsThreeRows[10] = new int[]{4, 29};
        pointsThreeRows[11] = new int[]{252, 13};
        pointsThreeRows[12] = new int[]{8, 17};
        pointsThreeRows[13] = new int[]{71, 9};
        pointsThreeRows[14] = new int[]{233, 7};
        pointsThree = pointsThreeRows;

        // Elements 1 and 4 are 46 + 48 = 94, eleven above segmentsThree's 83 and ten below its
        // 104. Element 6 is 8.
        paramsThree = new int[]{19, 46 + offsetTwo, zeroSlotThird, 214, 46 + offsetTwo, 15, 8, 5};

        // Three rows, as in segmentsFive. A code 4 row and a code 0 row both span 28 to 150, at 96
        // and 75, and a code 2 row joins them at 150.
        int[][] segmentsFourRows = new int[3][];
        segmentsFourRows[0] = new int[]{4, 28, 64 + offsetThree, 150, 64 + offsetThree};
        segmentsFourRows[1] = new int[]{2, 150, 43 + offsetThree, 150, 64 + offsetThree};
        int[] segmentsFourRow2 = new int[5];
        segmentsFourRow2[1] = 28;
        segmentsFourRow2[2] = 43 + offsetThree;
        segmentsFourRow2[3] = 150;
        segmentsFourRow2[4] = 43 + offsetThree;
        segmentsFourRows[2] = segmentsFourRow2;
        segmentsFour = segmentsFourRows;

        // Row 0 covers 14 to 120 with element 5 set to 1. Row 1 continues from 120 to 214 with
        // -2000 in element 6 and 7680 in element 9 and leaves element 5 at 0. Both rows span 66 to
        // 101 in elements 2 and 4.
        int[][] pairsFourRows = new int[2][];
        int[] pairsFourRow0 = new int[11];
        pairsFourRow0[0] = zeroSlot;
        pairsFourRow0[1] = 14;
        pairsFourRow0[2] = 34 + offsetThree;
        pairsFourRow0[3] = 120;
        pairsFourRow0[4] = 69 + offsetThree;
        pairsFourRow0[5] = 1;
        pairsFourRows[0] = pairsFourRow0;
        int[] pairsFourRow1 = new int[11];
        pairsFourRow1[0] = zeroSlot;
        pairsFourRow1[1] = 120;
        pairsFourRow1[2] = 34 + offsetThree;
        pairsFourRow1[3] = 214;
        pairsFourRow1[4] = 69 + offsetThree;
        pairsFourRow1[6] = -2000;
        pairsFourRow1[9] = 7680;
        pairsFourRows[1] = pairsFourRow1;
        pairsFour = pairsFourRows;

        // Rows 0, 3 and 14 are built empty except for element 1, so each starts with 0.
        int[][] pointsFourRows = new int[15][];
        int[] pointsFourRow0 = new int[2];
        pointsFourRow0[1] = 25;
        pointsFourRows[0] = pointsFourRow0;
        pointsFourRows[1] = new int[]{255, 19};
        pointsFourRows[2] = new int[]{4, 12};
        int[] pointsFourRow3 = new int[2];
        pointsFourRow3[1] = 31;
        pointsFourRows[3] = pointsFourRow3;
        pointsFourRows[4] = new int[]{253, 20};
        pointsFourRows[5] = new int[]{3, 17};
        pointsFourRows[6] = new int[]{255, 26};
        pointsFourRows[7] = new int[]{5, 15};
        pointsFourRows[8] = new int[]{252, 16};
        pointsFourRows[9] = new int[]{3, 19};
        pointsFourRows[10] = new int[]{255, 33};
        pointsFourRows[11] = new int[]{254, 22};
        pointsFourRows[12] = new int[]{254, 27};
        pointsFourRows[13] = new int[]{1, 27};
        int[] pointsFourRow14 = new int[2];
        pointsFourRow14[1] = 20;
        pointsFourRows[14] = pointsFourRow14;
        pointsFour = pointsFourRows;

        // Elements 1 and 4 are 53 + 32 = 85, eleven above segmentsFour's 75 and ten below its 96.
        // Element 3 is 138, below the 150 at which the segmentsFour rows end.
        paramsFour = new int[]{19, 53 + offsetThree, zeroSlotThird, 138, 53 + offsetThree, 3, 2, 5};

        // Three rows of the same shape as segmentsFour but wider, from 28 to 200 at 75 and 96.
        // They are listed in a different order: the code 0 row first, then the joining code 2 row
        // at 200, then the code 4 row.
        int[][] segmentsFiveRows = new int[3][];
        int[] segmentsFiveRow0 = new int[5];
        segmentsFiveRow0[1] = 28;
        segmentsFiveRow0[2] = 35 + offsetFour;
        segmentsFiveRow0[3] = 200;
        segmentsFiveRow0[4] = 35 + offsetFour;
        segmentsFiveRows[0] = segmentsFiveRow0;
        segmentsFiveRows[1] = new int[]{2, 200, 35 + offsetFour, 200, 56 + offsetFour};
        segmentsFiveRows[2] = new int[]{4, 28, 56 + offsetFour, 200, 56 + offsetFour};
        segmentsFive = segmentsFiveRows;

        // Ten rows whose element-1 ranges chain through 8, 28, 88, 94, 104, 110, 120, 126, 136 and
        // 142 and end at 210, all over 70 to 100 in elements 2 and 4. Rows 0, 1 and 9 set element
        // 5 to 1 and leave elements 6 to 10 empty.
        int[][] pairsFiveRows = new int[10][];
        int[] pairsFiveRow0 = new int[11];
        pairsFiveRow0[0] = oneSlot;
        pairsFiveRow0[1] = 8;
        pairsFiveRow0[2] = 30 + offsetFour;
        pairsFiveRow0[3] = 28;
        pairsFiveRow0[4] = 60 + offsetFour;
        pairsFiveRow0[5] = 1;
        pairsFiveRows[0] = pairsFiveRow0;
        int[] pairsFiveRow1 = new int[11];
        pairsFiveRow1[0] = zeroSlot;
        pairsFiveRow1[1] = 28;
        pairsFiveRow1[2] = 30 + offsetFour;
        pairsFiveRow1[3] = 88;
        pairsFiveRow1[4] = 60 + offsetFour;
        pairsFiveRow1[5] = 1;
        pairsFiveRows[1] = pairsFiveRow1;
        int[] pairsFiveRow2 = new int[11];
        pairsFiveRow2[0] = zeroSlot;
        pairsFiveRow2[1] = 88;
        pairsFiveRow2[2] = 30 + offsetFour;
        pairsFiveRow2[3] = 94;
        pairsFiveRow2[4] = 60 + offsetFour;
        // Rows 2 to 8 mirror about row 5. Element 6 runs -1200, -2000, -1200, 0, 1200, 2000, 1200
        // and element 9 runs 10922, 13107, 8192, 0, -8192, -13107, -10922.
        pairsFiveRow2[6] = -1200;
        pairsFiveRow2[9] = 10922;
        pairsFiveRows[2] = pairsFiveRow2;
        int[] pairsFiveRow3 = new int[11];
        pairsFiveRow3[0] = zeroSlot;
        pairsFiveRow3[1] = 94;
        pairsFiveRow3[2] = 30 + offsetFour;
        pairsFiveRow3[3] = 104;
        pairsFiveRow3[4] = 60 + offsetFour;
        pairsFiveRow3[6] = -2000;
        // Element 8 over rows 2 to 8 runs 0, 65536, 196608, 245760, 245760, 196608, 65536. From
        // row 3 through row 9, each row's element 8 is within 4 of the previous row's element 8
        // plus that row's element 9 times its element-1 width. For example, 65536 + 13107 × (104 −
        // 94) = 196606, against 196608 in row 4.
        pairsFiveRow3[8] = 65536;
        pairsFiveRow3[9] = 13107;
        pairsFiveRows[3] = pairsFiveRow3;
        int[] pairsFiveRow4 = new int[11];
        pairsFiveRow4[0] = zeroSlot;
        pairsFiveRow4[1] = 104;
        pairsFiveRow4[2] = 30 + offsetFour;
        pairsFiveRow4[3] = 110;
        pairsFiveRow4[4] = 60 + offsetFour;
        pairsFiveRow4[6] = -1200;
        pairsFiveRow4[8] = 196608;
        pairsFiveRow4[9] = 8192;
        pairsFiveRows[4] = pairsFiveRow4;
        int[] pairsFiveRow5 = new int[11];
        pairsFiveRow5[0] = zeroSlot;
        pairsFiveRow5[1] = 110;
        pairsFiveRow5[2] = 30 + offsetFour;
        pairsFiveRow5[3] = 120;
        pairsFiveRow5[4] = 60 + offsetFour;
        pairsFiveRow5[8] = 245760;
        pairsFiveRows[5] = pairsFiveRow5;
        int[] pairsFiveRow6 = new int[11];
        pairsFiveRow6[0] = zeroSlot;
        pairsFiveRow6[1] = 120;
        pairsFiveRow6[2] = 30 + offsetFour;
        pairsFiveRow6[3] = 126;
        pairsFiveRow6[4] = 60 + offsetFour;
        pairsFiveRow6[6] = 1200;
        pairsFiveRow6[8] = 245760;
        pairsFiveRow6[9] = -8192;
        pairsFiveRows[6] = pairsFiveRow6;
        int[] pairsFiveRow7 = new int[11];
        pairsFiveRow7[0] = zeroSlot;
        pairsFiveRow7[1] = 126;
        pairsFiveRow7[2] = 30 + offsetFour;
        pairsFiveRow7[3] = 136;
        pairsFiveRow7[4] = 60 + offsetFour;
        pairsFiveRow7[6] = 2000;
        pairsFiveRow7[8] = 196608;
        pairsFiveRow7[9] = -13107;
        pairsFiveRows[7] = pairsFiveRow7;
        int[] pairsFiveRow8 = new int[11];
        pairsFiveRow8[0] = zeroSlot;
        pairsFiveRow8[1] = 136;
        pairsFiveRow8[2] = 30 + offsetFour;
        pairsFiveRow8[3] = 142;
        pairsFiveRow8[4] = 60 + offsetFour;
        pairsFiveRow8[6] = 1200;
        pairsFiveRow8[8] = 65536;
        pairsFiveRow8[9] = -10922;
        pairsFiveRows[8] = pairsFiveRow8;
        int[] pairsFiveRow9 = new int[11];
        pairsFiveRow9[0] = zeroSlot;
        pairsFiveRow9[1] = 142;
        pairsFiveRow9[2] = 30 + offsetFour;
        pairsFiveRow9[3] = 210;
        pairsFiveRow9[4] = 60 + offsetFour;
        pairsFiveRow9[5] = 1;
        pairsFiveRows[9] = pairsFiveRow9;
        pairsFive = pairsFiveRows;

        // Rows 1 to 3 are built empty except for element 1, so they start with 0.
        int[][] pointsFiveRows = new int[15][];
        pointsFiveRows[0] = new int[]{9, 20};
        int[] pointsFiveRow1 = new int[2];
        pointsFiveRow1[1] = 13;
        pointsFiveRows[1] = pointsFiveRow1;
        int[] pointsFiveRow2 = new int[2];
        pointsFiveRow2[1] = 10;
        pointsFiveRows[2] = pointsFiveRow2;
        int[] pointsFiveRow3 = new int[2];
        pointsFiveRow3[1] = 17;
        pointsFiveRows[3] = pointsFiveRow3;
        pointsFiveRows[4] = new int[]{255, 13};
        pointsFiveRows[5] = new int[]{1, 16};
        pointsFiveRows[6] = new int[]{254, 21};
        pointsFiveRows[7] = new int[]{127, 29};
        pointsFiveRows[8] = new int[]{254, 14};
        pointsFiveRows[9] = new int[]{4, 11};
        pointsFiveRows[10] = new int[]{255, 22};
        pointsFiveRows[11] = new int[]{129, 22};
        pointsFiveRows[12] = new int[]{254, 21};
        pointsFiveRows[13] = new int[]{123, 15};
        pointsFiveRows[14] = new int[]{130, 14};
        pointsFive = pointsFiveRows;

        // Elements 1 and 4 are 45 + 40 = 85. Element 6 is 10, the largest element-6 value among
        // the params arrays.
        paramsFive = new int[]{19, 45 + offsetFour, zeroSlotThird, 114, 45 + offsetFour, 3, 10, 5};

        // Twenty-one rows. Rows 0 to 8 form a chain like segmentsOne's between 28 and 179, with
        // the code 0 and code 4 rows listed in swapped order. Rows 9 to 20 are four three-row
        // groups, two at 70 and two at 102.
        int[][] segmentsSixRows = new int[21][];
        int[] segmentsSixRow0 = new int[5];
        segmentsSixRow0[1] = 28;
        segmentsSixRow0[2] = 35 + offsetFive;
        segmentsSixRow0[3] = 135;
        segmentsSixRow0[4] = 35 + offsetFive;
        segmentsSixRows[0] = segmentsSixRow0;
        segmentsSixRows[1] = new int[]{4, 28, 56 + offsetFive, 136, 56 + offsetFive};
        segmentsSixRows[2] = new int[]{7, 135, 35 + offsetFive, 146, 24 + offsetFive};
        int[] segmentsSixRow3 = new int[5];
        segmentsSixRow3[1] = 146;
        segmentsSixRow3[2] = 24 + offsetFive;
        segmentsSixRow3[3] = 168;
        segmentsSixRow3[4] = 24 + offsetFive;
        segmentsSixRows[3] = segmentsSixRow3;
        segmentsSixRows[4] = new int[]{1, 168, 24 + offsetFive, 179, 35 + offsetFive};
        segmentsSixRows[5] = new int[]{2, 179, 35 + offsetFive, 179, 58 + offsetFive};
        segmentsSixRows[6] = new int[]{3, 169, 68 + offsetFive, 179, 58 + offsetFive};
        segmentsSixRows[7] = new int[]{4, 148, 68 + offsetFive, 169, 68 + offsetFive};
        segmentsSixRows[8] = new int[]{5, 136, 56 + offsetFive, 148, 68 + offsetFive};
        // Each small group combines a code 2 row, a code 0 or code 4 row two units long, and a
        // code 7 or code 5 diagonal six units long. Rows 9 to 11 hold 70 from 83 to 89, move
        // across to 72, then step to 78 and 83.
        segmentsSixRows[9] = new int[]{2, 70, 35 + offsetFive, 70, 41 + offsetFive};
        int[] segmentsSixRow10 = new int[5];
        segmentsSixRow10[1] = 70;
        segmentsSixRow10[2] = 41 + offsetFive;
        segmentsSixRow10[3] = 72;
        segmentsSixRow10[4] = 41 + offsetFive;
        segmentsSixRows[10] = segmentsSixRow10;
        segmentsSixRows[11] = new int[]{7, 72, 41 + offsetFive, 78, 35 + offsetFive};
        segmentsSixRows[12] = new int[]{2, 102, 35 + offsetFive, 102, 41 + offsetFive};
        int[] segmentsSixRow13 = new int[5];
        segmentsSixRow13[1] = 102;
        segmentsSixRow13[2] = 41 + offsetFive;
        segmentsSixRow13[3] = 104;
        segmentsSixRow13[4] = 41 + offsetFive;
        segmentsSixRows[13] = segmentsSixRow13;
        segmentsSixRows[14] = new int[]{7, 104, 41 + offsetFive, 110, 35 + offsetFive};
        segmentsSixRows[15] = new int[]{2, 70, 50 + offsetFive, 70, 56 + offsetFive};
        segmentsSixRows[16] = new int[]{4, 70, 50 + offsetFive, 72, 50 + offsetFive};
        segmentsSixRows[17] = new int[]{5, 72, 50 + offsetFive, 78, 56 + offsetFive};
        segmentsSixRows[18] = new int[]{2, 102, 50 + offsetFive, 102, 56 + offsetFive};
        segmentsSixRows[19] = new int[]{4, 102, 50 + offsetFive, 104, 50 + offsetFive};
        segmentsSixRows[20] = new int[]{5, 104, 50 + offsetFive, 110, 56 + offsetFive};
        segmentsSix = segmentsSixRows;

        // Three rows, over 8 to 56, 56 to 120 and 120 to 185. Row 2 widens elements 2 and 4 to 68
        // to 123, against 78 to 108 for rows 0 and 1.
        int[][] pairsSixRows = new int[3][];
        int[] pairsSixRow0 = new int[11];
        pairsSixRow0[0] = oneSlot;
        pairsSixRow0[1] = 8;
        pairsSixRow0[2] = 30 + offsetFive;
        pairsSixRow0[3] = 56;
        pairsSixRow0[4] = 60 + offsetFive;
        pairsSixRow0[5] = 1;
        pairsSixRows[0] = pairsSixRow0;
        int[] pairsSixRow1 = new int[11];
        pairsSixRow1[0] = zeroSlot;
        pairsSixRow1[1] = 56;
        pairsSixRow1[2] = 30 + offsetFive;
        pairsSixRow1[3] = 120;
        pairsSixRow1[4] = 60 + offsetFive;
        pairsSixRow1[6] = -1200;
        // Row 1's element 9, 4096, times its element-1 width of 120 − 56 = 64 gives 262144,
        // exactly the element 8 that row 2 carries.
        pairsSixRow1[9] = 4096;
        pairsSixRows[1] = pairsSixRow1;
        int[] pairsSixRow2 = new int[11];
        pairsSixRow2[0] = zeroSlot;
        pairsSixRow2[1] = 120;
        pairsSixRow2[2] = 20 + offsetFive;
        pairsSixRow2[3] = 185;
        pairsSixRow2[4] = 75 + offsetFive;
        pairsSixRow2[5] = 1;
        pairsSixRow2[8] = 262144;
        pairsSixRows[2] = pairsSixRow2;
        pairsSix = pairsSixRows;

        // Rows 0, 5 and 14 start with 0 because only element 1 is written.
        int[][] pointsSixRows = new int[15][];
        int[] pointsSixRow0 = new int[2];
        pointsSixRow0[1] = 26;
        pointsSixRows[0] = pointsSixRow0;
        pointsSixRows[1] = new int[]{254, 25};
        pointsSixRows[2] = new int[]{95, 4};
        pointsSixRows[3] = new int[]{254, 15};
        pointsSixRows[4] = new int[]{253, 21};
        int[] pointsSixRow5 = new int[2];
        pointsSixRow5[1] = 27;
        pointsSixRows[5] = pointsSixRow5;
        pointsSixRows[6] = new int[]{2, 20};
        pointsSixRows[7] = new int[]{253, 23};
        pointsSixRows[8] = new int[]{1, 23};
        pointsSixRows[9] = new int[]{111, 7};
        pointsSixRows[10] = new int[]{248, 17};
        pointsSixRows[11] = new int[]{253, 22};
        pointsSixRows[12] = new int[]{2, 20};
        pointsSixRows[13] = new int[]{2, 21};
        int[] pointsSixRow14 = new int[2];
        pointsSixRow14[1] = 22;
        pointsSixRows[14] = pointsSixRow14;
        pointsSix = pointsSixRows;

        // Elements 1 and 4 are 46 + 48 = 94, eleven above the 83 and ten below the 104 of
        // segmentsSix rows 0 and 1.
        paramsSix = new int[]{19, 46 + offsetFive, zeroSlotThird, 158, 46 + offsetFive, 21, 3, 5};

        // Nineteen rows that reach further in elements 2 and 4 than the earlier groups, from 35 to
        // 132, because the literals run up to 124 while offsetSix is only 8.
        int[][] segmentsSevenRows = new int[19][];
        int[] segmentsSevenRow0 = new int[5];
        segmentsSevenRow0[1] = 19;
        segmentsSevenRow0[2] = 27 + offsetSix;
        segmentsSevenRow0[3] = 112;
        segmentsSevenRow0[4] = 27 + offsetSix;
        segmentsSevenRows[0] = segmentsSevenRow0;
        // A code 2 row can span a long distance: this one holds element 1 at 112 from 35 to 99.
        segmentsSevenRows[1] = new int[]{2, 112, 27 + offsetSix, 112, 91 + offsetSix};
        int[] segmentsSevenRow2 = new int[5];
        segmentsSevenRow2[1] = 112;
        segmentsSevenRow2[2] = 91 + offsetSix;
        segmentsSevenRow2[3] = 159;
        segmentsSevenRow2[4] = 91 + offsetSix;
        segmentsSevenRows[2] = segmentsSevenRow2;
        // Rows 3 to 5 run from 19 to 91 at 56, hold 91 from 56 to 120, then run from 91 to 160 at
        // 120. Row 5 therefore ends at 160 and 120, where row 12 of the chain begins.
        segmentsSevenRows[3] = new int[]{4, 19, 48 + offsetSix, 91, 48 + offsetSix};
        segmentsSevenRows[4] = new int[]{6, 91, 48 + offsetSix, 91, 112 + offsetSix};
        segmentsSevenRows[5] = new int[]{4, 91, 112 + offsetSix, 160, 112 + offsetSix};
        segmentsSevenRows[6] = new int[]{7, 159, 91 + offsetSix, 170, 80 + offsetSix};
        int[] segmentsSevenRow7 = new int[5];
        segmentsSevenRow7[1] = 170;
        segmentsSevenRow7[2] = 80 + offsetSix;
        segmentsSevenRow7[3] = 192;
        segmentsSevenRow7[4] = 80 + offsetSix;
        segmentsSevenRows[7] = segmentsSevenRow7;
        segmentsSevenRows[8] = new int[]{1, 192, 80 + offsetSix, 203, 91 + offsetSix};
        segmentsSevenRows[9] = new int[]{2, 203, 91 + offsetSix, 203, 114 + offsetSix};
        segmentsSevenRows[10] = new int[]{3, 193, 124 + offsetSix, 203, 114 + offsetSix};
        segmentsSevenRows[11] = new int[]{4, 172, 124 + offsetSix, 193, 124 + offsetSix};
        segmentsSevenRows[12] = new int[]{5, 160, 112 + offsetSix, 172, 124 + offsetSix};
        // Rows 13 to 15 form a step at 99: they hold 99 from 35 to 44, take a code 1 diagonal to
        // 104 and 49, then run across to 112 at 49. Rows 16 to 18 repeat the step between 91 and
        // 104, over 107 to 120.
        segmentsSevenRows[13] = new int[]{2, 99, 27 + offsetSix, 99, 36 + offsetSix};
        segmentsSevenRows[14] = new int[]{1, 99, 36 + offsetSix, 104, 41 + offsetSix};
        int[] segmentsSevenRow15 = new int[5];
        segmentsSevenRow15[1] = 104;
        segmentsSevenRow15[2] = 41 + offsetSix;
        segmentsSevenRow15[3] = 112;
        segmentsSevenRow15[4] = 41 + offsetSix;
        segmentsSevenRows[15] = segmentsSevenRow15;
        segmentsSevenRows[16] = new int[]{4, 91, 99 + offsetSix, 99, 99 + offsetSix};
        segmentsSevenRows[17] = new int[]{5, 99, 99 + offsetSix, 104, 104 + offsetSix};
        segmentsSevenRows[18] = new int[]{6, 104, 104 + offsetSix, 104, 112 + offsetSix};
        segmentsSeven = segmentsSevenRows;

        // Five rows, all with element 5 set to 1 and elements 6 to 10 empty, so none of the values
        // carried in those elements by groups Three and Five appear here.
        int[][] pairsSevenRows = new int[5][];
        int[] pairsSevenRow0 = new int[11];
        pairsSevenRow0[0] = oneSlot;
        pairsSevenRow0[1] = 2;
        pairsSevenRow0[2] = 24 + offsetSix;
        pairsSevenRow0[3] = 20;
        pairsSevenRow0[4] = 52 + offsetSix;
        pairsSevenRow0[5] = 1;
        pairsSevenRows[0] = pairsSevenRow0;
        int[] pairsSevenRow1 = new int[11];
        pairsSevenRow1[0] = zeroSlot;
        pairsSevenRow1[1] = 20;
        pairsSevenRow1[2] = 24 + offsetSix;
        pairsSevenRow1[3] = 120;
        pairsSevenRow1[4] = 52 + offsetSix;
        pairsSevenRow1[5] = 1;
        pairsSevenRows[1] = pairsSevenRow1;
        int[] pairsSevenRow2 = new int[11];
        pairsSevenRow2[0] = zeroSlot;
        // Row 2's element-1 range, 85 to 120, overlaps row 1's 20 to 120 rather than following it.
        // Its element-2 range starts at 52 + 8 = 60, where row 1's element 4 ends.
        pairsSevenRow2[1] = 85;
        pairsSevenRow2[2] = 52 + offsetSix;
        pairsSevenRow2[3] = 120;
        pairsSevenRow2[4] = 120 + offsetSix;
        pairsSevenRow2[5] = 1;
        pairsSevenRows[2] = pairsSevenRow2;
        int[] pairsSevenRow3 = new int[11];
        pairsSevenRow3[0] = zeroSlot;
        pairsSevenRow3[1] = 120;
        pairsSevenRow3[2] = 85 + offsetSix;
        pairsSevenRow3[3] = 143;
        pairsSevenRow3[4] = 120 + offsetSix;
        pairsSevenRow3[5] = 1;
        pairsSevenRows[3] = pairsSevenRow3;
        int[] pairsSevenRow4 = new int[11];
        pairsSevenRow4[0] = zeroSlot;
        pairsSevenRow4[1] = 143;
        pairsSevenRow4[2] = 71 + offsetSix;
        pairsSevenRow4[3] = 214;
        pairsSevenRow4[4] = 136 + offsetSix;
        pairsSevenRow4[5] = 1;
        pairsSevenRows[4] = pairsSevenRow4;
        pairsSeven = pairsSevenRows;

        int[][] pointsSevenRows = new int[15][];
        // Row 0 holds 255 in both elements, the same pair that opens pointsTen and pointsFifteen.
        pointsSevenRows[0] = new int[]{255, 255};
        int[] pointsSevenRow1 = new int[2];
        pointsSevenRow1[1] = 28;
        pointsSevenRows[1] = pointsSevenRow1;
        pointsSevenRows[2] = new int[]{2, 16};
        int[] pointsSevenRow3 = new int[2];
        pointsSevenRow3[1] = 30;
        pointsSevenRows[3] = pointsSevenRow3;
        pointsSevenRows[4] = new int[]{253, 22};
        pointsSevenRows[5] = new int[]{100, 4};
        pointsSevenRows[6] = new int[]{253, 16};
        pointsSevenRows[7] = new int[]{66, 27};
        pointsSevenRows[8] = new int[]{57, 21};
        pointsSevenRows[9] = new int[]{255, 10};
        pointsSevenRows[10] = new int[]{1, 24};
        pointsSevenRows[11] = new int[]{69, 19};
        pointsSevenRows[12] = new int[]{60, 14};
        pointsSevenRows[13] = new int[]{246, 18};
        pointsSevenRows[14] = new int[]{77, 5};
        pointsSeven = pointsSevenRows;

        // Elements 1 and 4 differ here: 38 + 8 = 46 sits 11 above segmentsSeven row 0's 35, and
        // 102 + 8 = 110 sits 11 above the 99 of row 2. Element 7 is 4, where most groups use 5.
        paramsSeven = new int[]{14, 38 + offsetSix, zeroSlotThird, 182, 102 + offsetSix, 19, 5, 4};

        // Fourteen rows. Rows 0 to 2 join 28 to 129 at 75, hold 129 from 75 to 96, and join 28 to
        // 129 at 96. Rows 4 to 13 form a chain from 135 out to 203 and back to 135.
        int[][] segmentsEightRows = new int[14][];
        int[] segmentsEightRow0 = new int[5];
        segmentsEightRow0[1] = 28;
        segmentsEightRow0[2] = 43 + offsetSeven;
        segmentsEightRow0[3] = 129;
        segmentsEightRow0[4] = 43 + offsetSeven;
        segmentsEightRows[0] = segmentsEightRow0;
        segmentsEightRows[1] = new int[]{2, 129, 43 + offsetSeven, 129, 64 + offsetSeven};
        segmentsEightRows[2] = new int[]{4, 28, 64 + offsetSeven, 129, 64 + offsetSeven};
        // Both value pairs of this code 6 row are 28 and 75, so it spans no distance; it still
        // meets the code 6 rule that elements 1 and 3 match.
        segmentsEightRows[3] = new int[]{6, 28, 43 + offsetSeven, 28, 43 + offsetSeven};
        int[] segmentsEightRow4 = new int[5];
        segmentsEightRow4[1] = 135;
        segmentsEightRow4[2] = 43 + offsetSeven;
        segmentsEightRow4[3] = 159;
        segmentsEightRow4[4] = 43 + offsetSeven;
        segmentsEightRows[4] = segmentsEightRow4;
        segmentsEightRows[5] = new int[]{7, 159, 43 + offsetSeven, 170, 32 + offsetSeven};
        int[] segmentsEightRow6 = new int[5];
        segmentsEightRow6[1] = 170;
        segmentsEightRow6[2] = 32 + offsetSeven;
        segmentsEightRow6[3] = 192;
        segmentsEightRow6[4] = 32 + offsetSeven;
        segmentsEightRows[6] = segmentsEightRow6;
        segmentsEightRows[7] = new int[]{1, 192, 32 + offsetSeven, 203, 43 + offsetSeven};
        segmentsEightRows[8] = new int[]{2, 203, 43 + offsetSeven, 203, 66 + offsetSeven};
        segmentsEightRows[9] = new int[]{3, 193, 76 + offsetSeven, 203, 66 + offsetSeven};
        segmentsEightRows[10] = new int[]{4, 172, 76 + offsetSeven, 193, 76 + offsetSeven};
        segmentsEightRows[11] = new int[]{5, 160, 64 + offsetSeven, 172, 76 + offsetSeven};
        segmentsEightRows[12] = new int[]{4, 135, 64 + offsetSeven, 160, 64 + offsetSeven};
        // This row joins 135,75, where row 4 starts, to 135,96, where row 12 starts, so rows 4 to
        // 13 close on themselves.
        segmentsEightRows[13] = new int[]{6, 135, 43 + offsetSeven, 135, 64 + offsetSeven};
        segmentsEight = segmentsEightRows;

        // Row 1 carries -1638 in element 6 and 4096 in element 9 over 55 to 133. Row 2 starts at
        // 135, two units past row 1's end.
        int[][] pairsEightRows = new int[3][];
        int[] pairsEightRow0 = new int[11];
        pairsEightRow0[0] = oneSlot;
        pairsEightRow0[1] = 14;
        pairsEightRow0[2] = 42 + offsetSeven;
        pairsEightRow0[3] = 55;
        pairsEightRow0[4] = 67 + offsetSeven;
        pairsEightRow0[5] = 1;
        pairsEightRows[0] = pairsEightRow0;
        int[] pairsEightRow1 = new int[11];
        pairsEightRow1[0] = zeroSlot;
        pairsEightRow1[1] = 55;
        pairsEightRow1[2] = 42 + offsetSeven;
        pairsEightRow1[3] = 133;
        pairsEightRow1[4] = 67 + offsetSeven;
        pairsEightRow1[6] = -1638;
        pairsEightRow1[9] = 4096;
        pairsEightRows[1] = pairsEightRow1;
        int[] pairsEightRow2 = new int[11];
        pairsEightRow2[0] = zeroSlot;
        pairsEightRow2[1] = 135;
        pairsEightRow2[2] = 30 + offsetSeven;
        pairsEightRow2[3] = 208;
        pairsEightRow2[4] = 76 + offsetSeven;
        pairsEightRow2[5] = 1;
        pairsEightRows[2] = pairsEightRow2;
        pairsEight = pairsEightRows;

        // Nine ints rather than eleven. Elements 6 and 8 are left at 0, and 44 + 32 and 64 + 32
        // give 76 and 96 in elements 2 and 4.
        int[] extraEightValues = new int[9];
        extraEightValues[0] = zeroSlotAlt;
        extraEightValues[1] = 126;
        extraEightValues[2] = 44 + offsetSeven;
        extraEightValues[3] = 132;
        extraEightValues[4] = 64 + offsetSeven;
        extraEightValues[5] = 12;
        extraEightValues[7] = 32768;
        extraEight = extraEightValues;

        // Rows 3, 9 and 10 begin with 0 because only element 1 is written.
        int[][] pointsEightRows = new int[15][];
        pointsEightRows[0] = new int[]{4, 22};
        pointsEightRows[1] = new int[]{2, 21};
        pointsEightRows[2] = new int[]{185, 4};
        int[] pointsEightRow3 = new int[2];
        pointsEightRow3[1] = 18;
        pointsEightRows[3] = pointsEightRow3;
        pointsEightRows[4] = new int[]{5, 23};
        pointsEightRows[5] = new int[]{251, 22};
        pointsEightRows[6] = new int[]{253, 27};
        pointsEightRows[7] = new int[]{1, 28};
        pointsEightRows[8] = new int[]{253, 22};
        int[] pointsEightRow9 = new int[2];
        pointsEightRow9[1] = 20;
        pointsEightRows[9] = pointsEightRow9;
        int[] pointsEightRow10 = new int[2];
        pointsEightRow10[1] = 29;
        pointsEightRows[10] = pointsEightRow10;
        pointsEightRows[11] = new int[]{1, 16};
        pointsEightRows[12] = new int[]{255, 23};
        pointsEightRows[13] = new int[]{3, 20};
        pointsEightRows[14] = new int[]{4, 22};
        pointsEight = pointsEightRows;

        // Elements 1 and 4 are 54 + 32 = 86, eleven above the 75 and ten below the 96 in
        // segmentsEight rows 0 and 2.
        paramsEight = new int[]{19, 54 + offsetSeven, zeroSlotThird, 182, 54 + offsetSeven, 14, 3, 5};

        // Eleven rows that carry the offset in elements 1 and 3 and plain literals in elements 2
        // and 4, the reverse of the earlier groups. The code rules still hold: row 0 is a code 6
        // row with elements 1 and 3 both 35 + 32 = 67, spanning 41 to 122.
        int[][] segmentsNineRows = new int[11][];
        segmentsNineRows[0] = new int[]{6, 35 + offsetEight, 41, 35 + offsetEight, 122};
        // Rows 1 to 3 link 67,41 to 73,35, then 73,35 to 82,35, then 82,35 to 88,41. Row 4 holds
        // 88 from 41 to 122, so together with row 0 these rows form an open chain from 67,122 to
        // 88,122.
        segmentsNineRows[1] = new int[]{7, 35 + offsetEight, 41, 41 + offsetEight, 35};
        int[] segmentsNineRow2 = new int[5];
        segmentsNineRow2[1] = 41 + offsetEight;
        segmentsNineRow2[2] = 35;
        segmentsNineRow2[3] = 50 + offsetEight;
        segmentsNineRow2[4] = 35;
        segmentsNineRows[2] = segmentsNineRow2;
        segmentsNineRows[3] = new int[]{1, 50 + offsetEight, 35, 56 + offsetEight, 41};
        segmentsNineRows[4] = new int[]{2, 56 + offsetEight, 41, 56 + offsetEight, 122};
        // Rows 5 to 8 are diagonals six units long in both elements, between 72 and 84 and between
        // 42 and 52. Rows 9 and 10 are code 2 and code 6 rows at 72 and 84.
        segmentsNineRows[5] = new int[]{5, 40 + offsetEight, 42, 46 + offsetEight, 48};
        segmentsNineRows[6] = new int[]{3, 46 + offsetEight, 48, 52 + offsetEight, 42};
        segmentsNineRows[7] = new int[]{1, 40 + offsetEight, 46, 46 + offsetEight, 52};
        segmentsNineRows[8] = new int[]{7, 46 + offsetEight, 52, 52 + offsetEight, 46};
        segmentsNineRows[9] = new int[]{2, 40 + offsetEight, 42, 40 + offsetEight, 46};
        segmentsNineRows[10] = new int[]{6, 52 + offsetEight, 42, 52 + offsetEight, 48};
        segmentsNine = segmentsNineRows;

        // Row 0 is led by oneSlot and spans 62 to 96 in elements 1 and 3 and 104 to 142 in
        // elements 2 and 4. Row 1 covers 62 to 96 over 30 to 104, ending at 104 where row 0
        // begins.
        int[][] pairsNineRows = new int[2][];
        int[] pairsNineRow0 = new int[11];
        pairsNineRow0[0] = oneSlot;
        pairsNineRow0[1] = 30 + offsetEight;
        pairsNineRow0[2] = 104;
        pairsNineRow0[3] = 64 + offsetEight;
        pairsNineRow0[4] = 142;
        pairsNineRow0[5] = 1;
        pairsNineRows[0] = pairsNineRow0;
        int[] pairsNineRow1 = new int[11];
        pairsNineRow1[0] = zeroSlot;
        pairsNineRow1[1] = 30 + offsetEight;
        pairsNineRow1[2] = 30;
        pairsNineRow1[3] = 64 + offsetEight;
        pairsNineRow1[4] = 104;
        // Row 1 uses elements 7, 8 and 10 instead of 6 and 9, holding 1000, 278528 and -4157, the
        // same three values as pairsEighteen row 0.
        pairsNineRow1[7] = 1000;
        pairsNineRow1[8] = 278528;
        pairsNineRow1[10] = -4157;
        pairsNineRows[1] = pairsNineRow1;
        pairsNine = pairsNineRows;

        // All fifteen rows are written as literals, with first elements between 182 and 196.
        pointsNine = new int[][]{{187, 16}, {196, 15}, {196, 16}, {194, 16}, {187, 20}, {196, 16}, {193, 24}, {182, 22}, {195, 21}, {187, 16}, {191, 18}, {193, 24}, {194, 16}, {195, 15}, {196, 16}};

        // The layout differs from most params arrays. Element 0 is 46 + 32 = 78, eleven above the
        // 67 of segmentsNine rows 0 and 1; element 2 is limitValue, 192; and element 3 takes the
        // offset as 45 + 32 = 77.
        paramsNine = new int[]{46 + offsetEight, 130, limitValue, 45 + offsetEight, 45, 11, 2, 5};

        // Twenty-five rows. Rows 0 to 8 step from 191 to 10 through element-2 values 75, 90, 67,
        // 90 and 74, and rows 9 to 17 step from 192 to 10 through 96, 112, 88, 112 and 96. Rows 18
        // to 24 add the chain from 191 out to 235 and back to 192.
        int[][] segmentsTenRows = new int[25][];
        int[] segmentsTenRow0 = new int[5];
        segmentsTenRow0[1] = 167;
        segmentsTenRow0[2] = 35 + offsetNine;
        segmentsTenRow0[3] = 191;
        segmentsTenRow0[4] = 35 + offsetNine;
        segmentsTenRows[0] = segmentsTenRow0;
        // Each of these rows ends where the previous one starts, so the rows are listed with their
        // far end first; here 167,75 is where row 0 begins.
        segmentsTenRows[1] = new int[]{7, 152, 50 + offsetNine, 167, 35 + offsetNine};
        int[] segmentsTenRow2 = new int[5];
        segmentsTenRow2[1] = 141;
        segmentsTenRow2[2] = 50 + offsetNine;
        segmentsTenRow2[3] = 152;
        segmentsTenRow2[4] = 50 + offsetNine;
        segmentsTenRows[2] = segmentsTenRow2;
        segmentsTenRows[3] = new int[]{1, 118, 27 + offsetNine, 141, 50 + offsetNine};
        int[] segmentsTenRow4 = new int[5];
        segmentsTenRow4[1] = 103;
        segmentsTenRow4[2] = 27 + offsetNine;
        segmentsTenRow4[3] = 118;
        segmentsTenRow4[4] = 27 + offsetNine;
        segmentsTenRows[4] = segmentsTenRow4;
        segmentsTenRows[5] = new int[]{7, 80, 50 + offsetNine, 103, 27 + offsetNine};
        int[] segmentsTenRow6 = new int[5];
        segmentsTenRow6[1] = 69;
        segmentsTenRow6[2] = 50 + offsetNine;
        segmentsTenRow6[3] = 80;
        segmentsTenRow6[4] = 50 + offsetNine;
        segmentsTenRows[6] = segmentsTenRow6;
        segmentsTenRows[7] = new int[]{1, 53, 34 + offsetNine, 69, 50 + offsetNine};
        int[] segmentsTenRow8 = new int[5];
        segmentsTenRow8[1] = 10;
        segmentsTenRow8[2] = 34 + offsetNine;
        segmentsTenRow8[3] = 53;
        segmentsTenRow8[4] = 34 + offsetNine;
        segmentsTenRows[8] = segmentsTenRow8;
        segmentsTenRows[9] = new int[]{4, 167, 56 + offsetNine, 192, 56 + offsetNine};
        segmentsTenRows[10] = new int[]{3, 151, 72 + offsetNine, 167, 56 + offsetNine};
        segmentsTenRows[11] = new int[]{4, 143, 72 + offsetNine, 151, 72 + offsetNine};
        segmentsTenRows[12] = new int[]{5, 119, 48 + offsetNine, 143, 72 + offsetNine};
        segmentsTenRows[13] = new int[]{4, 103, 48 + offsetNine, 119, 48 + offsetNine};
        segmentsTenRows[14] = new int[]{3, 79, 72 + offsetNine, 103, 48 + offsetNine};
        segmentsTenRows[15] = new int[]{4, 71, 72 + offsetNine, 79, 72 + offsetNine};
        segmentsTenRows[16] = new int[]{5, 55, 56 + offsetNine, 71, 72 + offsetNine};
        segmentsTenRows[17] = new int[]{4, 10, 56 + offsetNine, 55, 56 + offsetNine};
        segmentsTenRows[18] = new int[]{7, 191, 35 + offsetNine, 202, 24 + offsetNine};
        int[] segmentsTenRow19 = new int[5];
        segmentsTenRow19[1] = 202;
        segmentsTenRow19[2] = 24 + offsetNine;
        segmentsTenRow19[3] = 224;
        segmentsTenRow19[4] = 24 + offsetNine;
        segmentsTenRows[19] = segmentsTenRow19;
        segmentsTenRows[20] = new int[]{1, 224, 24 + offsetNine, 235, 35 + offsetNine};
        segmentsTenRows[21] = new int[]{2, 235, 35 + offsetNine, 235, 58 + offsetNine};
        segmentsTenRows[22] = new int[]{3, 225, 68 + offsetNine, 235, 58 + offsetNine};
        segmentsTenRows[23] = new int[]{4, 204, 68 + offsetNine, 225, 68 + offsetNine};
        segmentsTenRows[24] = new int[]{5, 192, 56 + offsetNine, 204, 68 + offsetNine};
        segmentsTen = segmentsTenRows;

        // Row 0 spans 8 to 28 over 48 to 98. Row 1 begins at 28 and spans 28 to 246 over the wider
        // 55 to 120.
        int[][] pairsTenRows = new int[2][];
        int[] pairsTenRow0 = new int[11];
        pairsTenRow0[0] = oneSlot;
        pairsTenRow0[1] = 8;
        pairsTenRow0[2] = 8 + offsetNine;
        pairsTenRow0[3] = 28;
        pairsTenRow0[4] = 58 + offsetNine;
        pairsTenRow0[5] = 1;
        pairsTenRows[0] = pairsTenRow0;
        int[] pairsTenRow1 = new int[11];
        pairsTenRow1[0] = zeroSlot;
        pairsTenRow1[1] = 28;
        pairsTenRow1[2] = 15 + offsetNine;
        pairsTenRow1[3] = 246;
        pairsTenRow1[4] = 80 + offsetNine;
        pairsTenRow1[5] = 1;
        pairsTenRows[1] = pairsTenRow1;
        pairsTen = pairsTenRows;

        // Written as a single literal, like pointsNine and pointsEighteen; row 0 is the 255, 255
        // pair.
        pointsTen = new int[][]{{255, 255}, {11, 25}, {246, 15}, {13, 38}, {228, 23}, {143, 4}, {10, 20}, {4, 13}, {212, 16}, {236, 5}, {22, 19}, {11, 10}, {247, 20}, {193, 14}, {33, 8}};

        // Elements 1 and 4 are 46 + 40 = 86, eleven above the 75 of segmentsTen row 0. Element 7
        // is 4.
        paramsTen = new int[]{19, 46 + offsetNine, zeroSlotThird, 214, 46 + offsetNine, 25, 2, 4};

        // Twenty-three rows. Rows 0 to 4 link 20,83 to 83,83, hold 83 from 43 to 83, link 83,43 to
        // 104,43, hold 104 from 43 to 83, and link 104,83 to 183,83. Rows 5 to 11 continue the
        // chain from 183 out to 227 and back to 184,104.
        int[][] segmentsElevenRows = new int[23][];
        int[] segmentsElevenRow0 = new int[5];
        segmentsElevenRow0[1] = 20;
        segmentsElevenRow0[2] = 59 + offsetTen;
        segmentsElevenRow0[3] = 83;
        segmentsElevenRow0[4] = 59 + offsetTen;
        segmentsElevenRows[0] = segmentsElevenRow0;
        segmentsElevenRows[1] = new int[]{6, 83, 19 + offsetTen, 83, 59 + offsetTen};
        int[] segmentsElevenRow2 = new int[5];
        segmentsElevenRow2[1] = 83;
        segmentsElevenRow2[2] = 19 + offsetTen;
        segmentsElevenRow2[3] = 104;
        segmentsElevenRow2[4] = 19 + offsetTen;
        segmentsElevenRows[2] = segmentsElevenRow2;
        segmentsElevenRows[3] = new int[]{2, 104, 19 + offsetTen, 104, 59 + offsetTen};
        int[] segmentsElevenRow4 = new int[5];
        segmentsElevenRow4[1] = 104;
        segmentsElevenRow4[2] = 59 + offsetTen;
        segmentsElevenRow4[3] = 183;
        segmentsElevenRow4[4] = 59 + offsetTen;
        segmentsElevenRows[4] = segmentsElevenRow4;
        segmentsElevenRows[5] = new int[]{7, 183, 59 + offsetTen, 194, 48 + offsetTen};
        int[] segmentsElevenRow6 = new int[5];
        segmentsElevenRow6[1] = 194;
        segmentsElevenRow6[2] = 48 + offsetTen;
        segmentsElevenRow6[3] = 216;
        segmentsElevenRow6[4] = 48 + offsetTen;
        segmentsElevenRows[6] = segmentsElevenRow6;
        segmentsElevenRows[7] = new int[]{1, 216, 48 + offsetTen, 227, 59 + offsetTen};
        segmentsElevenRows[8] = new int[]{2, 227, 59 + offsetTen, 227, 82 + offsetTen};
        segmentsElevenRows[9] = new int[]{3, 217, 92 + offsetTen, 227, 82 + offsetTen};
        segmentsElevenRows[10] = new int[]{4, 196, 92 + offsetTen, 217, 92 + offsetTen};
        segmentsElevenRows[11] = new int[]{5, 184, 80 + offsetTen, 196, 92 + offsetTen};
        // Rows 12 to 16 repeat the shape of rows 0 to 4 on the far side, at 104 and out to 144.
        // Row 16 ends at 184,104, where row 11 begins, which closes the outline.
        segmentsElevenRows[12] = new int[]{4, 20, 80 + offsetTen, 83, 80 + offsetTen};
        segmentsElevenRows[13] = new int[]{6, 83, 80 + offsetTen, 83, 120 + offsetTen};
        segmentsElevenRows[14] = new int[]{4, 83, 120 + offsetTen, 104, 120 + offsetTen};
        segmentsElevenRows[15] = new int[]{2, 104, 80 + offsetTen, 104, 120 + offsetTen};
        segmentsElevenRows[16] = new int[]{4, 104, 80 + offsetTen, 184, 80 + offsetTen};
        // Rows 17 to 19 form a triangle between 86 and 102 that shares the value 92, with its
        // third vertex at 94,84. Rows 20 to 22 form a second triangle sharing 95, with its third
        // vertex at 94,103.
        segmentsElevenRows[17] = new int[]{3, 86, 68 + offsetTen, 94, 60 + offsetTen};
        segmentsElevenRows[18] = new int[]{5, 94, 60 + offsetTen, 102, 68 + offsetTen};
        int[] segmentsElevenRow19 = new int[5];
        segmentsElevenRow19[1] = 86;
        segmentsElevenRow19[2] = 68 + offsetTen;
        segmentsElevenRow19[3] = 102;
        segmentsElevenRow19[4] = 68 + offsetTen;
        segmentsElevenRows[19] = segmentsElevenRow19;
        segmentsElevenRows[20] = new int[]{4, 86, 71 + offsetTen, 102, 71 + offsetTen};
        segmentsElevenRows[21] = new int[]{1, 86, 71 + offsetTen, 94, 79 + offsetTen};
        segmentsElevenRows[22] = new int[]{7, 94, 79 + offsetTen, 102, 71 + offsetTen};
        segmentsEleven = segmentsElevenRows;

        int[][] pairsElevenRows = new int[2][];
        int[] pairsElevenRow0 = new int[11];
        pairsElevenRow0[0] = oneSlot;
        // Element 1 of row 0 is never written and stays 0, so this row spans 0 to 20 over 82 to
        // 107.
        pairsElevenRow0[2] = 58 + offsetTen;
        pairsElevenRow0[3] = 20;
        pairsElevenRow0[4] = 83 + offsetTen;
        pairsElevenRow0[5] = 1;
        pairsElevenRows[0] = pairsElevenRow0;
        int[] pairsElevenRow1 = new int[11];
        pairsElevenRow1[0] = zeroSlot;
        pairsElevenRow1[1] = 20;
        pairsElevenRow1[2] = 10 + offsetTen;
        pairsElevenRow1[3] = 250;
        pairsElevenRow1[4] = 240 + offsetTen;
        pairsElevenRow1[5] = 1;
        pairsElevenRows[1] = pairsElevenRow1;
        pairsEleven = pairsElevenRows;

        // Row 0 is the only row here that begins with 0.
        int[][] pointsElevenRows = new int[15][];
        int[] pointsElevenRow0 = new int[2];
        pointsElevenRow0[1] = 36;
        pointsElevenRows[0] = pointsElevenRow0;
        pointsElevenRows[1] = new int[]{253, 19};
        pointsElevenRows[2] = new int[]{65, 30};
        pointsElevenRows[3] = new int[]{255, 22};
        pointsElevenRows[4] = new int[]{255, 23};
        pointsElevenRows[5] = new int[]{195, 4};
        pointsElevenRows[6] = new int[]{4, 25};
        pointsElevenRows[7] = new int[]{190, 15};
        pointsElevenRows[8] = new int[]{255, 20};
        pointsElevenRows[9] = new int[]{106, 6};
        pointsElevenRows[10] = new int[]{254, 27};
        pointsElevenRows[11] = new int[]{75, 26};
        pointsElevenRows[12] = new int[]{4, 20};
        pointsElevenRows[13] = new int[]{180, 21};
        pointsElevenRows[14] = new int[]{251, 14};
        pointsEleven = pointsElevenRows;

        // Elements 1 and 4 are 70 + 24 = 94, eleven above the 83 of segmentsEleven rows 0 and 4.
        // Element 0 is 11, as in paramsTwo.
        paramsEleven = new int[]{11, 70 + offsetTen, zeroSlotThird, 206, 70 + offsetTen, 23, 2, 5};

        // Fourteen rows that match segmentsEight row for row, except that rows 0 to 2 reach 126
        // instead of 129. offsetEleven equals offsetSeven at 32, so every other stored value is
        // identical.
        int[][] segmentsTwelveRows = new int[14][];
        int[] segmentsTwelveRow0 = new int[5];
        segmentsTwelveRow0[1] = 28;
        segmentsTwelveRow0[2] = 43 + offsetEleven;
        segmentsTwelveRow0[3] = 126;
        segmentsTwelveRow0[4] = 43 + offsetEleven;
        segmentsTwelveRows[0] = segmentsTwelveRow0;
        segmentsTwelveRows[1] = new int[]{2, 126, 43 + offsetEleven, 126, 64 + offsetEleven};
        segmentsTwelveRows[2] = new int[]{4, 28, 64 + offsetEleven, 126, 64 + offsetEleven};
        segmentsTwelveRows[3] = new int[]{6, 28, 43 + offsetEleven, 28, 43 + offsetEleven};
        int[] segmentsTwelveRow4 = new int[5];
        segmentsTwelveRow4[1] = 135;
        segmentsTwelveRow4[2] = 43 + offsetEleven;
        segmentsTwelveRow4[3] = 159;
        segmentsTwelveRow4[4] = 43 + offsetEleven;
        segmentsTwelveRows[4] = segmentsTwelveRow4;
        segmentsTwelveRows[5] = new int[]{7, 159, 43 + offsetEleven, 170, 32 + offsetEleven};
        int[] segmentsTwelveRow6 = new int[5];
        segmentsTwelveRow6[1] = 170;
        segmentsTwelveRow6[2] = 32 + offsetEleven;
        segmentsTwelveRow6[3] = 192;
        segmentsTwelveRow6[4] = 32 + offsetEleven;
        segmentsTwelveRows[6] = segmentsTwelveRow6;
        segmentsTwelveRows[7] = new int[]{1, 192, 32 + offsetEleven, 203, 43 + offsetEleven};
        segmentsTwelveRows[8] = new int[]{2, 203, 43 + offsetEleven, 203, 66 + offsetEleven};
        segmentsTwelveRows[9] = new int[]{3, 193, 76 + offsetEleven, 203, 66 + offsetEleven};
        segmentsTwelveRows[10] = new int[]{4, 172, 76 + offsetEleven, 193, 76 + offsetEleven};
        segmentsTwelveRows[11] = new int[]{5, 160, 64 + offsetEleven, 172, 76 + offsetEleven};
        segmentsTwelveRows[12] = new int[]{4, 135, 64 + offsetEleven, 160, 64 + offsetEleven};
        segmentsTwelveRows[13] = new int[]{6, 135, 43 + offsetEleven, 135, 64 + offsetEleven};
        segmentsTwelve = segmentsTwelveRows;

        // Four rows chaining through 14, 47, 111 and 133 and ending at 208. Rows 0 to 2 span 74 to
        // 99 in elements 2 and 4, and row 3 widens to 62 to 108.
        int[][] pairsTwelveRows = new int[4][];
        int[] pairsTwelveRow0 = new int[11];
        pairsTwelveRow0[0] = oneSlot;
        pairsTwelveRow0[1] = 14;
        pairsTwelveRow0[2] = 42 + offsetEleven;
        pairsTwelveRow0[3] = 47;
        pairsTwelveRow0[4] = 67 + offsetEleven;
        pairsTwelveRow0[5] = 1;
        pairsTwelveRows[0] = pairsTwelveRow0;
        int[] pairsTwelveRow1 = new int[11];
        pairsTwelveRow1[0] = zeroSlot;
        pairsTwelveRow1[1] = 47;
        pairsTwelveRow1[2] = 42 + offsetEleven;
        pairsTwelveRow1[3] = 111;
        pairsTwelveRow1[4] = 67 + offsetEleven;
        pairsTwelveRow1[6] = -1638;
        // Row 1's element 9, 4096, times its width of 111 − 47 = 64 gives 262144, the element 8
        // that row 2 carries. Row 2 also sets element 9 to 500 with no element 6.
        pairsTwelveRow1[9] = 4096;
        pairsTwelveRows[1] = pairsTwelveRow1;
        int[] pairsTwelveRow2 = new int[11];
        pairsTwelveRow2[0] = zeroSlot;
        pairsTwelveRow2[1] = 111;
        pairsTwelveRow2[2] = 42 + offsetEleven;
        pairsTwelveRow2[3] = 133;
        pairsTwelveRow2[4] = 67 + offsetEleven;
        pairsTwelveRow2[8] = 262144;
        pairsTwelveRow2[9] = 500;
        pairsTwelveRows[2] = pairsTwelveRow2;
        int[] pairsTwelveRow3 = new int[11];
        pairsTwelveRow3[0] = zeroSlot;
        pairsTwelveRow3[1] = 133;
        pairsTwelveRow3[2] = 30 + offsetEleven;
        pairsTwelveRow3[3] = 208;
        pairsTwelveRow3[4] = 76 + offsetEleven;
        pairsTwelveRow3[5] = 1;
        pairsTwelveRows[3] = pairsTwelveRow3;
        pairsTwelve = pairsTwelveRows;

        // Unlike extraEight, element 4 stays 0 and element 3 is 8, smaller than element 1 at 118.
        // Element 7 is 35000, against 32768 in extraEight.
        int[] extraTwelveValues = new int[9];
        extraTwelveValues[0] = oneSlotAlt;
        extraTwelveValues[1] = 118;
        extraTwelveValues[2] = 54 + offsetEleven;
        extraTwelveValues[3] = 8;
        extraTwelveValues[5] = 14;
        extraTwelveValues[7] = 35000;
        extraTwelve = extraTwelveValues;

        // Rows 0, 5, 9 and 14 begin with 0 because only element 1 is written.
        int[][] pointsTwelveRows = new int[15][];
        int[] pointsTwelveRow0 = new int[2];
        pointsTwelveRow0[1] = 21;
        pointsTwelveRows[0] = pointsTwelveRow0;
        pointsTwelveRows[1] = new int[]{248, 20};
        pointsTwelveRows[2] = new int[]{199, 3};
        pointsTwelveRows[3] = new int[]{255, 21};
        pointsTwelveRows[4] = new int[]{255, 20};
        int[] pointsTwelveRow5 = new int[2];
        pointsTwelveRow5[1] = 21;
        pointsTwelveRows[5] = pointsTwelveRow5;
        pointsTwelveRows[6] = new int[]{254, 20};
        pointsTwelveRows[7] = new int[]{2, 23};
        pointsTwelveRows[8] = new int[]{6, 22};
        int[] pointsTwelveRow9 = new int[2];
        pointsTwelveRow9[1] = 21;
        pointsTwelveRows[9] = pointsTwelveRow9;
        pointsTwelveRows[10] = new int[]{255, 17};
        pointsTwelveRows[11] = new int[]{8, 19};
        pointsTwelveRows[12] = new int[]{255, 21};
        pointsTwelveRows[13] = new int[]{255, 20};
        int[] pointsTwelveRow14 = new int[2];
        pointsTwelveRow14[1] = 20;
        pointsTwelveRows[14] = pointsTwelveRow14;
        pointsTwelve = pointsTwelveRows;

        // Elements 1 and 4 are 54 + 32 = 86, as in paramsEight; the two arrays differ only in
        // element 6, which is 4 here against 3.
        paramsTwelve = new int[]{19, 54 + offsetEleven, zeroSlotThird, 182, 54 + offsetEleven, 14, 4, 5};

        // Sixteen rows. Rows 0 to 3 outline 20 to 208 between 35 and 56, and rows 4 and 5 hold 152
        // and 131 from 56 to 112. Rows 6 to 12 run from 152 around through 163 and 120 to 131,112,
        // the end of row 5.
        int[][] segmentsThirteenRows = new int[16][];
        int[] segmentsThirteenRow0 = new int[5];
        segmentsThirteenRow0[1] = 20;
        segmentsThirteenRow0[2] = 19 + offsetTwelve;
        segmentsThirteenRow0[3] = 208;
        segmentsThirteenRow0[4] = 19 + offsetTwelve;
        segmentsThirteenRows[0] = segmentsThirteenRow0;
        segmentsThirteenRows[1] = new int[]{2, 208, 19 + offsetTwelve, 208, 40 + offsetTwelve};
        segmentsThirteenRows[2] = new int[]{4, 152, 40 + offsetTwelve, 208, 40 + offsetTwelve};
        segmentsThirteenRows[3] = new int[]{4, 20, 40 + offsetTwelve, 131, 40 + offsetTwelve};
        segmentsThirteenRows[4] = new int[]{2, 152, 40 + offsetTwelve, 152, 96 + offsetTwelve};
        segmentsThirteenRows[5] = new int[]{6, 131, 40 + offsetTwelve, 131, 96 + offsetTwelve};
        segmentsThirteenRows[6] = new int[]{1, 152, 95 + offsetTwelve, 163, 106 + offsetTwelve};
        segmentsThirteenRows[7] = new int[]{2, 163, 106 + offsetTwelve, 163, 127 + offsetTwelve};
        segmentsThirteenRows[8] = new int[]{3, 151, 139 + offsetTwelve, 163, 127 + offsetTwelve};
        segmentsThirteenRows[9] = new int[]{4, 133, 139 + offsetTwelve, 151, 139 + offsetTwelve};
        segmentsThirteenRows[10] = new int[]{5, 120, 126 + offsetTwelve, 133, 139 + offsetTwelve};
        segmentsThirteenRows[11] = new int[]{6, 120, 107 + offsetTwelve, 120, 127 + offsetTwelve};
        segmentsThirteenRows[12] = new int[]{7, 120, 107 + offsetTwelve, 131, 96 + offsetTwelve};
        // Rows 13 to 15 form a small triangle between 134 and 150, with its long side at 47 and
        // its third vertex at 142,55.
        segmentsThirteenRows[13] = new int[]{4, 134, 31 + offsetTwelve, 150, 31 + offsetTwelve};
        segmentsThirteenRows[14] = new int[]{1, 134, 31 + offsetTwelve, 142, 39 + offsetTwelve};
        segmentsThirteenRows[15] = new int[]{7, 142, 39 + offsetTwelve, 150, 31 + offsetTwelve};
        segmentsThirteen = segmentsThirteenRows;

        // Row 0 spans 8 to 28 over 26 to 53. Row 1 continues from 28 to 220 over 26 to 176, the
        // largest element-4 value in this group.
        int[][] pairsThirteenRows = new int[2][];
        int[] pairsThirteenRow0 = new int[11];
        pairsThirteenRow0[0] = oneSlot;
        pairsThirteenRow0[1] = 8;
        pairsThirteenRow0[2] = 10 + offsetTwelve;
        pairsThirteenRow0[3] = 28;
        pairsThirteenRow0[4] = 37 + offsetTwelve;
        pairsThirteenRow0[5] = 1;
        pairsThirteenRows[0] = pairsThirteenRow0;
        int[] pairsThirteenRow1 = new int[11];
        pairsThirteenRow1[0] = zeroSlot;
        pairsThirteenRow1[1] = 28;
        pairsThirteenRow1[2] = 10 + offsetTwelve;
        pairsThirteenRow1[3] = 220;
        pairsThirteenRow1[4] = 160 + offsetTwelve;
        pairsThirteenRow1[5] = 1;
        pairsThirteenRows[1] = pairsThirteenRow1;
        pairsThirteen = pairsThirteenRows;

        // Only row 6 begins with 0 here.
        int[][] pointsThirteenRows = new int[15][];
        pointsThirteenRows[0] = new int[]{1, 39};
        pointsThirteenRows[1] = new int[]{2, 30};
        pointsThirteenRows[2] = new int[]{74, 9};
        pointsThirteenRows[3] = new int[]{255, 30};
        pointsThirteenRows[4] = new int[]{120, 24};
        pointsThirteenRows[5] = new int[]{62, 5};
        int[] pointsThirteenRow6 = new int[2];
        pointsThirteenRow6[1] = 32;
        pointsThirteenRows[6] = pointsThirteenRow6;
        pointsThirteenRows[7] = new int[]{115, 20};
        pointsThirteenRows[8] = new int[]{62, 18};
        pointsThirteenRows[9] = new int[]{225, 4};
        pointsThirteenRows[10] = new int[]{12, 28};
        pointsThirteenRows[11] = new int[]{91, 23};
        pointsThirteenRows[12] = new int[]{3, 17};
        pointsThirteenRows[13] = new int[]{67, 16};
        pointsThirteenRows[14] = new int[]{165, 2};
        pointsThirteen = pointsThirteenRows;

        // Element 1 is 30 + 16 = 46, eleven above segmentsThirteen's 35, while element 4 is 119 +
        // 16 = 135 and element 3 is 141.
        paramsThirteen = new int[]{19, 30 + offsetTwelve, zeroSlotThird, 141, 119 + offsetTwelve, 16, 2, 5};

        // Fourteen rows. Rows 0 to 3 span 28 to 160 at 35 and 28 to 139 at 56, and hold 139 from
        // 56 to 120 and 160 from 35 to 120. Rows 4 to 10 form a chain from 160 through 171 and 128
        // to 139,120.
        int[][] segmentsFourteenRows = new int[14][];
        int[] segmentsFourteenRow0 = new int[5];
        segmentsFourteenRow0[1] = 28;
        segmentsFourteenRow0[2] = 27 + offsetThirteen;
        segmentsFourteenRow0[3] = 160;
        segmentsFourteenRow0[4] = 27 + offsetThirteen;
        segmentsFourteenRows[0] = segmentsFourteenRow0;
        segmentsFourteenRows[1] = new int[]{4, 28, 48 + offsetThirteen, 139, 48 + offsetThirteen};
        segmentsFourteenRows[2] = new int[]{6, 139, 48 + offsetThirteen, 139, 112 + offsetThirteen};
        segmentsFourteenRows[3] = new int[]{2, 160, 27 + offsetThirteen, 160, 112 + offsetThirteen};
        segmentsFourteenRows[4] = new int[]{1, 160, 111 + offsetThirteen, 171, 122 + offsetThirteen};
        segmentsFourteenRows[5] = new int[]{2, 171, 122 + offsetThirteen, 171, 143 + offsetThirteen};
        segmentsFourteenRows[6] = new int[]{3, 159, 155 + offsetThirteen, 171, 143 + offsetThirteen};
        segmentsFourteenRows[7] = new int[]{4, 141, 155 + offsetThirteen, 159, 155 + offsetThirteen};
        segmentsFourteenRows[8] = new int[]{5, 128, 142 + offsetThirteen, 141, 155 + offsetThirteen};
        segmentsFourteenRows[9] = new int[]{6, 128, 123 + offsetThirteen, 128, 143 + offsetThirteen};
        segmentsFourteenRows[10] = new int[]{7, 128, 123 + offsetThirteen, 139, 112 + offsetThirteen};
        // Rows 11 to 13 hold 147 from 35 to 44, step diagonally to 152,49, and run across to
        // 160,49. This is the same step as segmentsSeven rows 13 to 15, moved by 48 in element 1.
        segmentsFourteenRows[11] = new int[]{2, 147, 27 + offsetThirteen, 147, 36 + offsetThirteen};
        segmentsFourteenRows[12] = new int[]{1, 147, 36 + offsetThirteen, 152, 41 + offsetThirteen};
        int[] segmentsFourteenRow13 = new int[5];
        segmentsFourteenRow13[1] = 152;
        segmentsFourteenRow13[2] = 41 + offsetThirteen;
        segmentsFourteenRow13[3] = 160;
        segmentsFourteenRow13[4] = 41 + offsetThirteen;
        segmentsFourteenRows[13] = segmentsFourteenRow13;
        segmentsFourteen = segmentsFourteenRows;

        // Six rows. Rows 0 to 3 chain through 8, 28, 63 and 127 and end at 160. Rows 4 and 5 cover
        // 137 to 160 and 120 to 183, overlapping those ranges, while their elements 2 and 4 chain
        // 65, 111 and 178.
        int[][] pairsFourteenRows = new int[6][];
        int[] pairsFourteenRow0 = new int[11];
        pairsFourteenRow0[0] = oneSlot;
        pairsFourteenRow0[1] = 8;
        pairsFourteenRow0[2] = 26 + offsetThirteen;
        pairsFourteenRow0[3] = 28;
        pairsFourteenRow0[4] = 53 + offsetThirteen;
        pairsFourteenRow0[5] = 1;
        pairsFourteenRows[0] = pairsFourteenRow0;
        int[] pairsFourteenRow1 = new int[11];
        pairsFourteenRow1[0] = zeroSlot;
        pairsFourteenRow1[1] = 28;
        pairsFourteenRow1[2] = 26 + offsetThirteen;
        pairsFourteenRow1[3] = 63;
        pairsFourteenRow1[4] = 50 + offsetThirteen;
        pairsFourteenRow1[5] = 1;
        pairsFourteenRows[1] = pairsFourteenRow1;
        int[] pairsFourteenRow2 = new int[11];
        pairsFourteenRow2[0] = zeroSlot;
        pairsFourteenRow2[1] = 63;
        pairsFourteenRow2[2] = 26 + offsetThirteen;
        pairsFourteenRow2[3] = 127;
        pairsFourteenRow2[4] = 50 + offsetThirteen;
        pairsFourteenRow2[6] = -1500;
        pairsFourteenRow2[9] = 4285;
        pairsFourteenRows[2] = pairsFourteenRow2;
        int[] pairsFourteenRow3 = new int[11];
        pairsFourteenRow3[0] = zeroSlot;
        pairsFourteenRow3[1] = 127;
        pairsFourteenRow3[2] = 26 + offsetThirteen;
        pairsFourteenRow3[3] = 160;
        pairsFourteenRow3[4] = 57 + offsetThirteen;
        pairsFourteenRow3[5] = 1;
        // Rows 3 and 4 both carry 278528 in element 8, the value that pairsNine row 1 and
        // pairsEighteen row 0 also use.
        pairsFourteenRow3[8] = 278528;
        pairsFourteenRows[3] = pairsFourteenRow3;
        int[] pairsFourteenRow4 = new int[11];
        pairsFourteenRow4[0] = zeroSlot;
        pairsFourteenRow4[1] = 137;
        pairsFourteenRow4[2] = 57 + offsetThirteen;
        pairsFourteenRow4[3] = 160;
        pairsFourteenRow4[4] = 103 + offsetThirteen;
        // Row 4 uses the same element positions as pairsNine row 1, holding 1500 and -5699 in
        // elements 7 and 10, and leaves element 5 at 0.
        pairsFourteenRow4[7] = 1500;
        pairsFourteenRow4[8] = 278528;
        pairsFourteenRow4[10] = -5699;
        pairsFourteenRows[4] = pairsFourteenRow4;
        int[] pairsFourteenRow5 = new int[11];
        pairsFourteenRow5[0] = zeroSlot;
        pairsFourteenRow5[1] = 120;
        pairsFourteenRow5[2] = 103 + offsetThirteen;
        pairsFourteenRow5[3] = 183;
        pairsFourteenRow5[4] = 170 + offsetThirteen;
        pairsFourteenRow5[5] = 1;
        pairsFourteenRows[5] = pairsFourteenRow5;
        pairsFourteen = pairsFourteenRows;

        // Rows 1, 10 and 13 begin with 0.
        int[][] pointsFourteenRows = new int[15][];
        pointsFourteenRows[0] = new int[]{243, 29};
        int[] pointsFourteenRow1 = new int[2];
        pointsFourteenRow1[1] = 30;
        pointsFourteenRows[1] = pointsFourteenRow1;
        pointsFourteenRows[2] = new int[]{189, 3};
        pointsFourteenRows[3] = new int[]{254, 33};
        pointsFourteenRows[4] = new int[]{247, 30};
        pointsFourteenRows[5] = new int[]{218, 2};
        pointsFourteenRows[6] = new int[]{254, 30};
        pointsFourteenRows[7] = new int[]{25, 30};
        pointsFourteenRows[8] = new int[]{62, 2};
        pointsFourteenRows[9] = new int[]{193, 4};
        int[] pointsFourteenRow10 = new int[2];
        pointsFourteenRow10[1] = 19;
        pointsFourteenRows[10] = pointsFourteenRow10;
        pointsFourteenRows[11] = new int[]{1, 37};
        pointsFourteenRows[12] = new int[]{252, 27};
        int[] pointsFourteenRow13 = new int[2];
        pointsFourteenRow13[1] = 29;
        pointsFourteenRows[13] = pointsFourteenRow13;
        pointsFourteenRows[14] = new int[]{182, 5};
        pointsFourteen = pointsFourteenRows;

        // Element 1 is 38 + 8 = 46, eleven above segmentsFourteen's 35, and element 4 is 135 + 8 =
        // 143. Element 6 is 6.
        paramsFourteen = new int[]{19, 38 + offsetThirteen, zeroSlotThird, 149, 135 + offsetThirteen, 14, 6, 5};

        // Twenty-one rows. Rows 0 to 8 match segmentsThree rows 0 to 8 in elements 1 and 3, apart
        // from the starting value 26, and sit 8 lower in elements 2 and 4, at 75 and 96. Rows 9 to
        // 20 are four three-row groups, at 94, 62, 158 and 126.
        int[][] segmentsFifteenRows = new int[21][];
        segmentsFifteenRows[0] = new int[]{4, 26, 56 + offsetFourteen, 192, 56 + offsetFourteen};
        int[] segmentsFifteenRow1 = new int[5];
        segmentsFifteenRow1[1] = 26;
        segmentsFifteenRow1[2] = 35 + offsetFourteen;
        segmentsFifteenRow1[3] = 191;
        segmentsFifteenRow1[4] = 35 + offsetFourteen;
        segmentsFifteenRows[1] = segmentsFifteenRow1;
        segmentsFifteenRows[2] = new int[]{7, 191, 35 + offsetFourteen, 202, 24 + offsetFourteen};
        int[] segmentsFifteenRow3 = new int[5];
        segmentsFifteenRow3[1] = 202;
        segmentsFifteenRow3[2] = 24 + offsetFourteen;
        segmentsFifteenRow3[3] = 224;
        segmentsFifteenRow3[4] = 24 + offsetFourteen;
        segmentsFifteenRows[3] = segmentsFifteenRow3;
        segmentsFifteenRows[4] = new int[]{1, 224, 24 + offsetFourteen, 235, 35 + offsetFourteen};
        segmentsFifteenRows[5] = new int[]{2, 235, 35 + offsetFourteen, 235, 58 + offsetFourteen};
        segmentsFifteenRows[6] = new int[]{3, 225, 68 + offsetFourteen, 235, 58 + offsetFourteen};
        segmentsFifteenRows[7] = new int[]{4, 204, 68 + offsetFourteen, 225, 68 + offsetFourteen};
        segmentsFifteenRows[8] = new int[]{5, 192, 56 + offsetFourteen, 204, 68 + offsetFourteen};
        // The groups at 94 and 158 span 75 to 84 and are joined at 84 by a code 0 row. The groups
        // at 62 and 126 span 88 to 96 and are joined at 88 by a code 4 row. All four groups are
        // ten units wide.
        segmentsFifteenRows[9] = new int[]{2, 94, 35 + offsetFourteen, 94, 44 + offsetFourteen};
        int[] segmentsFifteenRow10 = new int[5];
        segmentsFifteenRow10[1] = 94;
        segmentsFifteenRow10[2] = 44 + offsetFourteen;
        segmentsFifteenRow10[3] = 104;
        segmentsFifteenRow10[4] = 44 + offsetFourteen;
        segmentsFifteenRows[10] = segmentsFifteenRow10;
        segmentsFifteenRows[11] = new int[]{6, 104, 35 + offsetFourteen, 104, 44 + offsetFourteen};
        segmentsFifteenRows[12] = new int[]{2, 62, 48 + offsetFourteen, 62, 56 + offsetFourteen};
        segmentsFifteenRows[13] = new int[]{4, 62, 48 + offsetFourteen, 72, 48 + offsetFourteen};
        segmentsFifteenRows[14] = new int[]{6, 72, 48 + offsetFourteen, 72, 56 + offsetFourteen};
        segmentsFifteenRows[15] = new int[]{2, 158, 35 + offsetFourteen, 158, 44 + offsetFourteen};
        int[] segmentsFifteenRow16 = new int[5];
        segmentsFifteenRow16[1] = 158;
        segmentsFifteenRow16[2] = 44 + offsetFourteen;
        segmentsFifteenRow16[3] = 168;
        segmentsFifteenRow16[4] = 44 + offsetFourteen;
        segmentsFifteenRows[16] = segmentsFifteenRow16;
        segmentsFifteenRows[17] = new int[]{6, 168, 35 + offsetFourteen, 168, 44 + offsetFourteen};
        segmentsFifteenRows[18] = new int[]{2, 126, 48 + offsetFourteen, 126, 56 + offsetFourteen};
        segmentsFifteenRows[19] = new int[]{4, 126, 48 + offsetFourteen, 136, 48 + offsetFourteen};
        segmentsFifteenRows[20] = new int[]{6, 136, 48 + offsetFourteen, 136, 56 + offsetFourteen};
        segmentsFifteen = segmentsFifteenRows;

        // Row 1 has the same values as pairsTen row 1. Row 0 shares its 8 and 28 with pairsTen but
        // spans 74 to 99 in elements 2 and 4, against 48 to 98 there.
        int[][] pairsFifteenRows = new int[2][];
        int[] pairsFifteenRow0 = new int[11];
        pairsFifteenRow0[0] = oneSlot;
        pairsFifteenRow0[1] = 8;
        pairsFifteenRow0[2] = 34 + offsetFourteen;
        pairsFifteenRow0[3] = 28;
        pairsFifteenRow0[4] = 59 + offsetFourteen;
        pairsFifteenRow0[5] = 1;
        pairsFifteenRows[0] = pairsFifteenRow0;
        int[] pairsFifteenRow1 = new int[11];
        pairsFifteenRow1[0] = zeroSlot;
        pairsFifteenRow1[1] = 28;
        pairsFifteenRow1[2] = 15 + offsetFourteen;
        pairsFifteenRow1[3] = 246;
        pairsFifteenRow1[4] = 80 + offsetFourteen;
        pairsFifteenRow1[5] = 1;
        pairsFifteenRows[1] = pairsFifteenRow1;
        pairsFifteen = pairsFifteenRows;

        int[][] pointsFifteenRows = new int[15][];
        // Row 0 is 255, 255, and row 1 begins with 0.
        pointsFifteenRows[0] = new int[]{255, 255};
        int[] pointsFifteenRow1 = new int[2];
        pointsFifteenRow1[1] = 34;
        pointsFifteenRows[1] = pointsFifteenRow1;
        pointsFifteenRows[2] = new int[]{107, 3};
        pointsFifteenRows[3] = new int[]{255, 28};
        pointsFifteenRows[4] = new int[]{6, 16};
        pointsFifteenRows[5] = new int[]{194, 3};
        pointsFifteenRows[6] = new int[]{253, 23};
        pointsFifteenRows[7] = new int[]{27, 22};
        pointsFifteenRows[8] = new int[]{67, 3};
        pointsFifteenRows[9] = new int[]{254, 14};
        pointsFifteenRows[10] = new int[]{236, 21};
        pointsFifteenRows[11] = new int[]{152, 25};
        pointsFifteenRows[12] = new int[]{243, 18};
        pointsFifteenRows[13] = new int[]{6, 13};
        pointsFifteenRows[14] = new int[]{237, 3};
        pointsFifteen = pointsFifteenRows;

        // Elements 1 and 4 differ slightly, 46 + 40 = 86 and 51 + 40 = 91. Element 7 is 4.
        paramsFifteen = new int[]{19, 46 + offsetFourteen, zeroSlotThird, 214, 51 + offsetFourteen, 21, 2, 4};

        // Thirteen rows. Rows 0 to 8 form the chain from 28 to 136 at 83 and 104 out to 179. Rows
        // 9 to 12 are four rows that close on themselves, from 126 to 133 between 87 and 100.
        int[][] segmentsSixteenRows = new int[13][];
        int[] segmentsSixteenRow0 = new int[5];
        segmentsSixteenRow0[1] = 28;
        segmentsSixteenRow0[2] = 43 + offsetFifteen;
        segmentsSixteenRow0[3] = 135;
        segmentsSixteenRow0[4] = 43 + offsetFifteen;
        segmentsSixteenRows[0] = segmentsSixteenRow0;
        segmentsSixteenRows[1] = new int[]{4, 28, 64 + offsetFifteen, 136, 64 + offsetFifteen};
        segmentsSixteenRows[2] = new int[]{7, 135, 43 + offsetFifteen, 146, 32 + offsetFifteen};
        int[] segmentsSixteenRow3 = new int[5];
        segmentsSixteenRow3[1] = 146;
        segmentsSixteenRow3[2] = 32 + offsetFifteen;
        segmentsSixteenRow3[3] = 168;
        segmentsSixteenRow3[4] = 32 + offsetFifteen;
        segmentsSixteenRows[3] = segmentsSixteenRow3;
        segmentsSixteenRows[4] = new int[]{1, 168, 32 + offsetFifteen, 179, 43 + offsetFifteen};
        segmentsSixteenRows[5] = new int[]{2, 179, 43 + offsetFifteen, 179, 66 + offsetFifteen};
        segmentsSixteenRows[6] = new int[]{3, 169, 76 + offsetFifteen, 179, 66 + offsetFifteen};
        segmentsSixteenRows[7] = new int[]{4, 148, 76 + offsetFifteen, 169, 76 + offsetFifteen};
        segmentsSixteenRows[8] = new int[]{5, 136, 64 + offsetFifteen, 148, 76 + offsetFifteen};
        segmentsSixteenRows[9] = new int[]{2, 126, 47 + offsetFifteen, 126, 60 + offsetFifteen};
        int[] segmentsSixteenRow10 = new int[5];
        segmentsSixteenRow10[1] = 126;
        segmentsSixteenRow10[2] = 47 + offsetFifteen;
        segmentsSixteenRow10[3] = 133;
        segmentsSixteenRow10[4] = 47 + offsetFifteen;
        segmentsSixteenRows[10] = segmentsSixteenRow10;
        segmentsSixteenRows[11] = new int[]{6, 133, 47 + offsetFifteen, 133, 60 + offsetFifteen};
        segmentsSixteenRows[12] = new int[]{4, 126, 60 + offsetFifteen, 133, 60 + offsetFifteen};
        segmentsSixteen = segmentsSixteenRows;

        // Three rows, over 8 to 64, 64 to 128 and 128 to 185. Row 2 widens elements 2 and 4 to 68
        // to 123, against 78 to 108 for rows 0 and 1.
        int[][] pairsSixteenRows = new int[3][];
        int[] pairsSixteenRow0 = new int[11];
        pairsSixteenRow0[0] = oneSlot;
        pairsSixteenRow0[1] = 8;
        pairsSixteenRow0[2] = 38 + offsetFifteen;
        pairsSixteenRow0[3] = 64;
        pairsSixteenRow0[4] = 68 + offsetFifteen;
        pairsSixteenRow0[5] = 1;
        pairsSixteenRows[0] = pairsSixteenRow0;
        int[] pairsSixteenRow1 = new int[11];
        pairsSixteenRow1[0] = zeroSlot;
        pairsSixteenRow1[1] = 64;
        pairsSixteenRow1[2] = 38 + offsetFifteen;
        pairsSixteenRow1[3] = 128;
        pairsSixteenRow1[4] = 68 + offsetFifteen;
        pairsSixteenRow1[6] = -1200;
        // Row 1's element 9, 4096, times its width of 128 − 64 = 64 gives 262144, the element 8 of
        // row 2; these are the same figures as in pairsSix.
        pairsSixteenRow1[9] = 4096;
        pairsSixteenRows[1] = pairsSixteenRow1;
        int[] pairsSixteenRow2 = new int[11];
        pairsSixteenRow2[0] = zeroSlot;
        pairsSixteenRow2[1] = 128;
        pairsSixteenRow2[2] = 28 + offsetFifteen;
        pairsSixteenRow2[3] = 185;
        pairsSixteenRow2[4] = 83 + offsetFifteen;
        pairsSixteenRow2[5] = 1;
        pairsSixteenRow2[8] = 262144;
        pairsSixteenRows[2] = pairsSixteenRow2;
        pairsSixteen = pairsSixteenRows;

        // Only row 10 begins with 0.
        int[][] pointsSixteenRows = new int[15][];
        pointsSixteenRows[0] = new int[]{250, 30};
        pointsSixteenRows[1] = new int[]{251, 24};
        pointsSixteenRows[2] = new int[]{120, 4};
        pointsSixteenRows[3] = new int[]{254, 25};
        pointsSixteenRows[4] = new int[]{3, 29};
        pointsSixteenRows[5] = new int[]{84, 7};
        pointsSixteenRows[6] = new int[]{253, 17};
        pointsSixteenRows[7] = new int[]{247, 23};
        pointsSixteenRows[8] = new int[]{251, 24};
        pointsSixteenRows[9] = new int[]{119, 5};
        int[] pointsSixteenRow10 = new int[2];
        pointsSixteenRow10[1] = 24;
        pointsSixteenRows[10] = pointsSixteenRow10;
        pointsSixteenRows[11] = new int[]{246, 26};
        pointsSixteenRows[12] = new int[]{7, 23};
        pointsSixteenRows[13] = new int[]{250, 25};
        pointsSixteenRows[14] = new int[]{140, 8};
        pointsSixteen = pointsSixteenRows;

        // Elements 1 and 4 are 54 + 40 = 94, eleven above the 83 of segmentsSixteen row 0.
        paramsSixteen = new int[]{19, 54 + offsetFifteen, zeroSlotThird, 158, 54 + offsetFifteen, 13, 3, 5};

        // Fourteen rows. Rows 0 to 8 form the same kind of chain between 28 and 195, at 75 and 96.
        // Rows 9 to 13 form a five-row shape from 102 to 127, between 79 and 92.
        int[][] segmentsSeventeenRows = new int[14][];
        int[] segmentsSeventeenRow0 = new int[5];
        segmentsSeventeenRow0[1] = 28;
        segmentsSeventeenRow0[2] = 35 + offsetSixteen;
        segmentsSeventeenRow0[3] = 151;
        segmentsSeventeenRow0[4] = 35 + offsetSixteen;
        segmentsSeventeenRows[0] = segmentsSeventeenRow0;
        segmentsSeventeenRows[1] = new int[]{4, 28, 56 + offsetSixteen, 152, 56 + offsetSixteen};
        segmentsSeventeenRows[2] = new int[]{7, 151, 35 + offsetSixteen, 162, 24 + offsetSixteen};
        int[] segmentsSeventeenRow3 = new int[5];
        segmentsSeventeenRow3[1] = 162;
        segmentsSeventeenRow3[2] = 24 + offsetSixteen;
        segmentsSeventeenRow3[3] = 184;
        segmentsSeventeenRow3[4] = 24 + offsetSixteen;
        segmentsSeventeenRows[3] = segmentsSeventeenRow3;
        segmentsSeventeenRows[4] = new int[]{1, 184, 24 + offsetSixteen, 195, 35 + offsetSixteen};
        segmentsSeventeenRows[5] = new int[]{2, 195, 35 + offsetSixteen, 195, 58 + offsetSixteen};
        segmentsSeventeenRows[6] = new int[]{3, 185, 68 + offsetSixteen, 195, 58 + offsetSixteen};
        segmentsSeventeenRows[7] = new int[]{4, 164, 68 + offsetSixteen, 185, 68 + offsetSixteen};
        segmentsSeventeenRows[8] = new int[]{5, 152, 56 + offsetSixteen, 164, 68 + offsetSixteen};
        segmentsSeventeenRows[9] = new int[]{2, 102, 39 + offsetSixteen, 102, 52 + offsetSixteen};
        int[] segmentsSeventeenRow10 = new int[5];
        segmentsSeventeenRow10[1] = 102;
        segmentsSeventeenRow10[2] = 39 + offsetSixteen;
        segmentsSeventeenRow10[3] = 120;
        segmentsSeventeenRow10[4] = 39 + offsetSixteen;
        segmentsSeventeenRows[10] = segmentsSeventeenRow10;
        segmentsSeventeenRows[11] = new int[]{5, 120, 39 + offsetSixteen, 127, 46 + offsetSixteen};
        segmentsSeventeenRows[12] = new int[]{7, 120, 52 + offsetSixteen, 127, 45 + offsetSixteen};
        segmentsSeventeenRows[13] = new int[]{4, 102, 52 + offsetSixteen, 120, 52 + offsetSixteen};
        segmentsSeventeen = segmentsSeventeenRows;

        // Three rows, over 8 to 72, 72 to 136 and 136 to 201. In elements 2 and 4, row 0 spans 70
        // to 110, row 1 spans 70 to 100 and row 2 spans 60 to 115.
        int[][] pairsSeventeenRows = new int[3][];
        int[] pairsSeventeenRow0 = new int[11];
        pairsSeventeenRow0[0] = oneSlot;
        pairsSeventeenRow0[1] = 8;
        pairsSeventeenRow0[2] = 30 + offsetSixteen;
        pairsSeventeenRow0[3] = 72;
        pairsSeventeenRow0[4] = 70 + offsetSixteen;
        pairsSeventeenRow0[5] = 1;
        pairsSeventeenRows[0] = pairsSeventeenRow0;
        int[] pairsSeventeenRow1 = new int[11];
        pairsSeventeenRow1[0] = zeroSlot;
        pairsSeventeenRow1[1] = 72;
        pairsSeventeenRow1[2] = 30 + offsetSixteen;
        pairsSeventeenRow1[3] = 136;
        pairsSeventeenRow1[4] = 60 + offsetSixteen;
        pairsSeventeenRow1[6] = -1200;
        // Row 1's element 9, 4096, times 136 − 72 = 64 again gives the 262144 that row 2 holds in
        // element 8.
        pairsSeventeenRow1[9] = 4096;
        pairsSeventeenRows[1] = pairsSeventeenRow1;
        int[] pairsSeventeenRow2 = new int[11];
        pairsSeventeenRow2[0] = zeroSlot;
        pairsSeventeenRow2[1] = 136;
        pairsSeventeenRow2[2] = 20 + offsetSixteen;
        pairsSeventeenRow2[3] = 201;
        pairsSeventeenRow2[4] = 75 + offsetSixteen;
        pairsSeventeenRow2[5] = 1;
        pairsSeventeenRow2[8] = 262144;
        pairsSeventeenRows[2] = pairsSeventeenRow2;
        pairsSeventeen = pairsSeventeenRows;

        // Rows 6 and 9 begin with 0.
        int[][] pointsSeventeenRows = new int[15][];
        pointsSeventeenRows[0] = new int[]{251, 23};
        pointsSeventeenRows[1] = new int[]{4, 24};
        pointsSeventeenRows[2] = new int[]{143, 4};
        pointsSeventeenRows[3] = new int[]{5, 25};
        pointsSeventeenRows[4] = new int[]{82, 13};
        pointsSeventeenRows[5] = new int[]{208, 4};
        int[] pointsSeventeenRow6 = new int[2];
        pointsSeventeenRow6[1] = 21;
        pointsSeventeenRows[6] = pointsSeventeenRow6;
        pointsSeventeenRows[7] = new int[]{254, 19};
        pointsSeventeenRows[8] = new int[]{250, 21};
        int[] pointsSeventeenRow9 = new int[2];
        pointsSeventeenRow9[1] = 7;
        pointsSeventeenRows[9] = pointsSeventeenRow9;
        pointsSeventeenRows[10] = new int[]{251, 18};
        pointsSeventeenRows[11] = new int[]{255, 23};
        pointsSeventeenRows[12] = new int[]{252, 37};
        pointsSeventeenRows[13] = new int[]{2, 12};
        pointsSeventeenRows[14] = new int[]{99, 6};
        pointsSeventeen = pointsSeventeenRows;

        // Elements 1 and 4 are 46 + 40 = 86, eleven above segmentsSeventeen's 75. Element 0 is 20,
        // a value no other params array uses.
        paramsSeventeen = new int[]{20, 46 + offsetSixteen, zeroSlotThird, 174, 46 + offsetSixteen, 13, 3, 5};

        // Seven rows that, like segmentsNine, carry the offset in elements 1 and 3. A code 6 row
        // at 75 and a code 2 row at 96 run from 91 to 178, and short rows between 89 and 92 sit
        // between them.
        int[][] segmentsEighteenRows = new int[7][];
        segmentsEighteenRows[0] = new int[]{6, 35 + offsetSeventeen, 91, 35 + offsetSeventeen, 178};
        int[] segmentsEighteenRow1 = new int[5];
        segmentsEighteenRow1[1] = 35 + offsetSeventeen;
        segmentsEighteenRow1[2] = 91;
        segmentsEighteenRow1[3] = 43 + offsetSeventeen;
        segmentsEighteenRow1[4] = 91;
        segmentsEighteenRows[1] = segmentsEighteenRow1;
        // Rows 2 to 4 are short: a code 6 row at 83 and a code 2 row at 88, each from 89 to 92, on
        // either side of a code 0 row spanning 70 to 100 at 89.
        segmentsEighteenRows[2] = new int[]{6, 43 + offsetSeventeen, 89, 43 + offsetSeventeen, 92};
        int[] segmentsEighteenRow3 = new int[5];
        segmentsEighteenRow3[1] = 30 + offsetSeventeen;
        segmentsEighteenRow3[2] = 89;
        segmentsEighteenRow3[3] = 60 + offsetSeventeen;
        segmentsEighteenRow3[4] = 89;
        segmentsEighteenRows[3] = segmentsEighteenRow3;
        segmentsEighteenRows[4] = new int[]{2, 48 + offsetSeventeen, 89, 48 + offsetSeventeen, 92};
        int[] segmentsEighteenRow5 = new int[5];
        segmentsEighteenRow5[1] = 48 + offsetSeventeen;
        segmentsEighteenRow5[2] = 91;
        segmentsEighteenRow5[3] = 56 + offsetSeventeen;
        segmentsEighteenRow5[4] = 91;
        segmentsEighteenRows[5] = segmentsEighteenRow5;
        segmentsEighteenRows[6] = new int[]{2, 56 + offsetSeventeen, 91, 56 + offsetSeventeen, 178};
        segmentsEighteen = segmentsEighteenRows;

        // Row 0 is led by zeroSlot and row 1 by oneSlot, the reverse of every other group that
        // uses oneSlot. Row 0 repeats pairsNine row 1's 1000, 278528 and -4157 in elements 7, 8
        // and 10.
        int[][] pairsEighteenRows = new int[2][];
        int[] pairsEighteenRow0 = new int[11];
        pairsEighteenRow0[0] = zeroSlot;
        pairsEighteenRow0[1] = 30 + offsetSeventeen;
        pairsEighteenRow0[2] = 86;
        pairsEighteenRow0[3] = 64 + offsetSeventeen;
        pairsEighteenRow0[4] = 160;
        pairsEighteenRow0[7] = 1000;
        pairsEighteenRow0[8] = 278528;
        pairsEighteenRow0[10] = -4157;
        pairsEighteenRows[0] = pairsEighteenRow0;
        int[] pairsEighteenRow1 = new int[11];
        pairsEighteenRow1[0] = oneSlot;
        // Both rows span 70 to 104 in elements 1 and 3. In elements 2 and 4, row 0 covers 86 to
        // 160, and row 1 picks up at 160 and runs to 198.
        pairsEighteenRow1[1] = 30 + offsetSeventeen;
        pairsEighteenRow1[2] = 160;
        pairsEighteenRow1[3] = 64 + offsetSeventeen;
        pairsEighteenRow1[4] = 198;
        pairsEighteenRow1[5] = 1;
        pairsEighteenRows[1] = pairsEighteenRow1;
        pairsEighteen = pairsEighteenRows;

        // Row 0 is 192, 16; rows 1, 3, 6 and 10 are 255, 255; and every other row is an empty new
        // int[2] of zeros.
        pointsEighteen = new int[][]{{192, 16}, {255, 255}, new int[2], {255, 255}, new int[2], new int[2], {255, 255}, new int[2], new int[2], new int[2], {255, 255}, new int[2], new int[2], new int[2], new int[2]};

        // Same layout as paramsNine. Element 0 is 46 + 40 = 86, eleven above the 75 of
        // segmentsEighteen rows 0 and 1; element 2 is limitValue; element 3 takes the offset as 45
        // + 40 = 85; and element 7 is 1, lower than in any other params array.
        paramsEighteen = new int[]{46 + offsetSeventeen, 186, limitValue, 45 + offsetSeventeen, 91, 7, 2, 1};
    }
}
