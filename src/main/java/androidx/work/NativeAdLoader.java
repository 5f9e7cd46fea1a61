/*
 * Routes an ad request by NativeAdType to one of the loaders held by the AdManager singleton. The
 * short overload passes nulls for sentinel, style and anchors and reaches the long one, which
 * returns quietly when the activity, container or type is missing. Banner types go to the plain or
 * collapsible banner manager. Every other type goes to the native banner loader, which gets the
 * screen name through onString and then shows the ad inline, bound to the screen's lifecycle
 * owner.
 */
package androidx.work;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ads2.AdConfig;
import ads2.AdConfigHolder;
import app.ads.screen.AdsScreen;
import app.ads.screen.NativeAdType;
import app.ads6.AdManager;
import app.sentinel.BaseSentinel;

import java.util.List;

/**
 * Shows the ad of an AdsScreen in a container by type: a plain banner, a collapsible bottom
 * banner, or a native ad through the registry's native banner loader.
 */
public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    /**
     * The form with the sentinel, config and anchor views left out (defaults bit mask).
     */
    public static void loadNativeAd(AdsScreen screen, FrameLayout container, NativeAdType type, int defaults) {
        loadNativeAd(screen, container, type, null, null, null);
    }

    /**
     * Nothing is shown when the screen has no activity. A native type without a config uses the
     * layout style the application registered for its size. The sentinel is only a tag of the
     * request and is not read here.
     */
    public static void loadNativeAd(AdsScreen screen, FrameLayout container, NativeAdType type,
                                    BaseSentinel sentinel, AdConfig config, List anchorViews) {
        FragmentActivity activity = screen.getFragmentActivity();
        // The type must be checked before the switch, since switching on a null enum throws.
        if (activity == null || container == null || type == null) {
            return;
        }
        AdManager manager = AdManager.getInstance();
        switch (type) {
            case BANNER:
                // Both banner paths ignore config and anchorViews.
                manager.getBannerManager().showBanner(activity, container, null);
                return;
            case BANNER_COLLAPSE:
                manager.getCollapseBannerManager().showBottomBanner(activity, container, screen.getScreen(), "");
                return;
            default:
                app.ads5.NativeAdLoader loader = manager.getNativeBanner();
                loader.onString(screen.getScreen());
                loader.showAdInline(activity, container, screen.getLifecycleOwner(),
                        config != null ? config : configFor(type), anchorViews);
        }
    }

    /**
     * Both collapse types share the collapsible style, so NATIVE_COLLAPSE_SMALL does not get
     * smallConfig; any type not listed falls to mediumConfig.
     */
    private static AdConfig configFor(NativeAdType type) {
        switch (type) {
            case NATIVE_SMALL:
                return AdConfigHolder.smallConfig;
            case NATIVE_LARGE:
                return AdConfigHolder.largeConfig;
            case NATIVE_COLLAPSE:
            case NATIVE_COLLAPSE_SMALL:
                return AdConfigHolder.collapsibleConfig;
            default:
                return AdConfigHolder.mediumConfig;
        }
    }
}
