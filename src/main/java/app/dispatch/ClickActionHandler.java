/*
 * Dispatches a view click to one of five actions selected by kind, reading the target and arg
 * fields captured at construction. Kind 0 opens the color picker for the notification settings and
 * reuses a dialog the fragment manager already holds. Kind 1 forwards a language item, kind 2
 * launches a confirm coroutine, and kind 3 throttles a click callback. Any other kind passes a
 * wallpaper to its adapter's click handler.
 */
package app.dispatch;

import app.dialog.ConfirmActionTask;
import app.binding.ConfirmBinding;

import helpers.AdImageHelper;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.colorpicker.ColorPickerData;
import app.json.writer.MultiCaseLambda;
import app.dispatch2.MultiTypeHolder;
import app.language.ui.LanguageItemHolder;
import app.wallpaper.ui.WallpaperCategoryAdapter;

import ads.LanguageItem;

import com.norravo.common.osview.color_dialog.OsColorDialog;
import com.norravo.common.viewlib.dialog.ConfirmDialogFragment;
import com.elsanor.controlcenter.phone.ios.model.WallpaperModel;
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClickActionHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ClickActionHandler(int k, Object p1, Object p2) {
        kind = k;
        target = p1;
        arg = p2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // target is the ColorPickerRow and arg its host activity, matching how
                // ColorPickerRow installs this handler on its swatch.
                ColorPickerRow component = (ColorPickerRow) target;
                component.getClass();
                ControlCenterUtils.logEvent((CustomPositionActivity) arg, "click", "btn_color", "drawer_position_scr");
                Listener colorListener = component.colorListener;
                SharedPreferences prefs = ((CustomPositionActivity) arg).getSharedPreferences("sharedpreferences", 0);
                int defaultColor = Color.parseColor("#50000000");
                // Goes through colorListener, which must be set before the first click or the cast
                // fails.
                NotificationSettingsView settingsView = (NotificationSettingsView) ((MultiTypeHolder) colorListener).target;
                // The stored color seeds the dialog, with #50000000 as the default when nothing
                // has been saved yet.
                int currentColor = prefs.getInt("color_notification", defaultColor);
                settingsView.getClass();
                List defaultColors = OsColorDialog.PALETTE_COLORS;
                FragmentManager parentSettings = ((CustomPositionActivity) arg).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentSettings, "getSupportFragmentManager(...)");
                MultiCaseLambda onColorPicked1 = new MultiCaseLambda(settingsView, 17);
                // Looking the dialog up by tag first reuses an instance the fragment manager still
                // holds instead of creating a second one.
                Fragment openColorDialog = parentSettings.findFragmentByTag("OsColorDialog");
                OsColorDialog existingDialog = openColorDialog instanceof OsColorDialog ? (OsColorDialog) openColorDialog : null;
                OsColorDialog newDialog = existingDialog != null ? existingDialog : new OsColorDialog();
                Object stateFlow = newDialog.colorState;
                // The new state keeps the mode the dialog already had and replaces only the color.
                ColorPickerData value = AdImageHelper.createColorData(currentColor, ((ColorPickerData) ((MutableStateFlow) stateFlow).getValue()).mode);
                MutableStateFlow flow = newDialog.colorState;
                flow.getClass();
                flow.setValue(value);
                newDialog.show(parentSettings, "OsColorDialog");
                // The picked color reaches the settings view through MultiCaseLambda; the callback
                // is set on the same instance that was shown, whether it was reused or new.
                newDialog.onColorSelected = onColorPicked1;
                break;
            }
            case 1: {
                ((LanguageItemHolder) target).replaceBySecondLanguage.invoke((LanguageItem) arg);
                break;
            }
            case 2: {
                ConfirmDialogFragment fragment = (ConfirmDialogFragment) target;
                ConfirmBinding binding = (ConfirmBinding) arg;
                // Running in the fragment's lifecycleScope ties the confirm work to the fragment,
                // so it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfirmActionTask(fragment, binding, null));
                break;
            }
            case 3: {
                long clickTime = System.currentTimeMillis();
                Ref.LongRef state = (Ref.LongRef) target;
                // Clicks within 1000 ms of the last accepted one are dropped, and a dropped click
                // does not move the timestamp. Example: last accepted at 5000, a click at 5800
                // differs by 800 and is ignored, and one at 6100 differs by 1100, so it runs the
                // callback and stores 6100. Math.abs also lets a click through if the clock moved
                // back by more than a second.
                if (Math.abs(clickTime - state.element) > 1000) {
                    Intrinsics.checkNotNull(view);
                    ((Function1) arg).invoke(view);
                    // Recorded only after the callback returns, so if the callback throws, the
                    // time is not stored.
                    state.element = clickTime;
                    break;
                }
                break;
            }
            // Every kind other than 0 to 3 lands here.
            default: {
                ((WallpaperCategoryAdapter) target).onWallpaperClick.invoke((WallpaperModel) arg);
                break;
            }
        }
    }
}
