/*
 * Models one ordered product with its additions and makes it Parcelable by hand. getTotalPrice
 * adds the addition prices to the base price, and changeAdditions returns an edited copy.
 * writeToParcel and CREATOR must use the same field order: id, name, price, remark, addition
 * count, then each addition.
 */
package com.telvinor.android.repositories.orderdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class OrderDetailsProduct(
    val productId: String,
    val productName: String,
    val productPrice: BigDecimal,
    val remark: String?,
    val additions: List<OrderDetailsProductAddition>
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Adds each addition's price to the base price, so 5.00 with additions of 0.50 and 1.25 gives
     * 6.75; with no additions it returns productPrice.
     */
    fun getTotalPrice(): BigDecimal {
        var totalPrice = productPrice
        additions.forEach { totalPrice += it.price }
        return totalPrice
    }

    inline fun changeAdditions(
        change: (MutableList<OrderDetailsProductAddition>) -> Unit
    ): OrderDetailsProduct {
        // Works on a new mutable list, so the original product's list is left as it was and the
        // lambda's edits appear only in the returned copy.
        val additions = additions.toMutableList()

        change(additions)

        return copy(additions = additions)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(productName)
        // Written as a Serializable, so the BigDecimal keeps its scale; createFromParcel reads it
        // back with readSerializable.
        out.writeSerializable(productPrice)
        out.writeString(remark)
        // The count is written first so createFromParcel knows how many additions to read.
        out.writeInt(additions.size)
        additions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsProduct> =
            object : Parcelable.Creator<OrderDetailsProduct> {
                override fun createFromParcel(parcel: Parcel): OrderDetailsProduct {
                    val productId = parcel.readString()
                    val productName = parcel.readString()
                    val productPrice = parcel.readSerializable() as BigDecimal
                    val remark = parcel.readString()
                    val additionsSize = parcel.readInt()
                    val additions = ArrayList<OrderDetailsProductAddition>(additionsSize)
                    repeat(additionsSize) {
                        additions.add(parcelableCreator<OrderDetailsProductAddition>().createFromParcel(parcel))
                    }
                    // The !! throws NullPointerException if productId or productName was read back
                    // as null.
                    return productId?.let {
                        productName?.let {
                            OrderDetailsProduct(
                                productId = productId,
                                productName = it,
                                productPrice = productPrice,
                                remark = remark,
                                additions = additions
                            )
                        }
                    }!!
                }

                override fun newArray(size: Int): Array<OrderDetailsProduct?> =
                    arrayOfNulls(size)
            }
    }
}
