/*
 * Resolves the NoAdsModel to show and prepares its view, then posts the binding step through the
 * helper, tagged with requestId. The model comes from remote-config JSON parsed with Gson under
 * the config's noAdsModelKey, or "no_ads_model" when that key is empty. A parse failure or null
 * result falls back to the config's default, and with no model at all nothing is posted. Building
 * the view posts a CallbackTask, and any failure there posts a BlurRunnable with the same model
 * instead.
 */
package com.norravo.common.launcher.ads.nativead;

import ads2.AdConfig;
import ads2.AdLayoutType;
import ads2.MediaOrientation;
import app.ads6.RemoteConfig;
import app.ads.nativead.CallbackTask;
import app.ui.BlurRunnable;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.norravo.common.ads.adapter.model.NoAdsModel;

public final class NativeAdLoadTask implements Runnable {
    public final NativeAdHelper helper;
    public final int requestId;

    public NativeAdLoadTask(NativeAdHelper nativeAdHelper, int requestId) {
        this.helper = nativeAdHelper;
        this.requestId = requestId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NoAdsModel noAdsModel;
        final int requestId = this.requestId;
        final NativeAdHelper nativeAdHelper = this.helper;
        try {
            noAdsModel = (NoAdsModel) new com.google.gson.Gson().fromJson(RemoteConfig.getInstance().getString(TextUtils.isEmpty(nativeAdHelper.config.noAdsModelKey) ? "no_ads_model" : nativeAdHelper.config.noAdsModelKey), new NoAdsModelTypeToken());
        } catch (Exception e) {
            Log.w("NativeHelper", "applyNative: ", e);
            noAdsModel = null;
        }
        if (noAdsModel == null) {
            noAdsModel = nativeAdHelper.config.defaultNoAdsModel;
        }
        if (noAdsModel != null) {
            try {
                AdConfig adConfig = nativeAdHelper.config;
                AdLayoutType layoutType = adConfig.layoutType;
                // Media content selects LANDSCAPE and its absence NONE; together with the layout
                // type this picks the layout resource.
                MediaOrientation orientation = noAdsModel.getMediaContent() != null ? MediaOrientation.LANDSCAPE : MediaOrientation.NONE;
                int layoutRes = NativeAdHelper.getLayoutForStyle(layoutType, orientation);
                // Type 2 models get the inflated layout, others a plain ImageView
                final View view = noAdsModel.getType() == 2
                        ? LayoutInflater.from(nativeAdHelper.config.useParentContext ? nativeAdHelper.container.getContext() : nativeAdHelper.context).inflate(layoutRes, null, false)
                        : new ImageView(nativeAdHelper.context);
                // The view is created on this task's thread and handed over with the model.
                // Inflation uses the container's context when useParentContext is set, else the
                // helper's, and passes no root parent.
                nativeAdHelper.postOnMainThread(requestId, new CallbackTask(nativeAdHelper, noAdsModel, view, 10));
            } catch (Exception e) {
                Log.w("NativeHelper", "applyNative: ", e);
                nativeAdHelper.postOnMainThread(requestId, new BlurRunnable(17, nativeAdHelper, noAdsModel));
            }
        }
    }
}
