/*
 * Plain View that can fade itself in and hold an arbitrary nightShiftResult object.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class FadeInView
extends View {
    public Object nightShiftResult;

    public FadeInView(Context context) {
        super(context);
    }

    public final void fadeIn() {
        // The view is made visible at zero alpha first, then animated to full opacity over 1000
        // ms.
        this.setVisibility(0);
        this.setAlpha(0.0f);
        this.animate().alpha(1.0f).setDuration(1000L).withEndAction(null).start();
    }

    public void setNightShiftResult(Object nightShiftResult) {
        this.nightShiftResult = nightShiftResult;
    }
}
