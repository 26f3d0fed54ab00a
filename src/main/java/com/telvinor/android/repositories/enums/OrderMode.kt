/*
 * Lists the order modes, each with an integer type that the repository saves to Prefs and that
 * getValue maps back to a mode. The enum is Parcelable by its name, not by its type.
 */
package com.telvinor.android.repositories.enums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class OrderMode constructor(val type: Int) : Parcelable {
    /**
     * Gson reads and writes these modes as the strings "1" to "4", which match type.
     */
    @SerializedName("1")
    DELIVERY(1),

    @SerializedName("2")
    DELIVERY_AND_PICKUP(2),

    @SerializedName("3")
    PICKUP(3),

    @SerializedName("4")
    DINE_IN(4);

    private fun compare(compared: Int): Boolean {
        return type == compared
    }

    fun isOneOf(vararg orderModes: OrderMode): Boolean {
        return orderModes.any { equals(it) }
    }

    /**
     * True when the argument is DELIVERY_AND_PICKUP or equals this mode, so
     * PICKUP.support(DELIVERY_AND_PICKUP) is true and DELIVERY.support(PICKUP) is false.
     */
    fun support(orderMode: OrderMode): Boolean {
        return orderMode == DELIVERY_AND_PICKUP || this == orderMode
    }

    companion object {
        @JvmStatic
        fun getValue(id: Int, defaultValue: OrderMode = DELIVERY_AND_PICKUP): OrderMode {
            // Unknown ids fall back to defaultValue, so getValue(7) gives DELIVERY_AND_PICKUP.
            return values().firstOrNull { it.compare(id) } ?: defaultValue
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderMode> = object : Parcelable.Creator<OrderMode> {
            override fun createFromParcel(parcel: Parcel): OrderMode {
                // Reads back the name written by writeToParcel; a null string fails at !!, and an
                // unknown name makes valueOf throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OrderMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
