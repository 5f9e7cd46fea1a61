/*
 * Click handler for the language screen's two buttons, chosen by action: 0 closes the activity,
 * and any other value applies the pending language selection if one exists.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.norravo.common.osview.language.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LanguageActivity owner = this.activity;
        if (this.action != 0) {
            int codeLanguageRequest2 = LanguageActivity.codeLanguageRequest;
            LanguageData data = owner.selectedLanguage;
            // When no language has been chosen yet, confirming does nothing, and the screen stays
            // open.
            if (data != null) {
                owner.applyLanguage(data);
            }
        }
        else {
            int codeLanguageRequest = LanguageActivity.codeLanguageRequest;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.finish();
        }
    }
}
