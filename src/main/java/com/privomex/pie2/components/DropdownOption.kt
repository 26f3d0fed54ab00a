/*
 * A dropdown entry with required primary text, optional secondary text and an id. It can be
 * written to a Parcel and read back, and it compares and hashes by value over all three fields.
 */
package com.privomex.pie2.components

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a single selectable option within a dropdown.
 */
class DropdownOption(
    private val primaryText: String,
    private val secondaryText: String?,
    private val id: String
) : Parcelable {

    /**
     * require throws IllegalArgumentException for "" or "  "; since createFromParcel calls this
     * constructor, a restored option is checked again.
     */
    init {
        require(primaryText.isNotBlank()) {
            "The primary text of the option cannot be blank or empty."
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here must match createFromParcel: primary text, then secondary text, then id.
        dest.writeString(primaryText)
        dest.writeString(secondaryText)
        dest.writeString(id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownOption) return false

        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primaryText.hashCode()
        // A null secondaryText adds 0, like an empty hash slot, before the id is mixed in.
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownOption(primaryText=$primaryText, secondaryText=$secondaryText, id=$id)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DropdownOption> {
            // readString gives back null for a null that was written; primaryText and id are cast
            // to String and so must be non-null, while secondaryText may return as null.
            override fun createFromParcel(parcel: Parcel) = DropdownOption(
                primaryText = parcel.readString() as String,
                secondaryText = parcel.readString(),
                id = parcel.readString() as String
            )

            override fun newArray(size: Int) = arrayOfNulls<DropdownOption>(size)
        }
    }
}
