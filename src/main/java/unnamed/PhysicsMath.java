package unnamed;

/**
 * Fixed-point helpers with 14 fractional bits (16384 = 1.0); angles use 256 steps per turn.
 */
public final class PhysicsMath {

    public static int[] sinTable;

    /**
     * exp must be at least 1; exp 0 or 1 returns base. Each multiply truncates, so error grows
     * with exp.
     */
    private static final long powFixed(long base, int exp) {
        long result = base;
        for (int i = 1; i < exp; i++) {
            result = mulFixed(result, base);
        }
        return result;
    }

    /* lookup a value in the sine table */
    public static final int sin(int angle) {
        // angle must already be 0..255; unlike cos there is no wrap.
        return sinTable[angle];
    }

    /* Cosine via sin(angle + 64). 64 = 256/4 (one quarter turn) */
    public static final int cos(int angle) {
        // Masking wraps the shifted angle, e.g. 200 + 64 = 264 becomes 8.
        return sinTable[(angle + 64) & 255];
    }

    /* Arctan approximation using alternating series expansion */
    private static final int atan(long x) {
        long sum = 0L;
        if (x <= 16384L && x >= -16384L) { // |x| <= 1.0 in fixed-point format
            // n = 1, 5, 9, 13, 17 adds the pairs x^n/n - x^(n+2)/(n+2), i.e. terms through
            // x^19/19.
            for (int n = 1; n < 20; n += 4) {
                sum = sum + (powFixed(x, n) / n) - (powFixed(x, n + 2) / (n + 2));
            }
            return (int)(sum / 402L); // 402 ≈ 16384 * pi / 128: radians to 256-step angle units
        } else {
            // Apply identity: atan(x) = pi/2 - atan(1/x)
            int sign;
            if (x > 0L) {
                sign = 1;
            } else {
                sign = -1;
                // Works on |x| so the series sees a positive argument; sign is reapplied at the
                // end.
                x = -x;
            }
            // Since |x| > 1.0 here, inv is below 1.0 and the series stays within range.
            long inv = divFixed(16384L, x);
            for (int n = 1; n < 20; n += 4) {
                sum = sum + (powFixed(inv, n) / n) - (powFixed(inv, n + 2) / (n + 2));
            }
            // 25735 / 402 is about 64, a quarter turn in angle units.
            return (int)(((25735L - sum) * sign) / 402L); // 25735 ≈ pi/2 in fixed-point
        }
    }

    /* Fixed-point multiplication (14-bit fractional part) */
    public static final long mulFixed(long a, long b) {
        // The product carries 28 fractional bits; the shift brings it back to 14. 0.5 * 0.5: 8192
        // * 8192 >> 14 = 4096. Negative results round toward minus infinity.
        return (a * b) >> 14;
    }

    /* Fixed-point division (14-bit fractional part) */
    private static long divFixed(long a, long b) {
        // b must be nonzero; long division by zero throws ArithmeticException.
        return (a << 14) / b;
    }

    /* Convert integer to fixed-point (*16384) */
    public static final long toFixed(int i) {
        // The shift is done in int before widening, so i must stay within about +/-131071.
        return i << 14;
    }

    /* Convert fixed-point to integer (/16384) */
    public static final int fromFixed(long l) {
        return (int)(l >> 14);
    }

    /*
     * Computes the box swept by a moving sprite over one frame.
     * Fills out[1..4] with {minX, minY, maxX, maxY} and returns out.
     * Handles negative velocity by swapping min/max accordingly.
     */
    public static int[] computeBounds(MovingSprite s, int[] out) {
        // out needs length 5; out[0] is left untouched. Zero velocity takes the else branch and
        // gives min = max = position.
        long minX;
        long maxX;
        if (s.velX > 0L) {
            minX = s.posX;
            maxX = s.posX + s.velX;
        } else {
            minX = s.posX + s.velX;
            maxX = s.posX;
        }
        long minY;
        long maxY;
        if (s.velY > 0L) {
            minY = s.posY;
            maxY = s.posY + s.velY;
        } else {
            minY = s.posY + s.velY;
            maxY = s.posY;
        }
        out[1] = (int)minX;
        out[2] = (int)minY;
        out[3] = (int)maxX;
        out[4] = (int)maxY;
        return out;
    }

