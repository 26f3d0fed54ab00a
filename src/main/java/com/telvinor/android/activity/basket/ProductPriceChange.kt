/*
 * Holds a product's old and new price and parcels them, writing the name as a string and each
 * BigDecimal as a Serializable.
 */
package com.telvinor.android.activity.basket

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ProductPriceChange(
    val productName: String,
    val oldPrice: BigDecimal,
    val newPrice: BigDecimal
) : Parcelable {
    /**
     * createFromParcel reads in this same name, old, new order, so the writes must stay in it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeSerializable(oldPrice)
        parcel.writeSerializable(newPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPriceChange> {
        override fun createFromParcel(parcel: Parcel): ProductPriceChange {
            // The casts throw ClassCastException if a value read back is not a BigDecimal.
            return ProductPriceChange(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<ProductPriceChange?> {
            return arrayOfNulls(size)
        }
    }

}
