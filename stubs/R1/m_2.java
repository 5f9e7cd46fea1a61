// Stand-in for an EmojiCompat internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package R1;

import android.content.Context;

/** The loader of the default emoji font; c is its context. */
public class m_2 {
    public final Context c;

    public m_2(Context context) {
        this.c = context;
    }
}
