/*
 * Rotation lock tile made of the base icon plus an overlaid arrow image, with a background that
 * fades to a translucent white layer when locked. onAction flips the system auto-rotate setting
 * when the app may write settings, then calls setLockedState to mirror the new state.
 * setLockedState updates the control center's rotation lock icon through the listener on every
 * call, and only on a real change swaps both images, runs the background transition and optionally
 * plays one of two rotation animations on the arrow.
 */
package app.controls;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.provider.Settings;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.controlcenter2.ViewCallbacks;
import app.graphics.BackgroundDrawables;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class RotationLockControlView extends BaseControlView {
    public final TransitionDrawable backgroundTransition;
    public final AnimatorSet lockAnimator;
    public boolean locked;
    public RotationLockListener lockChangeListener;
    public final ImageView rotationIcon;
    public final AnimatorSet unlockAnimator;

    public RotationLockControlView(ContextWrapper contextWrapper, int i) {
        super(contextWrapper, i);
        ImageView imageView = new ImageView(contextWrapper);
        this.rotationIcon = imageView;
        // The arrow overlay is padded by 4.4% of i, e.g. 250 gives 11.
        int i2 = (int) ((4.4f * i) / 100.0f);
        imageView.setPadding(i2, i2, i2, i2);
        addView(imageView, -1, -1);
        this.iconView.setImageResource(R.drawable.ic_control_rotate);
        imageView.setImageResource(R.drawable.ic_circle_arrow);
        PropertyValuesHolder[] propertyValuesHolderArr = {PropertyValuesHolder.ofFloat((Property<?, Float>) View.ROTATION, 0.0f, 20.0f)};
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolderArr);
        ofPropertyValuesHolder.setDuration(400L);
        // One reversed repeat makes the lock wobble go to 20 degrees and back to 0, taking 800 ms
        // in total.
        ofPropertyValuesHolder.setRepeatCount(1);
        ofPropertyValuesHolder.setRepeatMode(2);
        ofPropertyValuesHolder.setInterpolator(new DecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        this.lockAnimator = animatorSet;
        animatorSet.play(ofPropertyValuesHolder);
        PropertyValuesHolder[] propertyValuesHolderArr2 = {PropertyValuesHolder.ofFloat((Property<?, Float>) View.ROTATION, 0.0f, 360.0f)};
        ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolderArr2);
        // Unlocking spins the arrow one full turn in 500 ms, ending where it started.
        ofPropertyValuesHolder2.setDuration(500L);
        ofPropertyValuesHolder2.setInterpolator(new DecelerateInterpolator());
        AnimatorSet animatorSet2 = new AnimatorSet();
        this.unlockAnimator = animatorSet2;
        animatorSet2.play(ofPropertyValuesHolder2);
        float f2 = (i * 35) / 100;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{BackgroundDrawables.createBackground(contextWrapper.getResources(), 100), ControlCenterUtils.createCornerDrawable(f2, Color.parseColor("#c3ffffff"))});
        this.backgroundTransition = transitionDrawable;
        setBackground(transitionDrawable);
    }

    @Override // app.statusbar.BaseStatusBar
    public final void onAction() {
        // Without permission to write system settings the tap does nothing.
        if (ConnectivityUtil.canWriteSettings(getContext())) {
            // The value written is the opposite of the new lock state: while locked, 1 turns
            // auto-rotate back on and the tile becomes unlocked; while unlocked, 0 turns it off
            // and the tile locks.
            Settings.System.putInt(getContext().getContentResolver(), "accelerometer_rotation", this.locked ? 1 : 0);
            setLockedState(!this.locked, true);
        }
    }

    public final void setLockedState(boolean z2, boolean z3) {
        // The status icon is synced before the change check, so it follows every call even when
        // the state is unchanged.
        RotationLockListener listener = this.lockChangeListener;
        if (listener != null) {
            // The listener must be a ViewCallbacks, or this cast throws.
            ImageView imageView = ((ViewCallbacks) listener).owner.rotationLockIcon;
            if (z2) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // Repeating the current state skips the transition, so the 300 ms fade never runs twice in
        // one direction.
        if (this.locked != z2) {
            this.locked = z2;
            ImageView imageView2 = this.rotationIcon;
            ImageView imageView3 = this.iconView;
            TransitionDrawable transitionDrawable = this.backgroundTransition;
            AnimatorSet animatorSet = this.lockAnimator;
            AnimatorSet animatorSet2 = this.unlockAnimator;
            if (z2) {
                transitionDrawable.startTransition(300);
                imageView3.setImageResource(R.drawable.ic_rotate_lock_on);
                imageView2.setImageResource(R.drawable.ic_rotate_lock_dark);
                if (z3) {
                    // The other animator is cancelled first so two animations never drive the
                    // arrow's rotation together.
                    if (animatorSet2.isRunning()) {
                        animatorSet2.cancel();
                    }
                    animatorSet.start();
                    return;
                }
                return;
            }
            transitionDrawable.reverseTransition(300);
            imageView3.setImageResource(R.drawable.ic_control_rotate);
            imageView2.setImageResource(R.drawable.ic_circle_arrow);
            // With animate false only the images and background change.
            if (z3) {
                if (animatorSet.isRunning()) {
                    animatorSet.cancel();
                }
                animatorSet2.start();
            }
        }
    }

    public void setLockChangeListener(RotationLockListener listener) {
        this.lockChangeListener = listener;
    }
}
