/*
 * AdCallback that ends the language screen when onComplete fires. Kind 0 first starts the config's
 * targetIntent if one is set, then finishes the activity. Any other kind only finishes the
 * activity.
 */
package app.language.ui;

import android.content.Intent;

import com.lanrivio.base.startpage.language.BaseLanguageActivity;

import app.ads.screen.AdCallback;

public final class FinishOrLaunchCallback implements AdCallback {
    public final BaseLanguageActivity activity;
    public final int kind;

    public FinishOrLaunchCallback(BaseLanguageActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0: {
                int defaultValue = BaseLanguageActivity.defaultValue;
                Intent intent = activity.getConfig().targetIntent;

                // A null targetIntent skips the launch, but the activity still finishes below.
                if (intent != null) {
                    activity.startActivity(intent);
                }

                activity.finish();
                break;
            }
            default: {
                int defaultValue = BaseLanguageActivity.defaultValue;

                activity.finish();
                break;
            }
        }
    }
}
