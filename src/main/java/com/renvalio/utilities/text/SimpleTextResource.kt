/*
 * Wraps a literal String as a TextResource so plain text and resource-backed text can be passed
 * around the same way. It resolves to the text unchanged. Equality compares the text, and the
 * parcel holds only that string.
 */
package com.renvalio.utilities.text

import android.os.Parcel
import android.os.Parcelable

internal class SimpleTextResource(
    val text: String
) : TextResource() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) { writeString(text) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleTextResource) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String = "SimpleTextResource(text=$text)"

    class SimpleTextResourceCreator : Parcelable.Creator<SimpleTextResource> {
        /**
         * The !! depends on writeToParcel having written the non-null text field.
         */
        override fun createFromParcel(parcel: Parcel): SimpleTextResource =
            SimpleTextResource(parcel.readString()!!)

        override fun newArray(size: Int): Array<SimpleTextResource?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTextResource> = SimpleTextResourceCreator()
    }
}
