// Stand-in for the Pangle SDK's PAGAppOpenAdInteractionListener: no registry serves that SDK.
package com.bytedance.sdk.openadsdk.api.open;

/** Events of a shown app-open ad. */
public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
