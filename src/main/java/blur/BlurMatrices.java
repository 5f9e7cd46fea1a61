/*
 * One shared Matrix scales both axes by 0.125, so an 800 by 400 source maps to 100 by 50; changing
 * this matrix affects every blur view.
 */
package blur;

import android.graphics.Matrix;

/**
 * Matrices shared by the blur views. The capture bitmap is 1/8 of the source size, so the source is
 * drawn through downscaleMatrix to fit it.
 */
public final class BlurMatrices {
    public static final Matrix downscaleMatrix = new Matrix();

    static {
        downscaleMatrix.setScale(0.125f, 0.125f);
    }

    private BlurMatrices() {
    }
}
