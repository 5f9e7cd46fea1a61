/*
 * A category record mapped from JSON by Gson and made Parcelable by hand. writeToParcel and
 * createFromParcel must handle fields in exactly the same order, since a Parcel has no field
 * names. Each nullable Int is stored as a presence flag, then its value.
 */
package com.elsanor.controlcenter.phone.ios.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("image_thumb")
    val imageThumb: String?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("is_new")
    val is_new: Boolean,
    @SerializedName("price")
    val price: Int?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(imageThumb)
        // nullable ints are written as a presence flag followed by the value
        if (weight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(weight)
        }
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(version)
        }
        dest.writeString(type)
        // The boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (is_new) 1 else 0)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryResponse> {
        /**
         * Kotlin evaluates arguments left to right, so each flag is read before its value. A
         * weight of 5 is written as 1 then 5, while null is written as a lone 0 with no value
         * after it.
         */
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            return CategoryResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * This returns an empty array of the requested size, with every slot null, for Parcelable
         * arrays.
         */
        override fun newArray(size: Int): Array<CategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
