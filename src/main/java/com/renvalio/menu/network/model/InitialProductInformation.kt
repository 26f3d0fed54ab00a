/*
 * Holds optional product attributes that Gson maps from capitalized JSON keys, and makes them
 * Parcelable by hand. writeToParcel writes the six fields in declaration order. Each field is an
 * int presence flag (0 for null, 1 for present), followed by that object's own parcel data when
 * present. ProductInformationCreator reads the same flags in the same order and rebuilds each
 * present field through its type's creator. The companion CREATOR exposes that creator to the
 * Android framework, so reordering fields in one method without the other desynchronizes the
 * stream.
 */
package com.renvalio.menu.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class InitialProductInformation(
    @SerializedName("NetWeight")
    val netWeight: NetWeight?,
    @SerializedName("NetVolume")
    val netVolume: NetVolume?,
    @SerializedName("ABV")
    val abv: Abv?,
    @SerializedName("Deposit")
    val deposit: Deposit?,
    @SerializedName("PricePerUnit")
    val pricePerUnit: PricePerUnit?,
    @SerializedName("Caffeine")
    val caffeine: Caffeine?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Example: netWeight null and netVolume present writes 0, then 1 followed by NetVolume's
     * double, string and flags, and so on for the remaining four fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (netWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            netWeight.writeToParcel(parcel, flags)
        }
        if (netVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            netVolume.writeToParcel(parcel, flags)
        }
        if (abv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            abv.writeToParcel(parcel, flags)
        }
        if (deposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deposit.writeToParcel(parcel, flags)
        }
        if (pricePerUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricePerUnit.writeToParcel(parcel, flags)
        }
        if (caffeine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            caffeine.writeToParcel(parcel, flags)
        }
    }

    class ProductInformationCreator : Parcelable.Creator<InitialProductInformation> {

        /**
         * Each argument reads a flag first; 0 yields null without consuming more data, otherwise
         * the nested creator reads exactly what the matching writeToParcel wrote, with
         * parcelableCreator looking up the CREATOR of the reified type.
         */
        override fun createFromParcel(parcel: Parcel): InitialProductInformation {
            return InitialProductInformation(
                if (parcel.readInt() == 0) null else NetWeight.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NetVolume.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Abv>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Deposit>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PricePerUnit.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Caffeine>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InitialProductInformation>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitialProductInformation> = ProductInformationCreator()
    }
}
