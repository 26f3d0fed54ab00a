package com.privomex.pie2.components

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.semantics.LiveRegionMode
import java.io.Serializable

/**
 * The trailing content shown in a form label.
 */
sealed interface FormLabelTrailingContent : Parcelable {

    /**
     * Custom text accompanied by an optional content description.
     *
     * @param text The text to display.
     * @param contentDescription An optional description of this element for accessibility.
     * @param liveRegionMode If this element's content is updated dynamically, and will be updated
     * while the user is on or near this component on the screen, we should notify the user that
     * it is being updated. See [LiveRegionMode].
     */
    class Custom(
        private val text: String,
        private val contentDescription: String?,
        private val liveRegionMode: LiveRegionMode
    ) : FormLabelTrailingContent {

        override fun describeContents(): Int = 0

        /**
         * Write order is text, contentDescription, liveRegionMode; createFromParcel reads in the
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(contentDescription)
            // Written as an int flag: 1 for Assertive, 0 for Polite
            dest.writeInt(if (liveRegionMode == LiveRegionMode.Assertive) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Custom) return false

            if (text != other.text) return false
            if (contentDescription != other.contentDescription) return false
            if (liveRegionMode != other.liveRegionMode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + (contentDescription?.hashCode() ?: 0)
            result = 31 * result + liveRegionMode.hashCode()
            return result
        }

        override fun toString(): String {
            return "Custom(text=$text, contentDescription=$contentDescription, liveRegionMode=$liveRegionMode)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Custom> {
                override fun createFromParcel(parcel: Parcel) = Custom(
                    parcel.readString() as String,
                    parcel.readString(),
                    // Read back as an int flag: 1 for Assertive, 0 for Polite
                    if (parcel.readInt() == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
                )

                override fun newArray(size: Int) = arrayOfNulls<Custom>(size)
            }
        }
    }

    /**
     * Informs users how many characters they have entered.
     *
     * @param count How many characters have currently been entered.
     * @param limit The character limit.
     * @param underLimitContentDescription The content description to use when the character count
     * is under the limit.
     * @param overLimitContentDescription The content description to use when the character count
     * is over the limit.
     */
    class CharacterCounter(
        private val count: Int,
        private val limit: Int,
        private val underLimitContentDescription: (Int) -> String,
        private val overLimitContentDescription: (Int) -> String
    ) : FormLabelTrailingContent {

        override fun describeContents(): Int = 0

        /**
         * Writes count and limit, then the two description callbacks, in the order
         * createFromParcel reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(count)
            dest.writeInt(limit)
            // Each callback must be Serializable or this cast throws ClassCastException while
            // parcelling.
            dest.writeSerializable(underLimitContentDescription as Serializable)
            dest.writeSerializable(overLimitContentDescription as Serializable)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CharacterCounter) return false

            if (count != other.count) return false
            if (limit != other.limit) return false
            // Callbacks compare by identity, so counters rebuilt with new lambdas differ even with
            // the same count and limit.
            if (underLimitContentDescription != other.underLimitContentDescription) {
                return false
            }
            if (overLimitContentDescription != other.overLimitContentDescription) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = count
            result = 31 * result + limit
            result = 31 * result + underLimitContentDescription.hashCode()
            result = 31 * result + overLimitContentDescription.hashCode()
            return result
        }

        override fun toString(): String {
            return "CharacterCounter(" +
                    "count=$count, " +
                    "limit=$limit, " +
                    "underLimitContentDescription=$underLimitContentDescription, " +
                    "overLimitContentDescription=$overLimitContentDescription)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CharacterCounter> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) = CharacterCounter(
                    count = parcel.readInt(),
                    limit = parcel.readInt(),
                    underLimitContentDescription = parcel.readSerializable() as (Int) -> String,
                    overLimitContentDescription = parcel.readSerializable() as (Int) -> String,
                )

                override fun newArray(size: Int) = arrayOfNulls<CharacterCounter>(size)
            }
        }
    }

    /** Has no trailing content. */
    data object None : FormLabelTrailingContent {
        override fun describeContents() = 0

        /**
         * Writes a placeholder int that createFromParcel reads and drops, keeping both sides in
         * step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                // Returns the single instance so restored values stay equal to None.
                return None
            }

            override fun newArray(size: Int) = arrayOfNulls<None>(size)
        }
    }
}
