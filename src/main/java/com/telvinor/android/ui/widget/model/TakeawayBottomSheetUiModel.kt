/*
 * Bundles an image value and four texts for a bottom sheet so they can travel through a Parcel;
 * writeToParcel and CREATOR must agree on field order.
 */
package com.telvinor.android.ui.widget.model

import android.os.Parcel
import android.os.Parcelable

data class TakeawayBottomSheetUiModel(
    val image: Int,
    val titleText: String,
    val bodyText: String,
    val buttonPositiveText: String,
    val buttonNegativeText: String
) : Parcelable {

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TakeawayBottomSheetUiModel> {
            // Reads fields back in writeToParcel's order; each !! throws if a string comes back
            // null.
            override fun createFromParcel(parcel: Parcel) = TakeawayBottomSheetUiModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(count: Int) = arrayOfNulls<TakeawayBottomSheetUiModel>(count)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the int first, then the four texts, matching createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(image)
        writeString(titleText)
        writeString(bodyText)
        writeString(buttonPositiveText)
        writeString(buttonNegativeText)
    }
}
