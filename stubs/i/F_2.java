// Stand-in for AppCompat's ToolbarActionBar menu callback, under the minified name the merged code
// calls: the served jar keeps these members private.
package i;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

/** a.a.b is the toolbar's action menu view; b the window callback told of panel changes. */
public class F_2 {
    public final Bar a;
    public final Window.Callback b;

    public F_2(Bar bar, Window.Callback windowCallback) {
        this.a = bar;
        this.b = windowCallback;
    }

    /** The action bar, with its toolbar decor in a. */
    public static class Bar {
        public final Decor a;

        public Bar(Decor decor) {
            this.a = decor;
        }
    }

    /** The toolbar decor, with the action menu view in b (null until the menu is shown). */
    public static class Decor {
        public ActionMenuView b;
    }
}
