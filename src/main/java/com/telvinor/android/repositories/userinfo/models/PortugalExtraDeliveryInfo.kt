/*
 * Gives ExtraDeliveryInfo a parcel form whose only content is floor. floor may be null, and a null
 * written by writeString is read back as null.
 */
package com.telvinor.android.repositories.userinfo.models

import android.os.Parcel
import android.os.Parcelable

data class PortugalExtraDeliveryInfo(override val floor: String?) : ExtraDeliveryInfo(floor = floor) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole parcel is this one string, so any added field needs a matching write and read
        // in the same position.
        parcel.writeString(floor)
    }

    companion object CREATOR : Parcelable.Creator<PortugalExtraDeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): PortugalExtraDeliveryInfo {
            return PortugalExtraDeliveryInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<PortugalExtraDeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
