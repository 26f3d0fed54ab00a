package text.style

import androidx.compose.ui.text.SpanStyle

/**
 * Platform specific text style configuration.
 *
 * @param spanStyle Span level style configuration.
 * @param paragraphStyle Paragraph level platform related style configuration.
 *
 * @see SpanStyle
 * @see PlatformParagraphStyle
 */
class PlatformTextStyle(
    val spanStyle: SpanStyle?,
    val paragraphStyle: PlatformParagraphStyle?
) {
    /**
     * Platform specific text style configuration that only sets whether font padding is included.
     */
    constructor(includeFontPadding: Boolean) : this(
        spanStyle = null,
        paragraphStyle = PlatformParagraphStyle(includeFontPadding)
    )

    /**
     * Equal only when both the span and paragraph parts are equal, nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, matching equals, where two null fields compare equal.
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
