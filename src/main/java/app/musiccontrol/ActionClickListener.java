/*
 * Handles a click in one of two ways chosen by mode. Modes 0 and 1 close the owner's main activity
 * host and launch the package name held in extra through the notification service held in target.
 * Any other mode treats source, target and extra as a native ad helper, its view holder and a
 * view: it hides that view and the ad container and sets the holder's root height to wrap its
 * content. The three Object fields are cast differently per mode, so the caller must pass types
 * that match the mode or onClick throws ClassCastException.
 */
package app.musiccontrol;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import app.ads2.DialogActionConsumer;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.norravo.common.launcher.ads.nativead.NativeAdViewHolder;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import app.dispatch2.AdLoadEvent;
import app.controlcenter2.ViewCallbacks;

/**
 * Modes 0 and 1 launch an app package; any other mode hides a native ad's media view.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object target;
    public final Object extra;

    /**
     * Mode comes last, and the fields are final, so each listener instance keeps one fixed
     * behavior.
     */
    public ActionClickListener(Object source, Object target, Object extra, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 run identical code: close the panel, then launch the package held in extra.
        switch (this.mode) {
            case 0:
                AdLoadEvent mainActivityHost = ((ViewCallbacks) this.source).owner.mainActivityHost;
                // Checks the host before close() is called on it.
                Intrinsics.checkNotNull(mainActivityHost);
                mainActivityHost.close();
                ControlCenterUtils.launchAppByPackage((NotificationService) this.target, (String) this.extra);
                return;
            case 1:
                AdLoadEvent mainActivityHost2 = ((ViewCallbacks) this.source).owner.mainActivityHost;
                Intrinsics.checkNotNull(mainActivityHost2);
                mainActivityHost2.close();
                ControlCenterUtils.launchAppByPackage((NotificationService) this.target, (String) this.extra);
                return;
            default:
                NativeAdHelper nativeAdHelper = (NativeAdHelper) this.source;
                // Throws NullPointerException here if source is null, before any view is changed.
                nativeAdHelper.getClass();
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) this.target;
                nativeAdViewHolder.getMediaView().ifPresent(new DialogActionConsumer(13));
                View view2 = (View) this.extra;
                view2.setVisibility(View.GONE);
                View view3 = nativeAdViewHolder.rootView;
                ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
                // Without layout params the root height cannot be reset, and in that case the
                // container is left visible.
                if (layoutParams != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                    layoutParams.height = -2;
                    view3.setLayoutParams(layoutParams);
                    ViewGroup viewGroup = nativeAdHelper.container;
                    viewGroup.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
