/*
 * Gson type token that lets fromJson deserialize JSON into NoAdsModel.
 */
package com.norravo.common.launcher.ads.banner;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import com.google.gson.reflect.TypeToken;

class NoAdsModelTypeToken extends TypeToken<NoAdsModel> {
    public NoAdsModelTypeToken() {}
}
