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
     * Binds a job and a function for the receiver to manage.
     */
    void bindScope(Job job, Function0 function);

}
