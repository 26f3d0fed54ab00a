/*
 * Carries one product line (id, name, price, optional side dishes, comment, quantity) into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, with side dishes written as a presence flag, a count, then key/value pairs.
 */
package com.telvinor.android.model

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.deprecateddata.Product
import java.math.BigDecimal

data class ProductDetails(
    val productId: String,
    val productName: String,
    val price: BigDecimal,
    val sideDishes: Map<String, String>?,
    val comment: String?,
    val quantity: Int
) : Product(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        // BigDecimal goes through Java serialization and is cast back on read.
        parcel.writeSerializable(price)
        // A leading 0/1 marks whether the side dishes map is present
        if (sideDishes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sideDishes.size)
            for ((key, value) in sideDishes) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(comment)
        parcel.writeInt(quantity)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetails> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductDetails {
            // Arguments are read in the order writeToParcel wrote them, and changing either side
            // shifts every later field.
            return ProductDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A map {"rice":"large"} is written as 1, 1, "rice", "large". The flag was
                    // read above, so this reads the count 1.
                    val n = parcel.readInt()
                    // LinkedHashMap keeps the pairs in their written order.
                    val map = LinkedHashMap<String?, String?>(n)
                    for (i in 0 until n) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductDetails?> {
            return arrayOfNulls<ProductDetails>(size)
        }
    }
}
