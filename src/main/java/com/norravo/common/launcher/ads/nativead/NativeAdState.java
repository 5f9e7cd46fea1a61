/*
 * Declaration order sets each state's ordinal: SHOW is 0, HIDE 1 and LOADING 2.
 */
package com.norravo.common.launcher.ads.nativead;

/**
 * The display state NativeAdHelper.setLoadingState applies. The order matters: setLoadingState
 * switches on ordinal() (0 shows the ad, 1 hides it as config.loadingMode says, 2 shows the
 * shimmer).
 */
public enum NativeAdState {
    SHOW,
    HIDE,
    LOADING
}
