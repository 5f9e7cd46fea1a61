// Stand-in for an AndroidX Core internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package F1;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** The API 25 input content info: the platform object built from the content, description and link. */
public final class g_2 {
    public final InputContentInfo a;

    public g_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(contentUri, description, linkUri);
    }
}
