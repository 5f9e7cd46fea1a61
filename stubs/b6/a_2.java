// Stand-in for an AndroidX Core internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package b6;

import android.content.ClipDescription;
import android.net.Uri;

/** The input content info used before API 25: it only keeps the content, description and link. */
public final class a_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;
    public final int kind;

    public a_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
        this.kind = kind;
    }
}
