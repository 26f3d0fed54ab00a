package com.privomex.ui.compose

import android.os.Parcel
import android.os.Parcelable

/**
 * Typed container for dropdown options
 *
 * @param id Stable identity for the object
 * @param name User-friendly name for the object
 */
public data class DropdownData(
    val id: String,
    val name: String
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DropdownData> = ParcelCreator()
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * No file descriptors are written, so the contents flag stays zero.
     */
    override fun describeContents(): Int = DEFAULT_FLAGS

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    public class ParcelCreator : Parcelable.Creator<DropdownData> {
        /**
         * Fields are read in the same order writeToParcel wrote them (id, then name); the non-null
         * assertions throw if a parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): DropdownData = DropdownData(
            id = parcel.readString()!!,
            name = parcel.readString()!!
        )

        /**
         * Slots start null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<DropdownData?> = arrayOfNulls(size)
    }
}
