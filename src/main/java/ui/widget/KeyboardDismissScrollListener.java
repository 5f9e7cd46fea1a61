/*
 * One scroll listener class serves two RecyclerView uses, chosen by constructor. The target is
 * held as an Object and cast according to the mode, and pendingAction means something different in
 * each mode. State 0 is idle and 1 is dragging, the standard RecyclerView scroll-state values.
 */
package ui.widget;

import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.controlcenter.phone.ios.custom.KeyboardDismissingRecyclerView;

// Mode 0 hides the keyboard when a drag starts; mode 1 notifies the target once scrolling
// settles after the list has moved.
public final class KeyboardDismissScrollListener extends RecyclerView.OnScrollListener {

    public final int mode;
    public final Object target;
    /**
     * In mode 0 it means the keyboard was already hidden during the current gesture. In mode 1 it
     * means the list moved since the last idle state.
     */
    public boolean pendingAction;

    public KeyboardDismissScrollListener(final KeyboardDismissingRecyclerView recyclerView) {
        super();
        mode = 0;
        this.target = recyclerView;
    }

    public KeyboardDismissScrollListener(final L_2 callback) {
        super();
        mode = 1;
        target = callback;
        pendingAction = false;
    }

    @Override
    public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 1:
                // Calls with zero delta on both axes do not count as movement.
                if( (dx != 0) ||(dy != 0)) {
                    this.pendingAction = true;
                }
                break;
        }
    }

    @Override
    public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
        switch (mode) {
            case 0:
                // Returning to idle re-arms the listener, so the next drag hides the keyboard
                // again.
                if (newState == 0) {
                    this.pendingAction = false;
                } else if (newState == 1 && !pendingAction) {
                    // User starts dragging -> hide keyboard
                    KeyboardDismissingRecyclerView recycler = (KeyboardDismissingRecyclerView) target;
                    InputMethodManager imm = recycler.getInputMethodManager();
                    imm.hideSoftInputFromWindow(recycler.getWindowToken(), 0);
                    recycler.clearFocus();
                    // The flag was false here, so this sets it to true until the next idle state.
                    this.pendingAction = !this.pendingAction;
                }
                break;
            case 1:
                // Fires h() once per settle after movement. A scroll that ends without moving
                // fires nothing.
                if (newState == 0 && pendingAction) {
                    pendingAction = false;
                    L_2 callback = (L_2) target;
                    callback.h();
                }
                break;
        }
    }
}
