/*
 * Lock tile that swaps the base icon for a LockIndicatorView and fades its background between the
 * standard look and a translucent white rounded layer. setLocked drives both: the background
 * changes only on a real state change, while the indicator is updated on every call, either
 * animated through its frame runnable or by switching its bitmap at once.
 */
package app.controls;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.RelativeLayout;

import app.graphics.BackgroundDrawables;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class LockControlView extends BaseControlView {
    public final TransitionDrawable backgroundTransition;
    public final LockIndicatorView indicator;
    public boolean locked;

    public LockControlView(ContextWrapper contextWrapper, int i) {
        super(contextWrapper, i);
        removeView(this.iconView);
        // Padding is 23/400 of i with integer division, e.g. i = 400 gives 23.
        int i2 = (i * 23) / 400;
        setPadding(i2, i2, i2, i2);
        LockIndicatorView lockIndicatorView = new LockIndicatorView(contextWrapper);
        this.indicator = lockIndicatorView;
        addView(lockIndicatorView, new RelativeLayout.LayoutParams(-1, -1));
        float f2 = (i * 35) / 100;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{BackgroundDrawables.createBackground(contextWrapper.getResources(), 100), ControlCenterUtils.createCornerDrawable(f2, Color.parseColor("#c3ffffff"))});
        this.backgroundTransition = transitionDrawable;
        setBackground(transitionDrawable);
    }

    public final void setLocked(boolean z2, boolean z3) {
        // Guarding on a change keeps repeated calls from restarting the 300 ms fade.
        if (this.locked != z2) {
            this.locked = z2;
            TransitionDrawable transitionDrawable = this.backgroundTransition;
            if (!z2) {
                transitionDrawable.reverseTransition(300);
            } else {
                transitionDrawable.startTransition(300);
            }
        }
        LockIndicatorView lockIndicatorView = this.indicator;
        lockIndicatorView.locked = z2;
        if (z3) {
            lockIndicatorView.animating = true;
            // Resetting to frame 0 replays the animation from its beginning on each call.
            lockIndicatorView.frame = 0;
            lockIndicatorView.handler.post(lockIndicatorView.frameRunnable);
            return;
        }
        // Without animation the bitmap is swapped and a redraw requested immediately.
        lockIndicatorView.onBitmap = lockIndicatorView.loadBitmap(z2 ? R.drawable.ic_lock_on_big : R.drawable.ic_lock_outline_big);
        lockIndicatorView.invalidate();
    }
}
