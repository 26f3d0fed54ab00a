/*
 * Holds a value with a unit, an optional quantity and an optional variable marker, parsed by Gson
 * and written to a Parcel by hand. The creator reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.renvalio.menu.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NetVolume(
    @SerializedName("Value")
    val value: Double,
    @SerializedName("Unit")
    val unit: String,
    @SerializedName("Quantity")
    val quantity: Int?,
    @SerializedName("HasVariable")
    val hasVariable: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Layout is double, string, then for each nullable field an int flag 0 or 1, followed by an
     * int when the flag is 1; quantity 6 with hasVariable null gives 1, 6, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeString(unit)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (hasVariable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasVariable) 1 else 0)
        }
    }

    class NetVolumeCreator : Parcelable.Creator<NetVolume> {

        override fun createFromParcel(parcel: Parcel): NetVolume {
            // readString()!! throws if no string was stored for unit; the Boolean comes back true
            // for any nonzero int.
            return NetVolume(
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NetVolume>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetVolume> = NetVolumeCreator()
    }
}
