/*
 * A panel tile view that fades and grows in once a drag offset passes a threshold, follows the
 * drag with a scaled translation, and slides back to rest. It also hides again below the threshold
 * and pulses when pressed. updateSlide drives its appearance from the offset, slideUp returns it
 * to rest, slideDown hides it and startAnimation plays the press pulse. isShown tracks visibility.
 * isHidden stays true while a fade started by updateSlide or slideDown runs, and ClearFlagRunnable
 * clears it when the fade ends.
 */
package ui.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.RelativeLayout;

import app.controlcenter2.ControlCenterView;
import app.util.BillingFlow;

public class BaseStatusBar extends RelativeLayout {
    public final AnimatorSet animatorSet;
    public final int baseHeight;
    public BaseTouchDownListener baseTouchDownListener;
    public boolean isHidden;
    public boolean isShown;
    /**
     * Multiplier on the drag distance. It stays 0 until setSpeed is called, which keeps the
     * translation at 0 in updateSlide.
     */
    public float speed;

    public BaseStatusBar(Context context, int height) {
        this(context, height, 0);
    }

    public BaseStatusBar(Context context, int height, int radius) {
        super(context);
        this.baseHeight = height;

        setBackground(BillingFlow.createDensityScaledFont(context.getResources(), 28));
        // The tile starts invisible; updateSlide or slideUp later raise alpha to 1. The touch
        // listener reports each touch to baseTouchDownListener and does not consume it.
        setAlpha(0.0F);
        setOnTouchListener(new TouchHandler(this, 0));

        // Press pulse: scales down to 96% in 200 ms, then back to full size through one reversed
        // repeat, 400 ms in all.
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 0.96F),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 0.96F));
        scaleAnimator.setDuration(200);
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.setInterpolator(new LinearInterpolator());

        animatorSet = new AnimatorSet();
        animatorSet.play(scaleAnimator);
    }

    public void onReset() {
    }

    /** The tile's own work on a tap; the panel has already handled what it owns. */
    public void onAction() {
    }

    /** The finger left a pressed tile. */
    public void onRelease() {
    }

    /** A press on the tile was cancelled; true when the tile consumed it. */
    public boolean onCancel(ControlCenterView controlCenterView) {
        return false;
    }

    /** Re-reads the state the tile shows. */
    public void refresh() {
    }

    public final void slideUp() {
        // Duration grows with the remaining distance at 730 ms per 700 px and is clamped to
        // 150..730 ms. For example, translationY 350 gives 365 ms, 0 or a negative value gives
        // 150, and 1000 gives 730.
        int duration = (int) (getTranslationY() * 730.0F / 700.0F);
        duration = duration > 730 ? 730 : (duration < 150 ? 150 : duration);

        isShown = true;
        animate().translationY(0.0F).alpha(1.0F).scaleX(1.0F).scaleY(1.0F)
                .setDuration(duration)
                .setInterpolator(new PathInterpolator(0.16F, 0.545F, 0.455F, 1.0F))
                .start();
    }

    public final void slideDown() {
        isShown = false;
        isHidden = true;
        animate().alpha(0.0F).scaleX(0.8F).scaleY(0.8F)
                .setDuration(250L)
                .withEndAction(new ClearFlagRunnable(this, 1))
                .start();
    }

    public boolean onExtendedAction(ControlCenterView controlCenterView) {
        return false;
    }

    public void setBaseTouchDownResult(BaseTouchDownListener listener) {
        baseTouchDownListener = listener;
    }

    public final void updateSlide(float offset) {
        // Offsets below 110 px hide the tile. For example, offset 260 at speed 1.5 translates it
        // by (260 − 110) × 1.5 / 3 = 75.
        float adjustedOffset = offset - 110.0F;
        if (adjustedOffset >= 0.0F) {
            // On the first crossing of the threshold the tile is reset to 80% scale and full
            // transparency around its centre, then fades and grows in over 250 ms.
            if (!isShown) {
                isShown = true;
                setPivotX(getWidth() / 2.0F);
                setPivotY(getHeight() / 2.0F);
                setScaleX(0.8F);
                setScaleY(0.8F);
                setAlpha(0.0F);
                isHidden = true;
                animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F)
                        .setDuration(250L)
                        .withEndAction(new ClearFlagRunnable(this, 0))
                        .start();
            }
            // Once the fade is over, a running view animation such as slideUp is cancelled, so it
            // cannot overwrite the translation set next.
            if (!isHidden) animate().cancel();
            setTranslationY(adjustedOffset * speed / 3.0F);
        } else if (isShown) {
            slideDown();
        }
    }

    public void startAnimation() {
        setPivotX(getWidth() / 2.0F);
        setPivotY(getHeight() / 2.0F);
        AnimatorSet set = animatorSet;
        // Cancelling first lets a repeated press restart the pulse from its beginning.
        if (set.isRunning()) set.cancel();
        set.start();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
