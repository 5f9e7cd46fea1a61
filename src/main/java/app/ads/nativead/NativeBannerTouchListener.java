/*
 * Decides which touches on a native banner are consumed. Touches outside the view bounds never
 * are, and down and up events only when isEnoughVisible accepts them for the touch slop and click
 * side. An accepted up counts a tap. Depending on remote config, it then either advances the
 * shared native-banner loader to its next ad or toggles the view's compact mode and re-binds the
 * same ad. Rejected down and up events mark the view dismissed; touches outside the bounds are
 * only logged.
 */
package app.ads.nativead;

import android.view.MotionEvent;
import android.view.View;

import app.ads5.NativeAdLoader;
import app.ads2.Side;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.preference.UiHelper;
import ads.AdUtils;

public final class NativeBannerTouchListener implements View.OnTouchListener {
    public final NativeBannerView bannerView;
    public final int touchSlop;
    public final Side clickArea;
    public final NativeBannerData adData;

    public NativeBannerTouchListener(NativeBannerView nativeBannerView, int touchSlop, Side clickArea, NativeBannerData nativeBannerData) {

        this.bannerView = nativeBannerView;
        this.touchSlop = touchSlop;
        this.clickArea = clickArea;
        this.adData = nativeBannerData;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        float width = view.getWidth();
        float height = view.getHeight();

        // Bounds are inclusive, so a touch exactly on the right or bottom edge (x equal to width)
        // still counts as inside.
        if (
            0.0f <= event.getX() && event.getX() <= width
                && 0.0f <= event.getY() && event.getY() <= height
        ) {
            NativeBannerView nativeBannerView = this.bannerView;

            int action = event.getAction();
            int touchSlop = this.touchSlop;
            Side side = this.clickArea;
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Any other action, such as a move or
            // cancel, is logged and not consumed.
            if (action != 0) {
                if (action != 1) {
                    UiHelper.logDebug("NativeBannerView", "bindAdView: ignored event " + event.getAction());
                    return false;
                } else if (nativeBannerView.isEnoughVisible(event.getX(), event.getY(), width, height, touchSlop, side)) {

                    AdManager adManager = AdManager.getInstance();
                    // The loader advanced here is the one AdManager.getNativeBanner returns.
                    final NativeAdLoader nativeBannerLoader = adManager.getNativeBanner();
                    // tapCount is kept on the view and grows by one for each accepted up.
                    final int clicks = nativeBannerView.tapCount + 1;
                    nativeBannerView.tapCount = clicks;

                    UiHelper.logDebug("NativeBannerView", "bindAdView: inside " + clicks);
                    // Example with load_next_native_banner on: the first accepted up gives clicks
                    // 1 and takes the branch below that advances the queue, and the second gives 2
                    // and enters this branch. With the flag off, every accepted up enters it.
                    if (clicks >= 2 || !RemoteConfig.getInstance().getBoolean("load_next_native_banner")) {
                        if (RemoteConfig.getInstance().getBoolean("show_next_native_small")) {

                            nativeBannerView.compact = false;
                            // Clears compact and asks the loader for the next ad. onAdDismissed
                            // advances only when it holds two or more ads.
                            nativeBannerLoader.onAdDismissed();
                            UiHelper.logDebug("NativeBannerView", "bindAdView: poll small");
                        } else {

                            // Flips compact and re-binds the same ad so the view shows it in the
                            // other mode.
                            nativeBannerView.compact = !nativeBannerView.compact;

                            nativeBannerView.onAdLoaded(this.adData);
                            UiHelper.logDebug("NativeBannerView", "bindAdView: collapsed");
                        }
                    } else {
                        // The compact setting for the next ad comes from
                        // show_next_native_collapse.
                        nativeBannerView.compact = RemoteConfig.getInstance().getBoolean("show_next_native_collapse");
                        nativeBannerLoader.onAdDismissed();
                        UiHelper.logDebug("NativeBannerView", "bindAdView: poll large");
                    }
                } else {
                    // An up outside the accepted area marks the view dismissed and is not
                    // consumed.
                    nativeBannerView.dismissed = true;
                    UiHelper.logDebug("NativeBannerView", "bindAdView: outside");
                    return false;
                }
            } else if (nativeBannerView.isEnoughVisible(event.getX(), event.getY(), width, height, touchSlop, side)) {
                UiHelper.logDebug("NativeBannerView", "bindAdView: in clickable area");
            } else {
                nativeBannerView.dismissed = true;
                UiHelper.logDebug("NativeBannerView", "bindAdView: outside");
                return false;
            }
        } else {
            UiHelper.logDebug("NativeBannerView", "bindAdView: outside");
            return false;
        }
        return true;
    }
}
