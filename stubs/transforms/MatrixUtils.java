// Stand-in for a Jetpack Compose graphics internal, under the renamed name the merged code calls:
// conversions to the platform matrix and rectangle.
package transforms;

import android.graphics.Matrix;

import geometry.RectF;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** Sets the platform 3x3 matrix from a column-major 4x4 matrix (z row and column dropped). */
    public static void setFromArray(Matrix matrix, float[] values) {
        matrix.setValues(new float[]{
                values[0], values[4], values[12],
                values[1], values[5], values[13],
                values[3], values[7], values[15]});
    }

    public static android.graphics.RectF toAndroidRect(RectF rect) {
        return new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
