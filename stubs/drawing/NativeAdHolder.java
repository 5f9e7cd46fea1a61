// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package drawing;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

/** Holds the image that a draw node paints. */
public class NativeAdHolder {
    public Drawable image;

    public NativeAdHolder(Drawable image) {
        this.image = image;
    }

    /** Makes the held image the painter of scope. */
    public static void prepare(NativeAdHolder holder, DrawScope scope) {
        scope.painter = holder.image;
    }

    /**
     * Runs block on scope with the canvas moved to the packed offset topLeft; bit 4 of mask makes
     * size default to the scope's size.
     */
    public static void drawNode$default(NativeAdHolder holder, DrawScope scope, long topLeft, long size, Function1 block, int mask) {
        long previous = scope.size;
        scope.size = (mask & 4) != 0 ? previous : size;
        prepare(holder, scope);
        int save = scope.canvas.save();
        scope.canvas.translate((float) (int) (topLeft >> 32), (float) (int) topLeft);
        try {
            block.invoke(scope);
        } finally {
            scope.canvas.restoreToCount(save);
            scope.size = previous;
        }
    }
}
