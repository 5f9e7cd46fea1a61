/*
 * Handles a tap on one language row: it moves the adapter's selection to this row and passes the
 * row's language to the adapter's callback.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final LanguageData language;

    public LanguageItemClickListener(LanguageAdapter adapter, int position, LanguageData language) {
        this.adapter = adapter;
        this.position = position;
        this.language = language;
    }

    @Override
    public final void onClick(View v) {
        LanguageAdapter owner = this.adapter;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        LanguageData data = this.language;
        // The old row is refreshed before selectedPosition changes, then the new row, so the check
        // mark moves from one to the other.
        owner.notifyItemChanged(owner.selectedPosition);
        owner.notifyItemChanged(owner.selectedPosition = this.position);
        ActionLambda callback = (ActionLambda)owner.callback;
        // The callback is null-checked before use, so a tap still updates the selection when no
        // callback is set.
        if (callback != null) {
            callback.invoke(data);
        }
    }
}
