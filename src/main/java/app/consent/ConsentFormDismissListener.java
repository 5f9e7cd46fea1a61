/*
 * Turns the consent form's dismissal into completion of the given AdCallback; a form error is only
 * logged, and only when debug logging is on.
 */
package app.consent;

import app.ads.screen.AdCallback;
import app.preference.UiHelper;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdCallback callback;

    public ConsentFormDismissListener(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null && UiHelper.isDebugLogEnabled()) {
            Log.d("ConsentManagerImpl", "show consent error " + formError.getMessage() + " " + formError.getErrorCode());
        }
        // Reached with or without an error, so the caller's flow continues either way.
        this.callback.onComplete();
    }
}
