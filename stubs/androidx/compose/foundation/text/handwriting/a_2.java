// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package androidx.compose.foundation.text.handwriting;

/** The expansion of a text field's bounds for stylus handwriting: 10 dp sideways, 40 dp up and down. */
public final class a_2 {
    public static final G0.m_2 a = new G0.m_2(10.0f, 40.0f, 10.0f, 40.0f);

    private a_2() {
    }
}
