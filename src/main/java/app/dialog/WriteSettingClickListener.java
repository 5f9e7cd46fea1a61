/*
 * Serves as the Function1 click callback for a WriteSettingBottomSheet, and the button type chosen
 * at construction selects the branch. The settings branch logs the click, notes an external launch
 * on the ad manager's show config, starts the system write-settings screen for this app and then a
 * guideline screen, and dismisses the sheet. The other branch logs and dismisses. Both branches
 * log against system_setting_scr only when the sheet has a Context.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads6.AdManager;

import com.elsanor.controlcenter.phone.ios.screen.activity.GuidelineActivity;
import com.elsanor.controlcenter.phone.ios.screen.dialog.WriteSettingBottomSheet;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

/* Click handler for the write settings sheet: type 0 opens the system setting, any other type closes the sheet. */
public final class WriteSettingClickListener implements Function1 {
    public final WriteSettingBottomSheet sheet;
    public final int buttonType;

    public WriteSettingClickListener(WriteSettingBottomSheet writeSettingBottomSheet, int i) {
        this.buttonType = i;
        this.sheet = writeSettingBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        WriteSettingBottomSheet writeSettingBottomSheet = this.sheet;
        View view = (View) obj;
        switch (this.buttonType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = writeSettingBottomSheet.getContext();
                if (context != null) {
                    ControlCenterUtils.logEvent(context, "click", "btn_go_to_settings", "system_setting_scr");
                }
                // Runs before either activity starts, and nothing undoes it if the launches below
                // fail.
                AdManager.getInstance().getShowConfig().markExternalLaunch();
                Context sheetContext = writeSettingBottomSheet.getContext();
                try {
                    // The package: URI points the system screen at this app's own entry. If
                    // sheetContext is null here, the resulting exception is caught like any launch
                    // failure.
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + sheetContext.getPackageName()));
                    intent.setFlags(276856832);
                    sheetContext.startActivity(intent);
                    // Starts right after the settings screen and passes init_param 1. If the first
                    // start throws, this start is skipped.
                    sheetContext.startActivity(new Intent(sheetContext, GuidelineActivity.class).addFlags(276856832).putExtra("init_param", 1));
                } catch (Exception e) {
                }
                // The sheet is dismissed whether or not the launches succeeded.
                writeSettingBottomSheet.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Context laterContext = writeSettingBottomSheet.getContext();
                if (laterContext != null) {
                    ControlCenterUtils.logEvent(laterContext, "click", "btn_maybe_later", "system_setting_scr");
                }
                writeSettingBottomSheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
