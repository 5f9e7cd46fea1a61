package app.ads.nativead;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;

/**
 * Callbacks for native banner state changes and loaded data.
 */
public interface NativeAdCallback {

    void onVisibilityChanged(boolean visible);


    void onLoadingChanged(boolean loading);

    void onDismissed();

    void onAdLoaded(NativeBannerData data);

    /**
     * Shows the ad that function supplies once job (a load in flight, or null) has finished.
     */
    void showWithLoading(Job job, Function0<NativeBannerData> function);

}
