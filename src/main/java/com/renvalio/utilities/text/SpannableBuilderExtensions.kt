package com.renvalio.utilities.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

/**
 * Apply spans on a paragraph string with a specified margin, bullet point width and color.
 *
 * @param paragraph The paragraph to apply bullet point style to
 * @param paragraphIndentWidth The margin to offset the start of the whole paragraph by
 * @param bulletPointGapWidth The gap width distance between bullet point and text in each line of paragraph
 * @param bulletPointColor The color used to draw bullet point
 */
fun SpannableStringBuilder.appendBulletParagraph(
    paragraph: String,
    paragraphIndentWidth: Int,
    bulletPointGapWidth: Int,
    @ColorInt bulletPointColor: Int
) = apply {
    val bulletSpan = BulletSpan(bulletPointGapWidth, bulletPointColor)
    // Remember where the paragraph starts so the bullet covers only the new text.
    val startIndex = length
    append(paragraph)
    // The indent span covers the newly appended paragraph, so it must run after the
    // paragraph is appended.
    setSpan(
        LeadingMarginSpan.Standard(paragraphIndentWidth),
        startIndex,
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setSpan(bulletSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
