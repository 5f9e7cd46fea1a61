// Stand-in for an AndroidX core internal (TypefaceCompat's shared factory), under the name the merged code calls.
package typefacecompat;

import typeface.TypefaceFactory;

/** The typeface factory in use. */
public final class TypefaceSupport {
    public static final TypefaceFactory factory = new TypefaceFactory();

    private TypefaceSupport() {
    }
}
