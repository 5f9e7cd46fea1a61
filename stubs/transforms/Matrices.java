// Stand-in for a Jetpack Compose graphics internal, under the renamed name the merged code calls:
// 4x4 transform matrices kept as 16 floats in column-major order.
package transforms;

public final class Matrices {
    private Matrices() {
    }

    /** A new identity matrix. */
    public static float[] create() {
        float[] values = new float[16];
        reset(values);
        return values;
    }

    /** Sets the matrix to identity. */
    public static void reset(float[] values) {
        for (int i = 0; i < 16; i++) {
            values[i] = (i % 5 == 0) ? 1.0f : 0.0f;
        }
    }

    /** Post-multiplies the matrix by a translation of (dx, dy). */
    public static void translate(float[] values, float dx, float dy) {
        for (int row = 0; row < 4; row++) {
            values[12 + row] += values[row] * dx + values[4 + row] * dy;
        }
    }
}
