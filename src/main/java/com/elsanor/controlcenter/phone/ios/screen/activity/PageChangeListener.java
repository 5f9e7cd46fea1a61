/*
 * Keeps a page indicator in step with a ViewPager and, for the control center view, runs setup for
 * the selected page. The kind given at construction decides how the host is cast: 0 for
 * CustomControlActivity, any other value for ControlCenterView. Only onPageSelected does work; the
 * scroll callbacks are empty.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.content.Context;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import app.bindings.PagerBinding;
import app.controlcenter2.ControlCenterHolder;
import app.controlcenter2.ControlCenterView;
import app.dispatch.ActionDispatcher;
import app.dispatch.TooltipLayout;
import kotlin.jvm.internal.Intrinsics;
import app.webview.compat.ListenerHolder;
import app.controlcenter.MainViewController;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so that either an Activity or a View can be passed;
     * onPageSelected casts it according to kind.
     */
    public final KeyEvent.Callback host;

    public PageChangeListener(KeyEvent.Callback host, int kind) {
        this.kind = kind;
        this.host = host;
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0:
                PagerBinding binding = ((CustomControlActivity)(host)).binding;
                // binding is usable only after the activity has set it; before that, a page
                // selection throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.pageIndicator.setCurrentPage(position);
                break;
            default:
                ControlCenterView controlCenterView = (ControlCenterView)(host);
                controlCenterView.pageIndicator.setCurrentPage(position);
                ActionDispatcher tileSwitchView = controlCenterView.tileSwitchView;
                // With no tile switch dispatcher attached, the tooltip step is skipped, but the
                // indicator update and page 0 setup still run.
                if (tileSwitchView != null) {
                    ListenerHolder holder = (ListenerHolder) tileSwitchView.target;
                    if (position == 1) {
                        MainViewController controller = (MainViewController) holder.controller;
                        TooltipLayout tooltipView = controller.mainOverlayView;
                        Context context = controller.service;
                        // The tooltip is attached only while the "add_tooltip_three" preference is
                        // false or absent. Its visibility is refreshed before it is added to the
                        // window.
                        if (!context.getSharedPreferences("sharedpreferences", 0).getBoolean("add_tooltip_three", false)) {
                            try {
                                tooltipView.updateTooltipVisibility(context);
                                controller.windowManager.addView(tooltipView, controller.controlCenterParams);
                            } catch (Exception e) {
                                // The tooltip is optional; a failed attach is ignored.
                            }
                        }
                    }
                }

                if (position == 0) {
                    // Each time page 0 is selected, a new ControlCenterHolder becomes the volume
                    // update callback of the background time view.
                    ControlCenterHolder listener = new ControlCenterHolder(controlCenterView);
                    controlCenterView.bgTimeView.setUpdateViewVolume(listener);
                }
                break;
        }
    }

    private void onPageOffset(float arg1, int arg2, int arg3) {
    }

    private void onPageSettled(int arg) {
    }

    private void onPageIdle(int arg) {
    }

    private void onPageOffsetChanged(float arg1, int arg2, int arg3) {
    }
}