    /*
     * Collision resolution between a moving sprite and a wall segment.
     * rect[0] is the segment type (0-7):
     *   0 = horizontal wall hit while moving up (bounces Y)
     *   1 = diagonal along x = y
     *   2 = right wall  (bounces X)
     *   3 = diagonal along x = -y
     *   4 = horizontal wall hit while moving down (bounces Y)
     *   5 = diagonal along x = y
     *   6 = left wall  (bounces X)
     *   7 = diagonal along x = -y
     *
     * On collision: applies velocity reflection with restitution
     * coefficient 8192 (0.5 in fixed-point) and returns true.
     * 11587 ≈ 16384 * cos(45 deg) = 16384 * sin(45 deg)
     */
    public static boolean collideWall(int[] rect, MovingSprite s, int[] sweptBounds) {
        // rect[1..4] are whole units and compared after toFixed. Only velocity changes on a hit;
        // position is left as it is.
        switch (rect[0]) {
            case 0: // top wall
                if (s.velY < 0L
                        && s.posY >= toFixed(rect[2])
                        && s.posY + s.velY <= toFixed(rect[2])
                        && sweptBounds[3] >= toFixed(rect[1])
                        && sweptBounds[1] <= toFixed(rect[3])) {
                    s.velY = -mulFixed(s.velY, 8192L); // bounce Y, restitution 0.5
                    return true;
                }
                break;
            case 1: // diagonal x = y
                if (s.velX >= s.velY
                        && sweptBounds[3] >= toFixed(rect[1])
                        && sweptBounds[1] <= toFixed(rect[3])
                        && sweptBounds[4] >= toFixed(rect[2])
                        && sweptBounds[2] <= toFixed(rect[4])) {
                    long relX = s.posX - toFixed(rect[1]);
                    long relY = s.posY - toFixed(rect[2]);
                    long nextRelX = relX + s.velX;
                    long nextRelY = relY + s.velY;
                    // True only if this frame's step crosses the slope-1 line through (rect[1],
                    // rect[2]) from the relX <= relY side.
                    if (relX <= relY && nextRelX >= nextRelY) {
                        // reflect across the diagonal: keep the tangential part, reverse and halve the normal part
                        long normal = mulFixed(11587L, s.velY) - mulFixed(11587L, s.velX); // normal component
                        long normalY  = -mulFixed(11587L, normal);
                        long normalX  =  mulFixed(11587L, normal);
                        long tangent  =  mulFixed(11587L, s.velX) + mulFixed(11587L, s.velY); // tangential component
                        long tangentY =  mulFixed(11587L, tangent);
                        long tangentX =  mulFixed(11587L, tangent);
                        s.velX = mulFixed(normalX, 8192L) + tangentX; // apply restitution 0.5
                        s.velY = mulFixed(normalY, 8192L) + tangentY;
                        return true;
                    }
                }
                break;
            case 2: // right wall
                // Walls 2 and 6 test the current posY strictly between rect[2] and rect[4], not
                // the swept box.
                if (s.velX > 0L
                        && s.posX <= toFixed(rect[1])
                        && s.posX + s.velX >= toFixed(rect[1])
                        && s.posY > toFixed(rect[2])
                        && s.posY < toFixed(rect[4])) {
                    s.velX = -mulFixed(s.velX, 8192L); // bounce X, restitution 0.5
                    return true;
                }
                break;
            case 3: // diagonal x = -y
                // For this type rect[2] holds the larger y and rect[4] the smaller.
                if (sweptBounds[3] >= toFixed(rect[1])
                        && sweptBounds[1] <= toFixed(rect[3])
                        && sweptBounds[4] >= toFixed(rect[4])
                        && sweptBounds[2] <= toFixed(rect[2])) {
                    // Together these accept any velocity with both parts nonzero except both
                    // negative; a zero part never collides here.
                    if ((s.velX >= s.velY && s.velX > 0L && s.velY < 0L)
                            || (s.velX >= s.velY && s.velX > 0L && s.velY > 0L)
                            || (s.velX <= s.velY && s.velX > 0L && s.velY > 0L)
                            || (s.velX <= s.velY && s.velX < 0L && s.velY > 0L)) {
                        long relX = s.posX - toFixed(rect[1]);
                        long relY = s.posY - toFixed(rect[2]);
                        long nextRelX = relX + s.velX;
                        long nextRelY = relY + s.velY;
                        // Step crosses the line x = -y through (rect[1], rect[2]), moving from
                        // relX + relY <= 0 to >= 0.
                        if (relX <= -relY && nextRelX >= -nextRelY) {
                            // reflect across the diagonal: keep the tangential part, reverse and halve the normal part
                            long normal = -mulFixed(11587L, s.velX) - mulFixed(11587L, s.velY);
                            long normalY  = -mulFixed(11587L, normal);
                            long normalX  = -mulFixed(11587L, normal);
                            long tangent  = -mulFixed(11587L, s.velX) + mulFixed(11587L, s.velY);
                            long tangentY = -mulFixed(11587L, tangent);
                            long tangentX =  mulFixed(11587L, tangent);
                            s.velX = mulFixed(-normalX, 8192L) - tangentX;
                            s.velY = mulFixed(-normalY, 8192L) - tangentY;
                            return true;
                        }
                    }
                }
                break;
            case 4: // bottom wall
                if (s.velY > 0L
                        && s.posY <= toFixed(rect[2])
                        && s.posY + s.velY >= toFixed(rect[2])
                        && sweptBounds[3] >= toFixed(rect[1])
                        && sweptBounds[1] <= toFixed(rect[3])) {
                    s.velY = -mulFixed(s.velY, 8192L); // bounce Y, restitution 0.5
                    return true;
                }
                break;
            case 5: // diagonal x = y
                if (s.velX <= s.velY
                        && sweptBounds[3] >= toFixed(rect[1])
                        && sweptBounds[1] <= toFixed(rect[3])
                        && sweptBounds[4] >= toFixed(rect[2])
                        && sweptBounds[2] <= toFixed(rect[4])) {
                    long relX = s.posX - toFixed(rect[1]);
                    long relY = s.posY - toFixed(rect[2]);
                    long nextRelX = relX + s.velX;
                    long nextRelY = relY + s.velY;
                    if (relX >= relY && nextRelX <= nextRelY) {
                        // reflect across the diagonal from the other side
                        long normal = -mulFixed(11587L, s.velX) + mulFixed(11587L, s.velY);
                        long normalY  = -mulFixed(11587L, normal);
                        long normalX  =  mulFixed(11587L, normal);
                        long tangent  =  mulFixed(11587L, s.velX) + mulFixed(11587L, s.velY);
                        long tangentY =  mulFixed(11587L, tangent);
                        long tangentX =  mulFixed(11587L, tangent);
                        s.velX = mulFixed(normalX, 8192L) + tangentX;
                        s.velY = mulFixed(normalY, 8192L) + tangentY;
                        return true;
                    }
                }
                break;
            case 6: // left wall
                if (s.velX < 0L
                        && s.posX >= toFixed(rect[1])
                        && s.posX + s.velX <= toFixed(rect[1])
                        && s.posY > toFixed(rect[2])
                        && s.posY < toFixed(rect[4])) {
                    s.velX = -mulFixed(s.velX, 8192L); // bounce X, restitution 0.5
                    return true;
                }
                break;
            case 7: // diagonal x = -y
                if (sweptBounds[3] >= toFixed(rect[1])
                        && sweptBounds[1] <= toFixed(rect[3])
                        && sweptBounds[4] >= toFixed(rect[4])
                        && sweptBounds[2] <= toFixed(rect[2])) {
                    // Together these accept any velocity with both parts nonzero except both
                    // positive.
                    if ((s.velX <= s.velY && s.velX < 0L && s.velY > 0L)
                            || (s.velX <= s.velY && s.velX < 0L && s.velY < 0L)
                            || (s.velX >= s.velY && s.velX < 0L && s.velY < 0L)
                            || (s.velX >= s.velY && s.velX > 0L && s.velY < 0L)) {
                        long relX = s.posX - toFixed(rect[1]);
                        long relY = s.posY - toFixed(rect[2]);
                        long nextRelX = relX + s.velX;
                        long nextRelY = relY + s.velY;
                        if (relX >= -relY && nextRelX <= -nextRelY) {
                            // mirror of case 3 with signs flipped
                            long normal = mulFixed(11587L, s.velX) + mulFixed(11587L, s.velY);
                            long normalY  =  mulFixed(11587L, normal);
                            long normalX  =  mulFixed(11587L, normal);
                            long tangent  =  mulFixed(11587L, s.velX) - mulFixed(11587L, s.velY);
                            long tangentY =  mulFixed(11587L, tangent);
                            long tangentX = -mulFixed(11587L, tangent);
                            s.velX = -mulFixed(normalX, 8192L) - tangentX;
                            s.velY = -mulFixed(normalY, 8192L) - tangentY;
                            return true;
                        }
                    }
                }
                break;
        }
        return false;
    }

