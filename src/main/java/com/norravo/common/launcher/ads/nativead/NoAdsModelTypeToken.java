package com.norravo.common.launcher.ads.nativead;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import app.util.TypeCapture;

/**
 * This subclass captures the NoAdsModel type for Gson.
 */
class NoAdsModelTypeToken extends TypeCapture<NoAdsModel> {
    public NoAdsModelTypeToken() {
    }
}
