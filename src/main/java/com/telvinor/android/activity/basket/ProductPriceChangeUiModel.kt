/*
 * Carries one product's name with its old and new price between screens through a hand-written
 * Parcelable. writeToParcel and CREATOR must use the same field order: name, then old price, then
 * new price. Both prices go through Java serialization.
 */
package com.telvinor.android.activity.basket

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ProductPriceChangeUiModel(
    val productName: String,
    val oldPrice: BigDecimal,
    val newPrice: BigDecimal
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeSerializable(oldPrice)
        parcel.writeSerializable(newPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductPriceChangeUiModel> {
            // Reads the fields back in the order writeToParcel wrote them. A null name makes the
            // non-null assertion throw.
            override fun createFromParcel(parcel: Parcel): ProductPriceChangeUiModel {
                return ProductPriceChangeUiModel(
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<ProductPriceChangeUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
