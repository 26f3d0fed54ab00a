package com.renvalio.menu.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One image of a menu item or category as the menu API gives it: who serves it ("Cloudinary",
 * "Cloudinaryv2") and its URL template.
 */
data class ImageSource(
    @SerializedName("Provider") val provider: String,
    @SerializedName("UrlTemplate") val urlTemplate: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        parcel.writeString(urlTemplate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageSource> {
        override fun createFromParcel(parcel: Parcel): ImageSource =
            ImageSource(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ImageSource?> = arrayOfNulls(size)
    }
}
