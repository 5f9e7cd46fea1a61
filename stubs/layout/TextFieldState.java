// Stand-in for a Jetpack Compose layout type, under the renamed name the merged code calls: the
// placed coordinates of a layout, which can be mapped to the window.
package layout;

import node.Placement;

public interface TextFieldState extends Placement {
    boolean isAttached();

    /** Multiplies the 4x4 matrix by the transform from these coordinates to the window. */
    void transformToWindow(float[] matrix);
}
