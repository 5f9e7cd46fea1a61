/*
 * Applies each animation frame to a CardViewHelper, reading the animated value as a Float and
 * mapping 0..1 to an alpha of 0..255.
 */
package app.ui.cardview;

import android.animation.ValueAnimator;

/**
 * Animation update listener of a card; kind 0 fades the checked icon with the animated progress
 * and stores the progress in the helper.
 */
public final class CardViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardViewHelper helper;
    public final int kind;

    public CardViewUpdateListener(CardViewHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Only kind 0 is handled; any other kind is accepted when the listener is built and throws
        // on the first frame.
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type throws ClassCastException here.
        float progress = (Float) animation.getAnimatedValue();
        // Alpha follows progress, so 0.5 gives 127.
        helper.checkedDrawable.setAlpha((int) (255.0f * progress));
        helper.checkedProgress = progress;
    }
}
