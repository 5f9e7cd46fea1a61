/*
 * Chooses which of three tooltip panels to show from stored seen-flags, revealing them in order:
 * first, second, third. The constructor does not set the panel fields, so they must be assigned
 * before updateTooltipVisibility runs.
 */
package app.dispatch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.webview.compat.ListenerHolder;

public final class TooltipLayout extends ConstraintLayout {
    public ListenerHolder tooltipHelper;
    public ConstraintLayout firstTooltip;
    public ConstraintLayout secondTooltip;
    public ConstraintLayout thirdTooltip;

    // Shows the first tooltip that has not been seen yet.
    public final void updateTooltipVisibility(Context context) {
        // The first flag is read through getAppPrefs and the later ones from the file named
        // sharedpreferences in private mode; visibility 0 is VISIBLE and 8 is GONE.
        if (!ControlCenterUtils.getAppPrefs(context).getBoolean("add_tooltip_first", false)) {
            firstTooltip.setVisibility(0);
            secondTooltip.setVisibility(8);

        } else if (!context.getSharedPreferences("sharedpreferences", 0).getBoolean("add_tooltip_second", false) && context.getSharedPreferences("sharedpreferences", 0).getBoolean("add_tooltip_first", false)) {
            firstTooltip.setVisibility(8);
            secondTooltip.setVisibility(0);
        } else if (context.getSharedPreferences("sharedpreferences", 0).getBoolean("add_tooltip_first", false) && context.getSharedPreferences("sharedpreferences", 0).getBoolean("add_tooltip_second", false) && !context.getSharedPreferences("sharedpreferences", 0).getBoolean("add_tooltip_three", false)) {
            firstTooltip.setVisibility(8);
            secondTooltip.setVisibility(8);
            thirdTooltip.setVisibility(0);
        }
    }

    public TooltipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
