/*
 * Holds one basket line and its modifier items, and flattens it to and from a Parcel. It writes
 * the scalar fields, then a count followed by each modifier through DisplayBasketItemModifierItem,
 * then the age-restriction flag. BasketItemCreator reads these back in that exact order.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayBasketItem(
    val productId: String,
    val name: String,
    val quantity: Int,
    val price: Double,
    val modifierItems: List<DisplayBasketItemModifierItem> = emptyList(),
    val isAgeRestricted: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeInt(quantity)
        parcel.writeDouble(price)
        // The count comes first so createFromParcel builds a list of exactly that many modifiers
        // before it reads the flag that follows them.
        parcel.writeInt(modifierItems.size)
        modifierItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0; the reader turns any nonzero int into true.
        parcel.writeInt((if (isAgeRestricted) 1 else 0))
    }

    class BasketItemCreator : Parcelable.Creator<DisplayBasketItem> {

        override fun createFromParcel(parcel: Parcel): DisplayBasketItem {
            return DisplayBasketItem(
                productId = parcel.readString()!!,
                name = parcel.readString()!!,
                quantity = parcel.readInt(),
                price = parcel.readDouble(),
                modifierItems = List(parcel.readInt()) { DisplayBasketItemModifierItem.CREATOR.createFromParcel(parcel)},
                isAgeRestricted = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DisplayBasketItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayBasketItem> = BasketItemCreator()
    }
}
