/*
 * Builds AdsViewModel instances with the screen's NativeAdModel and AdConfig, which the default
 * factory cannot pass to the constructor.
 */
package com.norravo.common.launcher.ads.nativead;

import ads2.AdConfig;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AdsViewModelFactory implements ViewModelProvider.Factory {
    public final AdConfig config;
    public final NativeAdModel state;

    public AdsViewModelFactory(NativeAdModel activityNativeAdManager, AdConfig adConfig) {
        this.state = activityNativeAdManager;
        this.config = adConfig;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        return new AdsViewModel(this.state, this.config);
    }
}
