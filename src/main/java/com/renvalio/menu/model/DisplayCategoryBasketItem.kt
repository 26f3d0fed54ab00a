/*
 * A basket entry shown in a category list, carried through a Parcel field by field. CREATOR reads
 * values in exactly the order writeToParcel writes them. The two nullable fields are handled
 * differently: categoryId relies on writeString's own null support, and priceBeforeDiscount is
 * preceded by a presence flag.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import app.basket.DisplayItemMarker

@SuppressLint("ParcelCreator")
data class DisplayCategoryBasketItem(
        override val id: String,
        override val name: String,
        override val price: Double,
        override val basketQuantity: Int,
        override val basketProductIds: List<String>,
        private val sortOrder: Int,
        override val categoryId: String?,
        override val isOffline: Boolean,
        private val priceBeforeDiscount: Double?,
        override val isComplex: Boolean,
        override val description: String,
        val noModifierOrDealSelectionsMade: Boolean
) : DisplayItem(), DisplayItemMarker, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeInt(basketQuantity)
        dest.writeStringList(basketProductIds)
        dest.writeInt(sortOrder)
        dest.writeString(categoryId)
        dest.writeInt(if (isOffline) 1 else 0)
        // Null is sent as the single int 0. A value such as 4.5 is sent as the int 1 followed by
        // the double 4.5, so the reader knows whether a double follows.
        if (priceBeforeDiscount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(priceBeforeDiscount)
        }
        dest.writeInt(if (isComplex) 1 else 0)
        dest.writeString(description)
        dest.writeInt(if (noModifierOrDealSelectionsMade) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayCategoryBasketItem> {
            override fun createFromParcel(source: Parcel): DisplayCategoryBasketItem {
                val id = source.readString()!!
                val name = source.readString()!!
                val price = source.readDouble()
                val basketQuantity = source.readInt()
                val basketProductIds = source.createStringArrayList()!!
                val sortOrder = source.readInt()
                // There is no !! here, since categoryId may be null and readString returns null
                // where writeString wrote a null.
                val categoryId = source.readString()
                val isOffline = source.readInt() != 0
                // Reads the presence flag first and only then the double, mirroring the write. For
                // a flag of 0, no double is read.
                val priceBeforeDiscount = if (source.readInt() == 0) null else source.readDouble()
                val isComplex = source.readInt() != 0
                val description = source.readString()!!
                val noModifierOrDealSelectionsMade = source.readInt() != 0
                // Arguments follow the constructor's declaration order, which is also the read
                // order above.
                return DisplayCategoryBasketItem(id, name, price, basketQuantity, basketProductIds, sortOrder, categoryId, isOffline, priceBeforeDiscount, isComplex, description, noModifierOrDealSelectionsMade)
            }

            override fun newArray(size: Int): Array<DisplayCategoryBasketItem?> = arrayOfNulls(size)
        }
    }
}
