/*
 * Holds a weight value with a unit, an optional quantity and an optional variable marker, mapped
 * by Gson and flattened into a Parcel field by field. NetWeightCreator reverses writeToParcel
 * using the same sequence.
 */
package com.renvalio.menu.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NetWeight(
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
     * Nullable fields are encoded as a presence flag plus payload; hasVariable false with quantity
     * null writes 0, then 1, 0.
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

    class NetWeightCreator : Parcelable.Creator<NetWeight> {

        override fun createFromParcel(parcel: Parcel): NetWeight {
            // Argument order must match the write order above; a non-null unit is required or
            // readString()!! throws, and any nonzero int decodes as true.
            return NetWeight(
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NetWeight>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetWeight> = NetWeightCreator()
    }
}
