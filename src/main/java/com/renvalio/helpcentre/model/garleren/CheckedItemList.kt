/*
 * A flat list of CheckedItem for Gson and Parcel transport; the parcel form is an item count
 * followed by each item's own encoding, and reading takes that count, then hands each entry to
 * CheckedItem.CREATOR.
 */
package com.renvalio.helpcentre.model.garleren

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckedItemList(
    @SerializedName("items") val items: List<CheckedItem> = arrayListOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is written, so an empty list is just 0 and reads back as an empty list
        // rather than null.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckedItemList> = object : Parcelable.Creator<CheckedItemList> {
            override fun createFromParcel(parcel: Parcel): CheckedItemList {
                val size = parcel.readInt()
                val list = ArrayList<CheckedItem>(size)
                repeat(size) {
                    list.add(CheckedItem.CREATOR.createFromParcel(parcel))
                }
                return CheckedItemList(list)
            }

            override fun newArray(size: Int): Array<CheckedItemList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
