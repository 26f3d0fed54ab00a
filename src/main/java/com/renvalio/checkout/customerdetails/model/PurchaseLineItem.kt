/*
 * Holds a priced purchase line item with its type and optional tags, and moves it through an
 * Android Parcel. The enum is stored by name and the tags as a string list.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.checkout.api.model.response.LineItemType

data class PurchaseLineItem(
    val type: LineItemType,
    val name: String,
    val price: Double,
    val tags: List<String>?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        LineItemType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeDouble(price)
        // A null list is written as a null marker, and createStringArrayList reads it back as
        // null.
        parcel.writeStringList(tags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseLineItem> {
            override fun createFromParcel(parcel: Parcel) = PurchaseLineItem(parcel)

            override fun newArray(size: Int): Array<PurchaseLineItem?> = arrayOfNulls(size)
        }
    }
}
