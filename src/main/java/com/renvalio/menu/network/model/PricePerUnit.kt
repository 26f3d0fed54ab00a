/*
 * Holds a price per unit with optional quantity and variable marker, mapped by Gson and written to
 * a Parcel by hand. Unlike NetWeight and NetVolume, the quantity comes before the string here, so
 * the creator reads quantity before unitType.
 */
package com.renvalio.menu.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricePerUnit(
    @SerializedName("Value")
    val value: Double,
    @SerializedName("Quantity")
    val quantity: Int?,
    @SerializedName("UnitType")
    val unitType: String,
    @SerializedName("HasVariable")
    val hasVariable: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes double, then quantity's flag and int, then unitType, then hasVariable's flag and 1 or
     * 0; quantity null with hasVariable true gives 0, string, 1, 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(unitType)
        if (hasVariable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasVariable) 1 else 0)
        }
    }

    class PricePerUnitCreator : Parcelable.Creator<PricePerUnit> {

        override fun createFromParcel(parcel: Parcel): PricePerUnit {
            // Reads follow the write order exactly, including quantity before unitType;
            // readString()!! throws if unitType was absent, and any nonzero int is read as true.
            return PricePerUnit(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PricePerUnit>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricePerUnit> = PricePerUnitCreator()
    }
}
