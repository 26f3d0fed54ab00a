package com.privomex.pie.components

import android.os.Parcel
import android.os.Parcelable

/**
 * Dropdown list item.
 *
 * @param primaryText primary text to be displayed.
 * @param secondaryText secondary text to be displayed as a hint or a description.
 * @property id the identifier of the option to be used to distinguish between items.
 */
data class DropdownOption(
    val primaryText: String,
    val secondaryText: String? = null,
    val id: String = primaryText,
) : Parcelable {
    /**
     * Blank text is rejected at construction, and that includes options rebuilt from a parcel.
     */
    init {
        require(primaryText.isNotBlank()) {
            "The primary text of the option cannot be blank or empty."
        }
    }

    /**
     * A convenience property to display the option text in dropdown menu.
     * The resulting text has the following format: "primaryText secondaryText"
     */
    val displayText: String
        get() = buildString {
            append(primaryText)
            // With no secondary text there is no trailing space, e.g. "Tea" rather than "Tea ".
            secondaryText?.let {
                append(" $it")
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The read order in DropdownOptionCreator must match this write order exactly: primary
        // text, secondary text, id.
        dest.writeString(primaryText)
        dest.writeString(secondaryText)
        dest.writeString(id)
    }

    class DropdownOptionCreator : Parcelable.Creator<DropdownOption> {
        /**
         * The non-null assertions throw on a parcel whose primary text or id was written as null.
         */
        override fun createFromParcel(source: Parcel): DropdownOption = DropdownOption(
            primaryText = source.readString()!!,
            secondaryText = source.readString(),
            id = source.readString()!!,
        )

        override fun newArray(size: Int): Array<DropdownOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropdownOption> = DropdownOptionCreator()
    }
}
