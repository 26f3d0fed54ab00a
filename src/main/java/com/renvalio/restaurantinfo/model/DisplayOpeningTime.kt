/*
 * Holds one open/close time pair as display strings, with value equality and a Parcelable form. It
 * is written as two strings, open then close, and read back in the same order, which is how
 * DisplayDailyOpeningInfo embeds it.
 */
package com.renvalio.restaurantinfo.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class DisplayOpeningTime(
    val open: String,
    val close: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayOpeningTime> = DisplayOpeningTimeCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayOpeningTime) return false

        if (open != other.open) return false
        if (close != other.close) return false

        return true
    }

    override fun hashCode(): Int {
        var result = open.hashCode()
        result = 31 * result + close.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplayOpeningTime(open=$open, close=$close)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(open)
            writeString(close)
        }
    }

    class DisplayOpeningTimeCreator : Parcelable.Creator<DisplayOpeningTime> {
        /**
         * The reads follow the write order: the first string becomes open and the second close, so
         * swapping either side would silently swap the times.
         */
        override fun createFromParcel(parcel: Parcel) =
            parcel.run { DisplayOpeningTime(readString(), readString()) }

        override fun newArray(size: Int) = arrayOfNulls<DisplayOpeningTime?>(size)
    }
}
