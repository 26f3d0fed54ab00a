/*
 * Holds four optional delivery details (entrance, floor, apartment name and intercom) as an
 * ExtraDeliveryInfo and makes them Parcelable by hand. writeToParcel writes the four strings in a
 * fixed order, and CREATOR reads them back in that same order. Adding or moving a field means
 * changing both places together.
 */
package com.telvinor.android.repositories.userinfo.models

import android.os.Parcel
import android.os.Parcelable

data class RomaniaExtraDeliveryInfo(
    override val entrance: String?,
    override val floor: String?,
    override val apartmentName: String?,
    override val intercom: String?
) : ExtraDeliveryInfo(
    entrance = entrance,
    floor = floor,
    apartmentName = apartmentName,
    intercom = intercom
) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(entrance)
        out.writeString(floor)
        out.writeString(apartmentName)
        out.writeString(intercom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RomaniaExtraDeliveryInfo> = object : Parcelable.Creator<RomaniaExtraDeliveryInfo> {
            override fun createFromParcel(parcel: Parcel): RomaniaExtraDeliveryInfo {
                // The reads are positional, so this argument order must match the write order in
                // writeToParcel; otherwise values land in the wrong fields.
                return RomaniaExtraDeliveryInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RomaniaExtraDeliveryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
