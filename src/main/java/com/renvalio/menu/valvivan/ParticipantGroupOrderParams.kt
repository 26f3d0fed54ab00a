/*
 * Holds the group order details a participant needs and moves them through a Parcel as four
 * values: two strings, a nullable name and a completion flag.
 */
package com.renvalio.menu.valvivan

import android.os.Parcel
import android.os.Parcelable

data class ParticipantGroupOrderParams(
    private val restaurantSeoName: String,
    val groupOrderId: String,
    val groupOrderName: String?,
    val isOrderComplete: Boolean
) : Parcelable, GroupOrderParamsHolder {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(restaurantSeoName)
        dest.writeString(groupOrderId)
        // The name may be null; writeString accepts null and readString returns it, so it is read
        // back without an assertion.
        dest.writeString(groupOrderName)
        // The flag is stored as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (isOrderComplete) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ParticipantGroupOrderParams> {
        override fun createFromParcel(parcel: Parcel): ParticipantGroupOrderParams =
            ParticipantGroupOrderParams(
                restaurantSeoName = parcel.readString()!!,
                groupOrderId = parcel.readString()!!,
                groupOrderName = parcel.readString(),
                isOrderComplete = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ParticipantGroupOrderParams?> = arrayOfNulls(size)
    }
}
