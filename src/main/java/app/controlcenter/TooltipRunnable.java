package app.controlcenter;

import android.content.Context;

import app.dispatch.TooltipLayout;

import app.webview.compat.ListenerHolder;

/**
 * Runnable with three overlay tasks, chosen by taskType. Mode 0 adds the main overlay view with
 * the hidden layout params, and any exception propagates out of run. Mode 1 adds the same view but
 * returns quietly if that fails; otherwise it updates tooltip visibility, sets the tooltip
 * preference flags and installs a ListenerHolder. Every other mode calls dismissAndLaunchAction.
 */
public final class TooltipRunnable implements Runnable {
    public final int taskType;
    public final MainViewController panel;

    public TooltipRunnable(MainViewController mainViewController, int i) {
        this.taskType = i;
        this.panel = mainViewController;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
        case 0:
            this.panel.windowManager.addView(this.panel.mainOverlayView, this.panel.hiddenParams);
            StackTraceElement element = new Throwable().getStackTrace()[1];
            break;
        case 1:
            TooltipLayout tooltipLayout = this.panel.mainOverlayView;
            try {
                // If the view cannot be added, the method returns before the tooltip preferences
                // are written.
                this.panel.windowManager.addView(tooltipLayout, this.panel.hiddenParams);
            } catch (Exception unused) {
                return;
            }
            Context context = this.panel.service;
            try {
                tooltipLayout.updateTooltipVisibility(context);
                // Each flag is written with its own editor and applied asynchronously. If a later
                // step throws, the flags already written stay.
                context.getSharedPreferences("sharedpreferences", 0).edit().putBoolean("add_tooltip_second", true).apply();
                context.getSharedPreferences("sharedpreferences", 0).edit().putBoolean("add_tooltip_three", false).apply();
                tooltipLayout.tooltipHelper = new ListenerHolder(this.panel, 11);
            } catch (Exception e) {
                // Tooltip setup failures are ignored
            }
            break;
        default:
            this.panel.dismissAndLaunchAction();
            break;
        }
    }
}
