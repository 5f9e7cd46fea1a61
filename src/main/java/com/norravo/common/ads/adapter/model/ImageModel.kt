/*
 * Gson-mapped image entry holding a link with its width and height.
 */
package com.norravo.common.ads.adapter.model

import com.google.gson.annotations.SerializedName as JsonField

data class ImageModel(
    @JsonField("link")
    val link: String,

    @JsonField("width")
    val width: Int,

    @JsonField("height")
    val height: Int
)
