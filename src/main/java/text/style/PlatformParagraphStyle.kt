/*
 * Holds two paragraph-level text settings, emoji matching and font padding, as an immutable value
 * compared on both fields. The public constructors always set emoji matching to Default, and merge
 * returns one whole style instead of combining fields.
 */
package text.style

import androidx.compose.ui.text.EmojiSupportMatch

/**
 * Platform specific paragraph style configuration.
 *
 * @param emojiSupportMatch How emoji are matched.
 * @param includeFontPadding Whether font padding is included.
 */
class PlatformParagraphStyle private constructor(
    val emojiSupportMatch: EmojiSupportMatch,
    val includeFontPadding: Boolean
) {

    constructor(includeFontPadding: Boolean) : this(
        /*emojiSupportMatch = */EmojiSupportMatch.Default,
        /*includeFontPadding = */includeFontPadding
    )

    /**
     * The no-argument form turns font padding off, and Default is built with it.
     */
    constructor() : this(
        /*emojiSupportMatch = */EmojiSupportMatch.Default,
        /*includeFontPadding = */false
    )

    companion object {
        /**
         * Default paragraph style.
         */
        val Default = PlatformParagraphStyle()
    }

    /**
     * A non-null argument replaces this style entirely. For example,
     * Default.merge(PlatformParagraphStyle(true)) returns the argument, with padding on, while
     * null keeps this.
     */
    fun merge(other: PlatformParagraphStyle?): PlatformParagraphStyle {
        if (other == null) return this
        return other
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlatformParagraphStyle) {
            return false
        }
        if (!(includeFontPadding == other.includeFontPadding)) { return false }
        if (!(emojiSupportMatch == other.emojiSupportMatch)) { return false }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares, so equal styles hash alike.
        return includeFontPadding.hashCode() * 31 + emojiSupportMatch.hashCode()
    }

    override fun toString(): String {
        return "PlatformParagraphStyle(includeFontPadding=$includeFontPadding, emojiSupportMatch=$emojiSupportMatch)"
    }
}
