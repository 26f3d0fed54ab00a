package com.privomex.pie.components

import android.os.Parcelable
import androidx.compose.ui.semantics.LiveRegionMode
import kotlinx.parcelize.Parcelize

/**
 * A variation of the trailing content of a single-line text field.
 *
 */
sealed interface FormLabelTrailingContent : Parcelable {
    /**
     * Represents a trailing content that either counts characters or shows an error counter.
     * It also provides a characters limit hint as a feedback to user.
     */
    @Parcelize
    data class CharacterCounter internal constructor(
        val count: Int,
        val limit: Int,
        val underLimitContentDescription: (Int) -> String,
        val overLimitContentDescription: (Int) -> String,
    ) : FormLabelTrailingContent

    /**
     * Represents a trailing content that shows a custom content.
     *
     * @param text the text to be shown as trailing content.
     * @property text the text to be shown as trailing content.
     * @property contentDescription the accessibility content description of the modifiable [text].
     * @property liveRegionMode the mode of the accessibility live region for the [text].
     */
    @Parcelize
    class Custom(
        val text: String,
        val contentDescription: String? = text,
        val liveRegionMode: LiveRegionMode = LiveRegionMode.Polite,
    ) : FormLabelTrailingContent {
        /**
         * Equality is written out by hand because Custom is a plain class; it compares the same
         * three fields that hashCode combines.
         */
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
            // A null contentDescription hashes to 0 through Kotlin's nullable hashCode extension,
            // so equal instances still get equal hashes.
            result = 31 * result + contentDescription.hashCode()
            result = 31 * result + liveRegionMode.hashCode()
            return result
        }

        /**
         * Matches the format of a data class toString, so log output looks the same as for the
         * other variants.
         */
        override fun toString(): String = "Custom(text=$text, contentDescription=$contentDescription, liveRegionMode=$liveRegionMode)"
    }

    /**
     * Represents the variation when trailing content isn't available.
     *
     */
    @Parcelize
    data object None : FormLabelTrailingContent
}
