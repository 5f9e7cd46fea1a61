package com.norravo.common.launcher.ads.banner;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import reflection.TypeCapture;

/**
 * Captures NoAdsModel as a generic type so Gson can deserialize the remote model.
 */
class NoAdsModelTypeToken extends TypeCapture<NoAdsModel> {
    public NoAdsModelTypeToken() {}
}
