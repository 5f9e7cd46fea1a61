/*
 * Contract for placing banner ads into a FrameLayout container: a standard banner with an optional
 * load report, a bottom banner tied to a placement and an ad unit, and removal of what was placed.
 */
package policy;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import app.splash.PreferenceBooleanCallback;

/**
 * Banner contract: shows a banner (plain or collapsible at the bottom) in a container and clears
 * the ad views from it again.
 */
public interface BannerAdsController {
    void setNoAdsModel(NoAdsModel noAdsModel);

    /**
     * Reports whether the banner loaded through loadAdResult, when one is given.
     */
    void showBanner(Activity activity, FrameLayout container, PreferenceBooleanCallback loadAdResult);

    void showBottomBanner(FragmentActivity activity, FrameLayout container, String placement, String adUnitId);

    void clearAds(FrameLayout container);

    void setDefaultCloseIcon();
}
