/*
 * Models two requests to add something to the basket, each carried through a Parcel. FromQuickAdd
 * nests its product item with writeParcelable, so the parcel records the item's class before its
 * data. FromDishShowcaseQuickAdd writes the dish item's fields directly and rebuilds them through
 * that item's own creator, so no class name is stored.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

sealed class AddItemToBasket: ItemActions() {
    data class FromQuickAdd(val productItem: ProductItem) : AddItemToBasket(), Parcelable {
        /**
         * The class loader of this class is used to find ProductItem's creator, and the !! throws
         * if a null item was read.
         */
        private constructor(parcel: Parcel) : this(parcel.readParcelable<ProductItem>(FromQuickAdd::class.java.classLoader)!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(productItem, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FromQuickAdd> {

            override fun createFromParcel(parcel: Parcel) = FromQuickAdd(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FromQuickAdd?>(size)
        }
    }

    data class FromDishShowcaseQuickAdd(val dishItem: DisplayDishItem) : AddItemToBasket(), Parcelable {
        /**
         * The dish is read inline through its creator, which only works because writeToParcel
         * below writes the dish's fields with no class header.
         */
        private constructor(parcel: Parcel) : this(DisplayDishItem.CREATOR.createFromParcel(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            dishItem.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FromDishShowcaseQuickAdd> {

            override fun createFromParcel(parcel: Parcel) = FromDishShowcaseQuickAdd(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FromDishShowcaseQuickAdd?>(size)
        }
    }
}
