/*
 * Shows a vertical column of seven tappable rows for picking the system screen-off timeout, and
 * marks the row that matches the current value of the "screen_off_timeout" system setting. The
 * constructor builds the rows through createOption, which sizes each row from the screen and
 * appends it to this layout. A tap maps the row to milliseconds, writes the setting, calls
 * refreshOptions to move the highlight, and then notifies listener. That listener must be set
 * through setViewTime before the first tap, because onClick calls it with no null check. Each time
 * the column becomes visible, the rows drop in one after another.
 */
package app.controls;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.util.BillingFlow;
import ui.widget.GlowBorderDrawable;

/**
 * The only constructor takes a NotificationService instead of the standard view constructor
 * arguments, so this view is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
public final class ScreenTimeoutView extends LinearLayout implements View.OnClickListener {

    /**
     * Both drawables are created lazily by refreshOptions and then reused: dimBackground on every
     * unselected row, highlightBackground on the one selected row.
     */
    public GlowBorderDrawable dimBackground;
    public GlowBorderDrawable highlightBackground;

    public final NotificationService service;
    public TimeoutControlView listener;

    /**
     * onClick tells rows apart by reference, not by id, so these fields are what link each row to
     * its timeout.
     */
    public final TextView option15s;
    public final TextView option30s;
    public final TextView option1m;
    public final TextView option2m;
    public final TextView option5m;
    public final TextView option10m;
    public final TextView option30m;

    /**
     * Each createOption call appends a child, so the call order here is the top-to-bottom order on
     * screen, starting with 15s.
     */
    public ScreenTimeoutView(NotificationService service) {
        super(service);
        this.service = service;
        this.option15s = createOption(15, "15s");
        this.option30s = createOption(30, "30s");
        this.option1m = createOption(1, "1m");
        this.option2m = createOption(2, "2m");
        this.option5m = createOption(5, "5m");
        this.option10m = createOption(10, "10m");
        this.option30m = createOption(3, "30m");
        // LinearLayout applies its orientation when it measures its children, so setting it after
        // they were added still stacks them vertically.
        setOrientation(VERTICAL);
    }

    /**
     * Derives every size from viewWidth, which is the smaller screen dimension, or half of it on
     * tablets. For a 1080 px phone, itemHeight = 129 after integer truncation, the row is 774 by
     * 129 px, the text is 39.96 px, and the top margin is 21 px.
     */
    public final TextView createOption(int id, String text) {

        int viewWidth = getContext().getResources().getBoolean(R.bool.isTablet)
                ? ControlCenterUtils.getMinScreenSize(getContext()) / 2
                : ControlCenterUtils.getMinScreenSize(getContext());
        int itemHeight = viewWidth * 12 / 100;

        TextView option = new TextView(getContext());
        option.setText(text);
        option.setId(id);
        option.setTextSize(TypedValue.COMPLEX_UNIT_PX, 3.7f * viewWidth / 100f);
        option.setGravity(Gravity.CENTER);
        option.setTextColor(Color.parseColor("#FFFFFF"));
        option.setTypeface(fonts.FontHelper.getFont(R.font.supersonic_rounded, getContext()));
        // This rounded translucent black background is only the initial look, because
        // refreshOptions replaces it on every row.
        option.setBackground(ControlCenterUtils.createCornerDrawable(22f * viewWidth / 100f, Color.parseColor("#99000000")));
        option.setOnClickListener(this);

        // Each row is six times as wide as it is tall.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(6 * itemHeight, itemHeight);
        params.setMargins(0, viewWidth / 50, 0, 0);
        addView(option, params);

        return option;
    }

    /**
     * Resets every row to the unselected look first, so that exactly one row ends up highlighted
     * after the setting is read. It does nothing if service is null.
     */
    public final void refreshOptions() {
        if (service == null) {
            return;
        }

        int viewWidth = service.getResources().getBoolean(R.bool.isTablet)
                ? ControlCenterUtils.getMinScreenSize(service)
                : ControlCenterUtils.getMinScreenSize(service);

        if (dimBackground == null) {
            dimBackground = BillingFlow.createDensityScaledFont(service.getResources(), 100);
        }
        if (highlightBackground == null) {
            highlightBackground = new GlowBorderDrawable(service.getResources(), null, Color.parseColor("#FFFFFF"), 230);
        }

        final int normalTextColor = Color.parseColor("#FFFFFF");
        final int selectedTextColor = Color.parseColor("#000000");

        option15s.setBackground(dimBackground);
        option30s.setBackground(dimBackground);
        option1m.setBackground(dimBackground);
        option2m.setBackground(dimBackground);
        option10m.setBackground(dimBackground);
        option5m.setBackground(dimBackground);
        option30m.setBackground(dimBackground);

        option15s.setTextColor(normalTextColor);
        option30s.setTextColor(normalTextColor);
        option1m.setTextColor(normalTextColor);
        option2m.setTextColor(normalTextColor);
        option10m.setTextColor(normalTextColor);
        option5m.setTextColor(normalTextColor);
        option30m.setTextColor(normalTextColor);

        // The fallback of 30000 ms applies when the setting is absent, and it highlights the 30s
        // row.
        int timeoutMs = Settings.System.getInt(service.getContentResolver(), "screen_off_timeout", 30000);
        // Integer division truncates, for example 45500 ms becomes 45 s. Each threshold below lies
        // between two neighbouring presets, so a non-preset value still selects one row. For
        // example, 45 s highlights 1m, 90 s highlights 2m, and anything of 650 s or more
        // highlights 30m.
        int seconds = timeoutMs / 1000;

        // Highlight the option whose range contains the current timeout
        if (seconds < 20) {
            option15s.setBackground(highlightBackground);
            option15s.setTextColor(selectedTextColor);
        } else if (seconds < 40) {
            option30s.setBackground(highlightBackground);
            option30s.setTextColor(selectedTextColor);
        } else if (seconds < 70) {
            option1m.setBackground(highlightBackground);
            option1m.setTextColor(selectedTextColor);
        } else if (seconds < 150) {
            option2m.setBackground(highlightBackground);
            option2m.setTextColor(selectedTextColor);
        } else if (seconds < 350) {
            option5m.setBackground(highlightBackground);
            option5m.setTextColor(selectedTextColor);
        } else if (seconds < 650) {
            option10m.setBackground(highlightBackground);
            option10m.setTextColor(selectedTextColor);
        } else {
            option30m.setBackground(highlightBackground);
            option30m.setTextColor(selectedTextColor);
        }
    }

    @Override
    public void onClick(View v) {
        int newTimeout;

        if (v == option15s) {
            newTimeout = 15_000;
        } else if (v == option30s) {
            newTimeout = 30_000;
        } else if (v == option1m) {
            newTimeout = 60_000;
        } else if (v == option2m) {
            newTimeout = 120_000;
        } else if (v == option5m) {
            newTimeout = 300_000;
        } else if (v == option10m) {
            newTimeout = 600_000;
        } else if (v == option30m) {
            newTimeout = 1_800_000;
        } else {
            newTimeout = 15_000;
        }

        // Settings.System.putInt throws a SecurityException unless the app has been granted
        // permission to modify system settings.
        Settings.System.putInt(getContext().getContentResolver(), "screen_off_timeout", newTimeout);
        // The refresh comes after the write, so the highlight is computed from the value that was
        // just stored.
        refreshOptions();
        listener.updateTimeout();
    }

    /**
     * When the view becomes visible, every row jumps 200 px up and turns transparent, then slides
     * back to place while fading in.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // All rows are reset before any animation starts, so rows whose delay has not yet
            // passed do not flash at their final position.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setTranslationY(-200f);
                child.setAlpha(0f);
            }

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ObjectAnimator tranY = ObjectAnimator.ofFloat(child, "translationY", 0f);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(child, "alpha", 1f);
                AnimatorSet animator = new AnimatorSet();
                animator.playTogether(tranY, alpha);
                animator.setDuration(120);
                animator.setInterpolator(new DecelerateInterpolator());
                // The delay uses long arithmetic and works out to 25 ms per row. The seventh row
                // starts at 150 ms and finishes at 270 ms.
                animator.setStartDelay(75L * i / 3);
                animator.start();
            }
        }
    }

    /**
     * Stores the object that onClick notifies after each change of the setting.
     */
    public void setViewTime(TimeoutControlView listener) {
        this.listener = listener;
    }
}
