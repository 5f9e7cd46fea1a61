/*
 * Click handler that logs a cross-promotion click named after eventPrefix with "_buy_pro"
 * appended. It then starts the purchase of the model's remove-ads product through the billing
 * client and calls setSkipNextResume on the resume manager.
 */
package com.norravo.common.launcher.ads.nativead;

import android.app.Activity;
import android.view.View;

import app.ads6.AdManager;

import com.lanrivio.base.billing.BillingClient;

import com.norravo.common.ads.adapter.model.NoAdsModel;

public final class ProPurchaseClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String placement;
    public final String eventPrefix;
    public final NoAdsModel noAdsModel;

    public ProPurchaseClickListener(Activity activity, String placement, String eventPrefix, NoAdsModel noAdsModel) {
        this.activity = activity;
        this.placement = placement;
        this.eventPrefix = eventPrefix;
        this.noAdsModel = noAdsModel;
    }

    @Override
    public void onClick(View v) {
        // For example, prefix "native_home" logs "native_home_buy_pro"; a null prefix throws here
        // before any purchase starts.
        NativeAdHelper.logAdCrossClick(activity, placement, eventPrefix.concat("_buy_pro"));
        // The product is bought through the app's billing client, as a subscription or a one-time
        // product as the model says.
        if (noAdsModel.isSubProduct()) {
            BillingClient.getInstance().launchSubscriptionPurchase(activity, noAdsModel.getRemoveAdsProductId());
        } else {
            BillingClient.getInstance().launchInAppPurchase(activity, noAdsModel.getRemoveAdsProductId());
        }
        // Called on every click, after the purchase flow has been launched.
        AdManager.getInstance().getResumeManager().setSkipNextResume();
    }
}
