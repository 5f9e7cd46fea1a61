/*
 * Wraps an InputConnection so that rich content committed through it goes first to an
 * ActionDispatcher. When the dispatcher returns false, the wrapped connection receives the content
 * instead.
 */
package app.keyboard.commit;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.dispatch.ActionDispatcher;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final ActionDispatcher callback;

    public CommitContentConnection(InputConnection inputConnection, ActionDispatcher actionDispatcher) {
        super(inputConnection, false);
        this.callback = actionDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat multiTypeHolder = null;
        // InputContentInfoCompat.wrap is used only from API 25, where InputContentInfo exists.
        // Below that, or for a null info, the dispatcher receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            multiTypeHolder = InputContentInfoCompat.wrap(inputContentInfo);
        }
        // The || short-circuits, so super runs only when the dispatcher returns false.
        return this.callback.commitContent(multiTypeHolder, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
