package app.dispatch;

import app.dialog.ConfirmActionTask;
import app.dialog.ConfirmDialogBinding;

import app.helper.AdImageHelper;

import app.preference.CallbackAction;

import Y8.v_2;

import Y8.k;

import X8.c_2;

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

import k9.z_2;

import n9.b0_2;

/**
 * Click listener that routes on kind: 0 opens the colour dialog, 1 picks a language, 2 launches
 * the confirm task, 3 is a throttled click, and any other value is a wallpaper category click.
 */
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
                ColorPickerRow component = (ColorPickerRow) target;
                component.getClass();
                ControlCenterUtils.logEvent((CustomPositionActivity) arg, "click", "btn_color", "drawer_position_scr");
                Listener colorListener = component.colorListener;
                SharedPreferences prefs = ((CustomPositionActivity) arg).getSharedPreferences("sharedpreferences", 0);
                int defaultColor = Color.parseColor("#50000000");
                // Goes through colorListener and then callback; both must be set before the first
                // click or the casts fail.
                CallbackAction onColorPicked = (CallbackAction) ((NotificationSettingsView) ((MultiTypeHolder) colorListener).target).callback;
                int currentColor = prefs.getInt("color_notification", defaultColor);
                onColorPicked.getClass();
                List defaultColors = OsColorDialog.defaultColors;
                FragmentManager parentSettings = ((CustomPositionActivity) onColorPicked.target).getSupportFragmentManager();
                k.d(parentSettings, "getSupportFragmentManager(...)");
                MultiCaseLambda onColorPicked1 = new MultiCaseLambda((NotificationSettingsView) onColorPicked.extra, 17);
                // Reuses a dialog already shown under this tag so two are not stacked.
                Fragment openColorDialog = parentSettings.findFragmentByTag("OsColorDialog");
                OsColorDialog existingDialog = openColorDialog instanceof OsColorDialog ? (OsColorDialog) openColorDialog : null;
                OsColorDialog newDialog = existingDialog != null ? existingDialog : new OsColorDialog();
                Object stateFlow = newDialog.state.b;
                // The stored colour is seeded while keeping the dialog's current picker mode.
                ColorPickerData value = AdImageHelper.toColorData(currentColor, ((ColorPickerData) ((b0_2) stateFlow).getValue()).mode);
                b0_2 flow = newDialog.mutableState;
                flow.getClass();
                flow.k(null, value);
                newDialog.show(parentSettings, "OsColorDialog");
                // The listener is assigned after show() and is replaced on every click.
                newDialog.onColorSelected = onColorPicked1;
                break;
            }
            case 1: {
                ((LanguageItemHolder) target).scope.invoke((LanguageItem) arg);
                break;
            }
            case 2: {
                ConfirmDialogFragment fragment = (ConfirmDialogFragment) target;
                ConfirmDialogBinding binding = (ConfirmDialogBinding) arg;
                z_2.x(androidx.lifecycle.d0_2.f(fragment), null, null, new ConfirmActionTask(fragment, binding, null), 3);
                break;
            }
            case 3: {
                long clickTime = System.currentTimeMillis();
                v_2 state = (v_2) target;
                // Clicks less than 1000 ms after the last accepted one are dropped; the time is
                // stored only for accepted clicks.
                if (Math.abs(clickTime - state.b) > 1000) {
                    k.b(view);
                    ((c_2) arg).invoke(view);
                    state.b = clickTime;
                    break;
                }
                break;
            }
            default: {
                ((WallpaperCategoryAdapter) target).clickEvent.invoke((WallpaperModel) arg);
                break;
            }
        }
    }
}
