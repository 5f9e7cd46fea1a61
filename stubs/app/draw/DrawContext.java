// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.draw;

/** What a draw scope draws into: a canvas, its size (packed) and the transform. */
public class DrawContext {
    /** Canvas operations the merged code uses, over android.graphics.Canvas. */
    public static class DrawCanvas {
        public final android.graphics.Canvas canvas;

        public DrawCanvas(android.graphics.Canvas canvas) {
            this.canvas = canvas;
        }

        public void save() {
            this.canvas.save();
        }

        public void restore() {
            this.canvas.restore();
        }

        public void clipPath(app.graphics.Path path) {
            this.canvas.clipPath(path.internalPath);
        }
    }

    private DrawCanvas canvas;
    private long size;
    public Object transform;

    public DrawContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new app.transform.DrawTransform(this);
    }

    public DrawCanvas getCanvas() {
        return this.canvas;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
