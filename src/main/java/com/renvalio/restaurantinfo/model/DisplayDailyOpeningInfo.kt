/*
 * Holds one day's opening hours for display and implements Parcelable by hand so a list of days
 * can travel in a Bundle. writeToParcel writes the day name, a count, each DisplayOpeningTime in
 * turn, then three flags as 1/0 ints. The creator reads the same fields back in exactly that
 * order, so any change to one side must be mirrored in the other.
 */
package com.renvalio.restaurantinfo.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class DisplayDailyOpeningInfo(
    val dayOfWeek: String,
    val times: List<DisplayOpeningTime>,
    val isCurrentDay: Boolean,
    val isClosed: Boolean,
    val isLoading: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayDailyOpeningInfo> = DisplayDailyOpeningInfoCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayDailyOpeningInfo) return false

        if (dayOfWeek != other.dayOfWeek) return false
        if (times != other.times) return false
        if (isCurrentDay != other.isCurrentDay) return false
        if (isClosed != other.isClosed) return false
        return isLoading == other.isLoading
    }

    override fun hashCode(): Int {
        var result = dayOfWeek.hashCode()
        result = 31 * result + times.hashCode()
        result = 31 * result + isCurrentDay.hashCode()
        result = 31 * result + isClosed.hashCode()
        result = 31 * result + isLoading.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplayDailyOpeningInfo(dayOfWeek=$dayOfWeek, times=$times, isCurrentDay=$isCurrentDay," +
                " isClosed=$isClosed, isLoading=$isLoading)"
    }

    /**
     * Nested times are written inline by their own writeToParcel with no type marker, so the
     * reader must call DisplayOpeningTime's creator directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(dayOfWeek)
            writeInt(times.size)
            times.forEach {
                it.writeToParcel(out, flags)
            }

            writeInt(if (isCurrentDay) 1 else 0)
            writeInt(if (isClosed) 1 else 0)
            writeInt(if (isLoading) 1 else 0)
        }
    }

    class DisplayDailyOpeningInfoCreator : Parcelable.Creator<DisplayDailyOpeningInfo> {
        override fun createFromParcel(parcel: Parcel): DisplayDailyOpeningInfo {
            return parcel.run {
                val dailyOpeningInfo = readString()
                // The count written before the times says how many to read; a count of 2 reads
                // exactly two open/close pairs before the flags.
                val timeCount = readInt()
                val openingTimes = ArrayList<DisplayOpeningTime>(timeCount)
                repeat(timeCount) {
                    openingTimes.add(DisplayOpeningTime.CREATOR.createFromParcel(parcel))
                }
                // Any nonzero int reads as true, matching the 1/0 encoding used when writing.
                val isCurrentDay = readInt() != 0
                val isClosed = readInt() != 0
                val isLoading = readInt() != 0

                DisplayDailyOpeningInfo(dailyOpeningInfo, openingTimes, isCurrentDay, isClosed, isLoading)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<DisplayDailyOpeningInfo?>(size)
    }
}
