// Stand-in for a library internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package D1;

import android.view.View;

/** A runnable posted to a view after its layout params changed: it asks the view for a new layout. */
public final class D_2 implements Runnable {
    public final View a;
    public final int kind;

    public D_2(View view, int kind) {
        this.a = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.a.requestLayout();
    }
}
