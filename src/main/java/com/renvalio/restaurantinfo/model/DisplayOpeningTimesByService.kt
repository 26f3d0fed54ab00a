/*
 * Groups a list of daily opening info under one id and fulfilment type, and parcels the whole tree
 * by hand. Writing goes id, service type name, day count, then each DisplayDailyOpeningInfo, which
 * in turn writes its own times. The creator reads the same sequence and hands each day to
 * DisplayDailyOpeningInfo's creator.
 */
package com.renvalio.restaurantinfo.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.order.fulfilment.FulfilmentType

@SuppressLint("ParcelCreator")
class DisplayOpeningTimesByService(
        val id: Long,
        val serviceType: FulfilmentType,
        val dailyOpeningInfo: List<DisplayDailyOpeningInfo>
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayOpeningTimesByService> = DisplayOpeningTimesByServiceCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayOpeningTimesByService) return false

        if (id != other.id) return false
        if (serviceType != other.serviceType) return false
        if (dailyOpeningInfo != other.dailyOpeningInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order that equals compares them, using the usual
        // multiply-by-31 step.
        var result = id.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + dailyOpeningInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplayOpeningTimesByService(id=$id, serviceType=$serviceType, dailyOpeningInfo=$dailyOpeningInfo)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            // The enum is stored by name and restored with valueOf, which throws
            // IllegalArgumentException if the name matches no constant.
            writeString(serviceType.name)
            writeInt(dailyOpeningInfo.size)
            dailyOpeningInfo.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class DisplayOpeningTimesByServiceCreator : Parcelable.Creator<DisplayOpeningTimesByService> {
        override fun createFromParcel(parcel: Parcel): DisplayOpeningTimesByService {
            return parcel.run {
                val id = readLong()
                val serviceType = readString().let { FulfilmentType.valueOf(it) }
                val dailyOpeningInfoCount = readInt()
                val dailyOpeningInfo = ArrayList<DisplayDailyOpeningInfo>(dailyOpeningInfoCount)
                // Each day is read inline by DisplayDailyOpeningInfo's creator, which consumes its
                // own nested time entries before the next day starts.
                repeat(dailyOpeningInfoCount) {
                    dailyOpeningInfo.add(DisplayDailyOpeningInfo.CREATOR.createFromParcel(parcel))
                }

                DisplayOpeningTimesByService(id, serviceType, dailyOpeningInfo)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<DisplayOpeningTimesByService?>(size)
    }
}