    /* Test whether a sprite's integer coords fall within a rect (rect[1..4]) */
    public static boolean containsPoint(int[] rect, MovingSprite s) {
        long x = s.posX;
        long y = s.posY;
        // Arithmetic shift floors, so -0.5 maps to -1. The box is half-open: rect[1] <= tx <
        // rect[3].
        long tx = x >> 14;
        long ty = y >> 14;
        if (tx < rect[1] || tx >= rect[3] || ty < rect[2] || ty >= rect[4]) {
            return false;
        }
        return true;
    }

    /* Steer a sprite toward target {tx, ty}: snap when close and slow, nudge when within range. */
    public static boolean steerTo(int tx, int ty, MovingSprite s) {
        long dist = approxDist(tx, ty, s);
        // 32768 is 2.0 units; snapping also needs each speed part below 2.0.
        if (dist < 32768L) {
            // close enough: snap to target if speed is low enough
            if (Math.abs(s.velX) < 32768L && Math.abs(s.velY) < 32768L) {
                s.posX = toFixed(tx);
                s.posY = toFixed(ty);
                s.velX = 0L;
                s.velY = 0L;
                return true;
            }
        } else if (dist < 81920L) {
            // nudge velocity toward target (+/-2949 = 0.18 in fixed-point)
            long dx = toFixed(tx) - s.posX;
            long dy = toFixed(ty) - s.posY;
            if (dx > 0L) {
                s.velX += 2949L;
            } else if (dx < 0L) {
                s.velX -= 2949L;
            }
            if (dy > 0L) {
                s.velY += 2949L;
            } else if (dy < 0L) {
                s.velY -= 2949L;
            }
        }
        return false;
    }

