/*
 * Carries two offer flags for an item selector and passes them through an Android Parcel. Each
 * flag is stored as an int of 1 or 0 and is read back as true for any nonzero value.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DisplayItemSelectorOffers(
    val hasBogofOffer: Boolean,
    val hasBogohpOffer: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasBogofOffer) 1 else 0)
        dest.writeInt(if (hasBogohpOffer) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = OffersCreator()
    }

    class OffersCreator : Parcelable.Creator<DisplayItemSelectorOffers> {

        /**
         * The flags are read in the same order writeToParcel wrote them. Changing the order on
         * only one side would swap the two values.
         */
        override fun createFromParcel(source: Parcel): DisplayItemSelectorOffers {
            val hasBogofOffer = source.readInt() != 0
            val hasBogohpOffer = source.readInt() != 0
            return DisplayItemSelectorOffers(
                hasBogofOffer,
                hasBogohpOffer
            )
        }

        override fun newArray(size: Int): Array<DisplayItemSelectorOffers?> {
            return arrayOfNulls(size)
        }
    }
}
