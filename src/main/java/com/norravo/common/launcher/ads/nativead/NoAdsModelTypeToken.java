/*
 * Gives Gson the NoAdsModel type for parsing in NativeAdLoadTask.
 */
package com.norravo.common.launcher.ads.nativead;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import com.google.gson.reflect.TypeToken;

class NoAdsModelTypeToken extends TypeToken<NoAdsModel> {
    public NoAdsModelTypeToken() {
    }
}
