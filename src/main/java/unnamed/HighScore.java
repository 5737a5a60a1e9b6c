/*
 * Holds one high-score entry: a name, a score and scoreText, which is the score right-aligned to
 * six characters; compareRank orders two entries by score, then secondaryKey, then tertiaryKey.
 */
package unnamed;

public final class HighScore
{
    public final void set(String s, int i)
    {
        name = s;
        score = i;
        scoreText = padNumber(score, 6);
    }
    
    /**
     * Pads with spaces on the left: 99 at width 6 gives four spaces then "99"; a number longer
     * than width gets no padding.
     */
    private static String padNumber(int i, int width) {
        StringBuffer sb = new StringBuffer(width);
        String str = Integer.toString(i);
        int j = width - str.length();
        for ( int k = 0; k < j; k++ ) {
            sb.append( " " );
        }
        sb.append( str );
        return sb.toString();
    }

    public final void reset()
    {
        name = "---";
        score = 99;
        scoreText = padNumber( score, 6 );
    }
    
    public final int compareRank(HighScore highscore)
    {
        if( score > highscore.score )
            return 1;
        if( score < highscore.score )
            return 2;
        if( secondaryKey > highscore.secondaryKey )
            return 1;
        if( secondaryKey < highscore.secondaryKey )
            return 2;
        // Unlike the first two keys, a smaller tertiaryKey returns 1; all three keys equal returns
        // 0.
        if( tertiaryKey < highscore.tertiaryKey )
            return 1;
        return tertiaryKey <= highscore.tertiaryKey ? 0 : 2;
    }

    public int score;
    public String name;
    public int secondaryKey;
    public int tertiaryKey;
    public HighScore()
    {
        // 0xffffffff is -1 as an int.
        secondaryKey = 0xffffffff;
        tertiaryKey = 0xffffffff;
        score = 99;
        name = "---";
        scoreText = padNumber(score, 6);
    }
    
    public String scoreText;
}
