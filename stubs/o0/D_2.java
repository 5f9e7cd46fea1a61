// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: a brush
// that paints with a shader made for the size of the area it fills.
package o0;

import android.graphics.Shader;

public abstract class D_2 {

    /** Creates the shader for an area of the given packed size. */
    public abstract Shader b(long size);
}
