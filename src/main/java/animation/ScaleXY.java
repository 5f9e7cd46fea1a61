/*
 * Mutable pair of x and y scale factors that defaults to 1 each and prints as scaleX + "x" +
 * scaleY, for example "2.0x0.5".
 */
package animation;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1.0f, 1.0f);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
