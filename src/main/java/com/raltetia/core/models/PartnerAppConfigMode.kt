/*
 * Wraps an optional color mode so it can travel in a Parcel, where a presence flag is followed by
 * the enum name, and CREATOR rebuilds it; equality and hash depend only on the color mode.
 */
package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable
import com.raltetia.roktsdk.RoktConfig.ColorMode

class PartnerAppConfigMode(val colorMode: ColorMode?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks presence: 0 means null, 1 means a name string follows, so the reader
        // knows whether to read it.
        if (colorMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(colorMode.name)
        }
    }

    class PartnerAppConfigModeCreator : Parcelable.Creator<PartnerAppConfigMode> {
        /**
         * Reads in the same order that writeToParcel writes; valueOf throws if the stored name
         * matches no ColorMode constant.
         */
        override fun createFromParcel(parcel: Parcel): PartnerAppConfigMode =
            PartnerAppConfigMode(if (parcel.readInt() == 0) null else ColorMode.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<PartnerAppConfigMode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = PartnerAppConfigModeCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerAppConfigMode) return false

        if (colorMode != other.colorMode) return false

        return true
    }

    override fun hashCode(): Int {
        return colorMode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PartnerAppConfigMode(" +
            "colorMode=$colorMode" +
            ")"
    }
}
