// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package drawing;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * Draws into canvas; size packs the width in the high and the height in the low 32 bits, and
 * painter is what drawPainter draws.
 */
public class DrawScope {
    public final Canvas canvas;
    public long size;
    public Drawable painter;

    public DrawScope(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /**
     * Draws the painter over the packed size at alpha (0 to 1). The colour filter is not applied
     * by this stand-in.
     */
    public void drawPainter(long size, float alpha, ColorFilter colorFilter) {
        Drawable drawable = this.painter;
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, (int) (size >> 32), (int) size);
        drawable.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        drawable.draw(canvas);
    }
}
