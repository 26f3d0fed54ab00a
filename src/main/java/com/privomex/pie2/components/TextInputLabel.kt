/*
 * Models a text input's label as either visible text (with an optional marker and trailing
 * content) or an invisible content description, and lets it travel through a Parcel. Each
 * subtype's init block calls checkNotBlank, which reads labelText. A blank label is therefore
 * rejected at construction, including when it is recreated from a Parcel.
 */
package com.privomex.pie2.components

import android.os.Parcel
import android.os.Parcelable

sealed class TextInputLabel(
    open val labelText: String
) : Parcelable {

    data class Text(
        val text: String,
        val optional: String?,
        val trailingContent: FormLabelTrailingContent
    ) : TextInputLabel(text) {

        init {
            checkNotBlank(propertyName = "text")
        }

        override val labelText get() = text

        override fun describeContents() = 0

        /**
         * Fields are written in the order text, optional, trailingContent, and createFromParcel
         * must read them back in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(text)
                writeString(optional)
                writeParcelable(trailingContent, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // A null text or trailing content in the parcel throws at the non-null assertion,
                // whereas optional may come back null.
                Text(
                    text = readString()!!,
                    optional = readString(),
                    trailingContent = readParcelable<FormLabelTrailingContent>(Text::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Text>(size)
        }
    }

    data class Invisible(
        val contentDescription: String
    ) : TextInputLabel(contentDescription) {

        init {
            checkNotBlank(propertyName = "content description")
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contentDescription)
        }

        companion object CREATOR : Parcelable.Creator<Invisible> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Invisible(
                    contentDescription = readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Invisible>(size)
        }
    }

    /**
     * Throws IllegalArgumentException when labelText is empty or whitespace only; for example,
     * Invisible(" ") fails with a message naming the content description.
     */
    protected fun checkNotBlank(propertyName: String) {
        require(labelText.isNotBlank()) {
            "The $propertyName cannot be blank or empty. The Text Input must be accessible by Screen Readers!"
        }
    }
}
