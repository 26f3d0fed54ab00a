package com.telvinor.android.ui.widget

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Colours its text with [color] and draws it in [customFont].
 */
class TakeawayForegroundColorSpan(@ColorInt color: Int, private val customFont: Typeface) : ForegroundColorSpan(color) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.typeface = customFont
    }
}
