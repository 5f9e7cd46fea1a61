/*
 * Adapts the start page activity to the intro callback: each invoke calls goNext on the activity
 * that was passed in, and kind is stored as given but not read.
 */
package startpage;

import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;

import intro.IntroCallback;

/**
 * The intro pages' next button as the start page's adapter reports it: the start page moves on to
 * its next page (or its final step on the last page).
 */
public final class StartPageCallback implements IntroCallback {
    public final BaseStartPageActivity activity;
    public final int kind;

    public StartPageCallback(BaseStartPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        this.activity.goNext();
    }
}
