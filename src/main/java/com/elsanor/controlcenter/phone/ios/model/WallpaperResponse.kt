/*
 * Holds one wallpaper record mapped from JSON through Gson SerializedName keys, and lets it travel
 * in an Android Parcel and be compared as a DiffItem. writeToParcel and the Parcel constructor
 * must keep the same field order, because a Parcel is read back in the order it was written. The
 * nullable category is written after an int flag. Identity is the id alone, and content equality
 * also checks the image URL.
 */
package com.elsanor.controlcenter.phone.ios.model

import com.google.gson.annotations.SerializedName as b_2

import app.ads3.DiffItem

import android.os.Parcel
import android.os.Parcelable

data class WallpaperResponse(
    @b_2("image_url")  val image_url: String?,
    @b_2("id")  val id: Int,
    @b_2("name")  val name: String?,
    @b_2("image_thumb")  val image_thumb: String?,
    @b_2("category_id")  val category_id: CategoryResponse?,
    @b_2("price")  val price: Int,
    @b_2("weight")  val weight: Int,
    @b_2("is_reward")  val is_reward: Boolean,
    @b_2("is_new")  val is_new: Boolean,
    @b_2("version")  val version: Int,
    @b_2("created_at")  val created_at: Long,
    @b_2("updated_at")  val updated_at: Long

) : Parcelable, DiffItem {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf{ it!=0}?.let { CategoryResponse.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image_url)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image_thumb)
        // 0 marks a missing category, 1 is followed by the category itself
        if (category_id==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            category_id.writeToParcel(dest,flags)
        }


        dest.writeInt(price)
        dest.writeInt(weight)
        dest.writeInt(if (is_reward) 1 else 0)
        dest.writeInt(if (is_new) 1 else 0)
        dest.writeInt(version)
        dest.writeLong(created_at)
        dest.writeLong(updated_at)
    }
    override fun describeContents(): Int {
        return 0

    }
    /**
     * The Parcelable contract looks up this companion object named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<WallpaperResponse> {
        override fun createFromParcel(parcel: Parcel): WallpaperResponse {
            return WallpaperResponse(parcel)
        }

        override fun newArray(size: Int): Array<WallpaperResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun isSameWith(other: DiffItem): Boolean {
        return other is WallpaperResponse && other.id==id
    }

    override fun isContentSameWith(other: DiffItem): Boolean {
        // Changes to fields other than image_url, such as name or price, still count as the same
        // content.
        return other is WallpaperResponse && other.id==id && other.image_url==image_url
    }

}
