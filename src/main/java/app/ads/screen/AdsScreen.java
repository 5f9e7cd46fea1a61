/*
 * Contract for a screen that hosts ads. It exposes its activity, lifecycle and view-model owners
 * and an interstitial config key. It stores a last click time that the click checks use, and it
 * can show an ad of a given NativeAdType in a container or navigate with or without an ad. Through
 * EventPusher it also supplies the getScreen and getContext values that the ad actions read.
 */
package app.ads.screen;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import ads2.AdConfig;
import app.analytics.EventPusher;
import app.sentinel.BaseSentinel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface AdsScreen extends EventPusher {
    FragmentActivity getFragmentActivity();

    long getLastClickTime();

    LifecycleOwner getLifecycleOwner();

    String getShowInterConfigKey();

    ViewModelStoreOwner getViewModelStoreOwner();

    void setHasQueueCacheNative(boolean hasQueueCacheNative);

    void setLastClickTime(long lastClickTime);

    void backWithAds(boolean withAds);

    void canClick(Function0<?> action);

    boolean canClick();

    void recordClick();

    void showAds(FrameLayout container, NativeAdType type, BaseSentinel sentinel, AdConfig config, List<?> items);

    void startActivityWithAds(Intent intent, boolean withAds);
}
