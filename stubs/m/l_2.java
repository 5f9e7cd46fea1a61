// Stand-in for AppCompat's MenuBuilder, under the minified name the merged code calls: the served
// jar has it only under its own name.
package m;

import android.view.Menu;

/** A menu built by AppCompat for an action bar or a popup. */
public abstract class l_2 implements Menu {
}
