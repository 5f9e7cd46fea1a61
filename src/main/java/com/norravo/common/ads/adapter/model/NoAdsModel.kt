/*
 * Gson-mapped description of a promotional item whose type selects its presentation. It carries
 * plain image links, sized ImageModel entries and display fields such as icon, headline, body,
 * price, rating and call to action. Only type and actionLink are required non-null values; every
 * other field may be absent or has a default.
 */
package com.norravo.common.ads.adapter.model

import com.google.gson.annotations.SerializedName as JsonField

data class NoAdsModel(
    @JsonField("type")
    val type: Int,

    @JsonField("action_link")
    val actionLink: String,

    @JsonField("app_package")
    val appPackage: String? = null,

    @JsonField("remove_ads_product_id")
    val removeAdsProductId: String? = null,

    @JsonField("is_sub_product")
    val isSubProduct: Boolean = false,

    @JsonField("images")
    val images: List<String>?,

    @JsonField("images_with_size")
    val imagesWithSize: List<ImageModel>?,

    @JsonField("icon")
    val icon: String?,

    @JsonField("headline")
    val headline: String?,

    @JsonField("body")
    val body: String?,

    @JsonField("media_content")
    val mediaContent: String? = null,

    @JsonField("media_content_portrait")
    val mediaContentPortrait: String? = null,

    @JsonField("price")
    val price: String? = null,

    @JsonField("star_rating")
    val starRating: Float? = null,

    @JsonField("store")
    val store: String? = null,

    @JsonField("call_to_action")
    val callToAction: String? = null,
) {
    /**
     * Known values of type; nothing here checks that the matching list or display fields are
     * present.
     */
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_LAYOUT = 2
        const val TYPE_IMAGE_WITH_SIZE = 3
    }
}