    /*
     * Trigger zone check.
     * Type 0: rect zone, sets velocity if contained and slow.
     * Other types: steer toward anchor point; halves velY if arrived.
     */
    public static boolean hitTrigger(int[] rect, MovingSprite s) {
        if (rect[0] == 0) {
            // rect zone: shift position and set velocity if contained and slow
            if (s.posX >= toFixed(rect[1])
                    && s.posX <= toFixed(rect[3])
                    && s.posY >= toFixed(rect[2])
                    && s.posY <= toFixed(rect[4])) {
                // 13107 / 16384 is about 0.8. The zone returns true when the sprite is inside,
                // even when it is too fast to be shifted.
                if (Math.abs(s.velX) < 13107L && Math.abs(s.velY) < 13107L) { // 0.8 threshold
                    s.posX += toFixed(rect[5]);
                    // rect[7] is stored as is, already fixed-point, while rect[5] is whole units.
                    s.velX = rect[7];
                }
                return true;
            }
        } else {
            // steer-to-anchor zone
            long savedVelY = s.velY;
            if (steerTo(rect[1], rect[2], s)) {
                s.posX += toFixed(rect[5]);
                s.velX = rect[7];
                s.velY = savedVelY >> 1; // halve vertical velocity on entry
                return true;
            }
        }
        return false;
    }

    /* Approximate distance (larger axis + half the smaller axis) in fixed-point */
    private static final long approxDist(int tx, int ty, MovingSprite s) {
        long dx = Math.abs(s.posX - toFixed(tx));
        long dy = Math.abs(s.posY - toFixed(ty));
        long major, minor;
        // The larger axis counts fully and the smaller one half: dx 3.0, dy 4.0 gives 1.5 + 4.0 =
        // 5.5 (49152, 65536 -> 90112).
        if (dx > dy) {
            major = dx;
            minor = dy >> 1;
        } else {
            major = dx >> 1;
            minor = dy;
        }
        return major + minor;
    }

    /* Read a big-endian unsigned short from a byte array */
    public static final int readShort(byte[] b, int off) {
        // Needs off + 1 inside b; bytes 0x01, 0x2C give 300. The range is 0..65535.
        int lo = b[off + 1];
        if (lo < 0) lo += 256;
        int hi = b[off];
        if (hi < 0) hi += 256;
        return lo + (hi * 256);
    }

    /* surface height at position: params[9]*dx + params[10]*dy + params[8] */
    public static final long heightAt(int[] params, MovingSprite s) {
        // params[1], params[2] are whole-unit origins, params[9], params[10] fixed-point slopes,
        // and params[8] is added unscaled.
        return mulFixed(s.posX - toFixed(params[1]), params[9])
             + mulFixed(s.posY - toFixed(params[2]), params[10])
             + params[8];
    }

    /*
     * Computes the angle from a sprite's position to target {x, y} in 256-step units.
     * Calls atan(dy/dx) and adjusts for the left hemisphere (dx < 0 => adds 128).
     * A negative result gets 256 added.
     */
    public static int angleTo(MovingSprite s, int tx, int ty) {
        long dx = toFixed(tx) - s.posX;
        long dy = toFixed(ty) - s.posY;
        // dx must be nonzero: a target straight above or below divides by zero in divFixed.
        int angle = atan(divFixed(dy, dx));
        // atan gives -64..64; dx < 0 moves the result to the opposite half turn.
        if (dx < 0L) angle += 128;
        if (angle < 0) angle += 256;
        return angle;
    }
}
