// Stand-in for a Jetpack Compose internal, under the renamed name the merged code calls: creates
// the builder of the editor bounds sent to the input method (API 33).
package editor;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorInfoBuilder {
    private EditorInfoBuilder() {
    }

    public static EditorBoundsInfo.Builder newBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
