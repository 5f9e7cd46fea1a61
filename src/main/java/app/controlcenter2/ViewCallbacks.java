/*
 * Callbacks for ControlCenterView, with kind choosing the behaviour. Selecting or touching a
 * status bar makes it both the view's clickView and its touchView, and kind 1 also refreshes it. A
 * page request puts a new half-width BaseStatusBar into clickView and smoothly moves the view
 * pager to that page.
 */
package app.controlcenter2;

import ui.animation.BaseStatusBar;
import ui.animation.BaseTouchDownListener;

import app.controls.OnGoneListener;
import app.controls.RotationLockListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class ViewCallbacks implements RotationLockListener, OnGoneListener, BaseTouchDownListener {
    public final int kind;
    public final ControlCenterView owner;

    public ViewCallbacks(ControlCenterView controlCenterView, int i) {
        this.kind = i;
        this.owner = controlCenterView;
    }

    public void onBarSelected(BaseStatusBar baseStatusBar) {
        // Kind 1 stores the bar first and then rejects null with NullPointerException before
        // refresh. Every other kind only records the bar, so null is accepted there.
        switch (this.kind) {
            case 1:
                ControlCenterView controlCenterView = this.owner;
                controlCenterView.clickView = baseStatusBar;
                controlCenterView.touchView = baseStatusBar;
                Intrinsics.checkNotNull(baseStatusBar);
                baseStatusBar.refresh();
                return;
            default:
                ControlCenterView controlCenterView2 = this.owner;
                controlCenterView2.clickView = baseStatusBar;
                controlCenterView2.touchView = baseStatusBar;
                return;
        }
    }

    /** A tile of the panel reports a touch on it (its TouchHandler): it becomes the touched tile. */
    @Override
    public void onTouchDown(BaseStatusBar view) {
        // Touches and selections share the same kind-based handling.
        onBarSelected(view);
    }

    public void onPageRequested(int i) {
        ControlCenterView controlCenterView = this.owner;
        Context context = controlCenterView.getContext();
        // Only clickView is replaced here, and touchView keeps its previous bar.
        controlCenterView.clickView = new BaseStatusBar(context, ControlCenterUtils.getHalfWidth(context));
        // Passing true asks the ViewPager to scroll smoothly to page i rather than jump.
        controlCenterView.viewPager.setCurrentItem(i, true);
    }
}
