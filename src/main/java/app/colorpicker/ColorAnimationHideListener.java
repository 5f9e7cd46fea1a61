/*
 * Hides the color dialog's mode popup and the background behind it once an animation stops,
 * whether it ends normally or is cancelled. Both of those callbacks read the dialog's binding and
 * set both views to GONE. The start and repeat callbacks only check that the animator argument is
 * non-null. The dialog's binding must be initialized before either stop callback runs, or the
 * listener throws.
 */
package app.colorpicker;

import android.animation.Animator;

import com.norravo.common.osview.color_dialog.OsColorDialog;

import databinding.ColorDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ColorAnimationHideListener implements Animator.AnimatorListener {
    /**
     * The dialog whose binding is read each time a callback fires; it is held directly, so the
     * listener is tied to this one dialog.
     */
    public final OsColorDialog dialog;

    public ColorAnimationHideListener(OsColorDialog osColorDialog) {
        this.dialog = osColorDialog;
    }

    /**
     * A cancelled animation never reaches its final frame, so the views are hidden here as well as
     * on end; otherwise a cancel would leave the popup showing.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        OsColorDialog osColorDialog = this.dialog;
        ColorDialogBinding colorDialogBinding = osColorDialog.binding;
        // A null binding means the dialog's binding property was never set, so this throws the
        // Kotlin uninitialized-property exception instead of a NullPointerException.
        if (colorDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, which hides the popup and also removes it from layout.
        colorDialogBinding.modePopup.setVisibility(8);
        ColorDialogBinding colorDialogBinding2 = osColorDialog.binding;
        if (colorDialogBinding2 != null) {
            colorDialogBinding2.modePopupBackground.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same steps as on cancel, so either way the animation stops, both views end up hidden.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        OsColorDialog osColorDialog = this.dialog;
        ColorDialogBinding colorDialogBinding = osColorDialog.binding;
        if (colorDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorDialogBinding.modePopup.setVisibility(8);
        ColorDialogBinding colorDialogBinding2 = osColorDialog.binding;
        if (colorDialogBinding2 != null) {
            colorDialogBinding2.modePopupBackground.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Repeats and starts need no work; only the non-null check on the argument runs.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
