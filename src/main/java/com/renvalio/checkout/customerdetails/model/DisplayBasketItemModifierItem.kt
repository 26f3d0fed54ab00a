/*
 * Holds one modifier of a basket item as four fixed fields. They are written to a Parcel in order
 * and read back in the same order by ModifierItemCreator, and DisplayBasketItem nests these
 * records inside its own parcel data.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayBasketItemModifierItem(
    val productId: String,
    val name: String,
    val quantity: Int,
    val price: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeInt(quantity)
        parcel.writeDouble(price)
    }

    class ModifierItemCreator : Parcelable.Creator<DisplayBasketItemModifierItem> {

        override fun createFromParcel(parcel: Parcel): DisplayBasketItemModifierItem {
            // Each readString result is asserted non-null, so reading a parcel whose string slot
            // held null throws instead of building the item.
            return DisplayBasketItemModifierItem(
                productId = parcel.readString()!!,
                name = parcel.readString()!!,
                quantity = parcel.readInt(),
                price = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DisplayBasketItemModifierItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayBasketItemModifierItem> = ModifierItemCreator()
    }
}
