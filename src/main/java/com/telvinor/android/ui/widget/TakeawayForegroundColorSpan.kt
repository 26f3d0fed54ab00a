package com.telvinor.android.ui.widget

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Colours its text with [color] and draws it in [typeface].
 */
class TakeawayForegroundColorSpan(@ColorInt color: Int, private val typeface: Typeface) : ForegroundColorSpan(color) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.typeface = typeface
    }
}
