/*
 * Routes a click to one of eighteen numbered behaviours, or a default one, chosen by the mode
 * number given at construction. Each mode casts the stored target to the type it expects, so a
 * target and mode that do not match fail with a ClassCastException on the first click. Two modes
 * throttle clicks through static timestamps shared by every instance using that mode. The other
 * modes act at once: they finish activities, dismiss dialogs, toggle a switch, clear or unmask
 * text fields, or forward to another callback.
 */
package app.dispatch;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norravo.common.osview.view.OsSwitchView;
import com.norravo.common.viewlib.activity.AppearanceActivity;
import com.norravo.common.viewlib.activity.PhotoViewerActivity;
import com.norravo.common.viewlib.dialog.ConfirmDialogFragment;
import com.norravo.common.viewlib.dialog.OptionDialogFragment;
import com.norravo.common.viewlib.dialog.OptionDialogFragmentV2;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.GuidelineActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.controlcenter2.ControlCenterView;
import app.preference.UiHelper;

import actions.Action;
import callbacks.ViewCallback;
import inputs.ActionHandler;
import inputs.ClearableInput;
import inputs.PasswordField;
import slider.SwitchValueProperty;
import throttle.ClickThrottle;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the selected mode acts on; its required type depends on mode, and mode 6 is the
     * only branch that null-checks it.
     */
    public final Object target;
    public final int mode;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // IconTextItem registers itself with mode 0, so the click goes to whatever
                // listener setLayoutClick stored at the time of the click.
                IconTextItem item = (IconTextItem) this.target;
                LayoutClickListener callback = item.layoutClickListener;
                callback.onLayoutClick(item);
                return;
            }
            case 1: {
                ((Runnable) this.target).run();
                return;
            }
            case 2: {
                SwitchValueProperty property = OsSwitchView.SWITCH_PROPERTY;
                OsSwitchView switchView = (OsSwitchView) this.target;
                // Inverts the current checked state; for example, checked false becomes true.
                switchView.setChecked(switchView.checked ^ true, true);
                return;
            }
            case 3: {
                ViewCallback invoker = (ViewCallback) this.target;
                // ClickThrottle.lastClickTime is static, so this one-second window spans every
                // mode-3 listener. After an accepted click at 5000 ms, a click at 5800 ms (gap
                // 800) is dropped and one at 6001 ms is accepted. A clock that moved backwards
                // (now below the stored time) also lets the click through, so a changed system
                // clock cannot block clicks.
                long now = System.currentTimeMillis();
                long lastClick = ClickThrottle.lastClickTime;
                if (now - lastClick > 1000L || now < lastClick) {
                    invoker.invoke(view);
                    // The timestamp is stored only after invoke returns, so an invoke that throws
                    // does not start a new window.
                    ClickThrottle.lastClickTime = now;
                }
                return;
            }
            case 4: {
                int value = AppearanceActivity.DEFAULT_VALUE;
                AppearanceActivity activity = (AppearanceActivity) this.target;
                activity.finish();
                return;
            }
            case 5: {
                int value = PhotoViewerActivity.NONE;
                PhotoViewerActivity activity = (PhotoViewerActivity) this.target;
                // Runs any shared-element return transition before finishing, unlike the plain
                // finish in mode 4.
                activity.supportFinishAfterTransition();
                return;
            }
            case 6: {
                Action action = (Action) this.target;
                // A null action makes the click a no-op.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 7: {
                ConfirmDialogFragment fragment = (ConfirmDialogFragment) this.target;
                fragment.dismiss();
                return;
            }
            case 8: {
                OptionDialogFragment fragment = (OptionDialogFragment) this.target;
                fragment.dismiss();
                return;
            }
            case 9: {
                OptionDialogFragmentV2 fragment = (OptionDialogFragmentV2) this.target;
                fragment.dismiss();
                return;
            }
            case 10: {
                // cachedFlags serves here as the time of the last accepted click, shared
                // statically by every mode-10 listener. Clicks with 0 to 2000 ms elapsed are
                // dropped: with 10000 stored, a click at 12000 is ignored and one at 12001 passes.
                // A negative gap from a clock set back also passes.
                long elapsed = System.currentTimeMillis() - UiHelper.cachedFlags;
                if (0L <= elapsed && elapsed < 2001L) {
                    return;
                }

                // The timestamp is written before delegating, so the window starts even if the
                // wrapped listener throws, and a nested click made from inside it is dropped.
                UiHelper.cachedFlags = System.currentTimeMillis();
                View.OnClickListener listener = (View.OnClickListener) this.target;
                listener.onClick(view);
                return;
            }
            case 11: {
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            }
            case 12: {
                BackgroundImageActivity.handleClick((BackgroundImageActivity) this.target, view);
                return;
            }
            case 13: {
                GuidelineActivity.onFinishClicked((GuidelineActivity) this.target, view);
                return;
            }
            case 14: {
                ((MaterialDatePicker) this.target).getSelection();
                // Always throws a NullPointerException after reading the selection.
                throw null;
            }
            case 15: {
                ClearableInput input = (ClearableInput) this.target;
                EditText editText = input.editText;
                // With no EditText attached the whole mode does nothing, including refresh; with a
                // null Editable the refresh still runs.
                if (editText != null) {
                    Editable text;
                    if ((text = editText.getText()) != null) {
                        text.clear();
                    }

                    input.refresh();
                }
                return;
            }
            case 16: {
                ((ActionHandler) this.target).submit();
                return;
            }
            case 17: {
                PasswordField field = (PasswordField) this.target;
                TextView textView = field.textView;
                if (textView != null) {
                    // The cursor position is captured before the transformation method is swapped
                    // so it can be put back afterwards; getSelectionEnd returns -1 when there is
                    // no selection, which skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = field.textView;
                    // A masked field becomes plain text through a null method; anything else
                    // becomes masked with the shared PasswordTransformationMethod instance.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field.textView.setTransformationMethod(null);
                    } else {
                        field.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        field.textView.setSelection(selectionEnd);
                    }

                    field.refresh();
                }
                return;
            }
            default: {
                // Any mode outside 0 to 17, negatives included, lands here and expects a
                // ControlCenterView target.
                ControlCenterView controlCenter = (ControlCenterView) this.target;
                controlCenter.dismissOverlay();
            }
        }
    }
}
