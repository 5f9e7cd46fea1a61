/*
 * Defines a contract for anything that can hand back a single View.
 */
package app.keyboard.view;

import android.view.View;

public interface ViewProvider {
    View getView();
}
