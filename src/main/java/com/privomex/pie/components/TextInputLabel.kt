package com.privomex.pie.components

import android.os.Parcel
import android.os.Parcelable
import dev.drewhamilton.poko.Poko

/**
 * Represents the label for a text input.
 */
public sealed class TextInputLabel(public open val text: String) : Parcelable {
    /**
     * A visible text label for the text input.
     *
     * Note: While both optional and required labels should be visible, only optional labels should include the "(optional)" text. This is why they are separated.
     * @property text The label to display.
     * @property optional The text marking the field as optional, if any.
     * @property trailingContent The desired trailing content for this label if any.
     */
    @Poko
    public class Text(
        override val text: String,
        public val optional: String? = null,
        public val trailingContent: FormLabelTrailingContent = FormLabelTrailingContent.None,
    ) : TextInputLabel(text) {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Text> = TextCreator
        }

        /**
         * Runs after text is assigned, so validation sees the value passed to this constructor.
         */
        init {
            validateName("text")
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Order must match TextCreator: text, optional (may be null), then trailingContent.
            dest.writeString(this.text)
            dest.writeString(this.optional)
            // writeParcelable records the concrete class, which readParcelable restores using
            // Text's class loader; the read result is asserted non-null because trailingContent
            // itself is non-nullable.
            dest.writeParcelable(this.trailingContent, flags)
        }

        private object TextCreator : Parcelable.Creator<Text> {
            /**
             * text is always non-null when written, so the !! only fails on a parcel not produced
             * by writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = Text(
                text = parcel.readString()!!,
                optional = parcel.readString(),
                trailingContent = parcel.readParcelable(Text::class.java.classLoader)!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<Text>(size)
        }
    }

    /**
     * An invisible, but accessible text label for the text input.
     * @property contentDescription The label text to provide for accessibility purposes, not rendered as VisibleText.
     */
    @Poko
    public class Invisible(
        private val contentDescription: String,
    ) : TextInputLabel(contentDescription) {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Invisible> = InvisibleCreator
        }

        init {
            validateName("content description")
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the content description is written, matching the single read in InvisibleCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.contentDescription)
        }

        private object InvisibleCreator : Parcelable.Creator<Invisible> {
            override fun createFromParcel(parcel: Parcel) = Invisible(
                contentDescription = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<Invisible>(size)
        }
    }

    /**
     * Ensures that the [TextInputLabel] fields are accessible to screen readers. You cannot specify "" labels to render invisible labels.
     * Instead, use the dedicated [Invisible] content description API.
     * @param name: The name of the field to include in the error message.
     */
    protected fun validateName(name: String) {
        // Reads text, which for Invisible is the contentDescription passed to the superclass.
        // Blank values such as "" or "  " throw IllegalArgumentException, including when a label
        // is rebuilt from a parcel.
        require(!text.isBlank()) {
            "The $name cannot be blank or empty. The Text Input must be accessible by Screen Readers!"
        }
    }
}
