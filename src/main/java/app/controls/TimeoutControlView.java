/*
 * Screen timeout tile: a small rounded badge shows the current timeout and a label beside it names
 * the setting. updateTimeout reads the system timeout and rounds it into a short badge text. Its
 * extended action opens the app settings when the app may not write system settings, else asks the
 * control center to show the timeout overlay.
 */
package app.controls;

import android.content.ContextWrapper;
import android.provider.Settings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.controlcenter2.ControlCenterView;
import fonts.FontHelper;
import app.graphics.BackgroundDrawables;
import ui.animation.BaseStatusBar;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class TimeoutControlView extends BaseStatusBar {
    public final TextView label;
    public final TextView timeoutText;

    public TimeoutControlView(ContextWrapper contextWrapper, int i) {
        super(contextWrapper, i, 0);
        setBackground(BackgroundDrawables.createBackground(contextWrapper.getResources(), 100));
        // The badge is a square 12.8% of i wide, with margins of 3.2%: i = 250 gives 32 and 8.
        int i2 = (int) ((12.8f * i) / 100.0f);
        int i3 = (int) ((3.2f * i) / 100.0f);
        TextView textView = new TextView(contextWrapper);
        this.timeoutText = textView;
        // The id lets the label be placed after the badge with the relative rule below.
        textView.setId(R.id.textViewTimeOut);
        textView.setGravity(17);
        textView.setSingleLine();
        textView.setTextColor(contextWrapper.getColor(R.color.contol_icon_color));
        textView.setTypeface(FontHelper.getFont(R.font.bold, contextWrapper));
        textView.setTextSize(0, (i * 3.8f) / 100.0f);
        int color = contextWrapper.getColor(R.color.bg_popup);
        textView.setBackground(ControlCenterUtils.createRoundedDrawable((i * 22) / 100, color));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i2, i2);
        // Rule 15 centers the badge vertically.
        layoutParams.addRule(15);
        layoutParams.setMargins(i3, 0, i3 / 2, 0);
        addView(textView, layoutParams);
        TextView textView2 = new TextView(contextWrapper);
        this.label = textView2;
        // Text sits at the start and is vertically centered.
        textView2.setGravity(8388627);
        textView2.setTextColor(contextWrapper.getColor(R.color.contol_icon_color));
        textView2.setTypeface(FontHelper.getFont(R.font.bold, contextWrapper));
        textView2.setTextSize(0, (i * 3.5f) / 100.0f);
        textView2.setText(R.string.screen_timeout);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, i2);
        layoutParams2.addRule(17, textView.getId());
        layoutParams2.addRule(15);
        layoutParams2.setMargins(0, 0, i3, 0);
        addView(textView2, layoutParams2);
    }

    @Override // app.statusbar.BaseStatusBar
    public final boolean onExtendedAction(ControlCenterView controlCenterView) {
        // Without write permission the host is closed first, then app settings opened; both paths
        // report the action as handled.
        if (!ConnectivityUtil.canWriteSettings(getContext())) {
            controlCenterView.mainActivityHost.close();
            controlCenterView.openAppSettings();
            return true;
        }
        controlCenterView.showTimeoutOverlay();
        return true;
    }

    public final void updateTimeout() {
        int i = Settings.System.getInt(getContext().getContentResolver(), "screen_off_timeout", 30000) / 1000;
        // Seconds are snapped to the nearest listed choice: 45000 ms gives 45, under 70, so "1m";
        // 600000 gives 600, under 650, so "10m"; anything from 650 s up shows "30m".
        this.timeoutText.setText(i < 20 ? "15s" : i < 40 ? "30s" : i < 70 ? "1m" : i < 150 ? "2m" : i < 350 ? "5m" : i < 650 ? "10m" : "30m");
    }
}
