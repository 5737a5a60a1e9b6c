package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 * Entity with fixed-point position and velocity and camera-relative rendering.
 */
public final class MovingSprite {
    public long posX;    // fixed-point
    public long posY;    // fixed-point
    /**
     * draw uses these offsets, not posX/posY, so move() alone does not shift the drawn image.
     */
    public int offsetX;  // drawing x position
    public int offsetY;  // drawing y position
    public long velX;    // fixed-point velocity X
    public long velY;    // fixed-point velocity Y
    public Image image;

    /*
     * Apply velocity to position.
     */
    public final void move() {
        posX += velX;
        posY += velY;
    }

    /*
     * Draw using own offset minus camera position.
     */
    public final void draw(Graphics g) {
        GolfGame game = GolfGame.getInstance();
        g.drawImage(image, offsetX - game.cameraX, offsetY - game.cameraY, Graphics.TOP | Graphics.LEFT);
    }

    /*
     * Set velocity vectors from speed and angle.
     * speed is scaled by 4200/16384, angle uses 256 steps per turn.
     */
    public final void setHeading(int speed, int angle) {
        // speed 10 -> 163840 * 4200 >> 14 = 42000, about 2.56 units per frame. angle must be
        // 0..255 for sin, and table entries are treated as 14-bit fixed-point.
        long velocity = PhysicsMath.mulFixed(PhysicsMath.toFixed(speed), 4200L);
        velX = PhysicsMath.mulFixed(PhysicsMath.cos(angle), velocity);
        velY = PhysicsMath.mulFixed(PhysicsMath.sin(angle), velocity);
    }
}
