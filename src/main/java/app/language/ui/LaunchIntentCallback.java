/*
 * AdCallback that, when onComplete fires, puts replaceBySecondLanguage into the config's
 * targetIntent as "extra_replace_by_second_language", starts that intent if it exists, and
 * finishes the activity.
 */
package app.language.ui;

import android.content.Intent;

import com.lanrivio.base.startpage.language.BaseLanguageActivity;

import app.ads.screen.AdCallback;

public final class LaunchIntentCallback implements AdCallback {
    public final BaseLanguageActivity activity;
    public final boolean replaceBySecondLanguage;

    public LaunchIntentCallback(BaseLanguageActivity activity, boolean replaceBySecondLanguage) {

        this.activity = activity;
        this.replaceBySecondLanguage = replaceBySecondLanguage;
    }

    @Override
    public final void onComplete() {
        int defaultValue = BaseLanguageActivity.defaultValue;
        BaseLanguageActivity activity = this.activity;

        Intent intent = activity.getConfig().targetIntent;
        if (intent != null) {

            intent.putExtra("extra_replace_by_second_language", replaceBySecondLanguage);

            activity.startActivity(intent);
        }

        // Runs even when targetIntent is null, so the screen still closes with no next screen
        // started.
        activity.finish();
    }
}
