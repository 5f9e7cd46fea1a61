/*
 * Holds a public Android Context and implements Checkable and Dismissible, with isChecked always
 * returning false.
 */
package app.context;

import android.content.Context;

import app.ads.screen.Checkable;
import app.ads.screen.Dismissible;

public final class ContextHolder implements Checkable, Dismissible {
    public Context context;
    @Override public final boolean isChecked() {
        return false;
    }
}
