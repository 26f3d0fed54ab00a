package app.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Applies a typeface to a span, keeping the style of the paint's current typeface.
 */
class TypefaceSpan(private val font: Typeface?) : MetricAffectingSpan() {

    private fun applyTypeface(textPaint: TextPaint?) {
        textPaint ?: return
        // A paint without a typeface counts as normal style, so bold or italic from earlier spans
        // is kept when present.
        val oldStyle = textPaint.typeface?.style ?: Typeface.NORMAL
        textPaint.typeface = Typeface.create(font, oldStyle)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        applyTypeface(textPaint)
    }

    /**
     * Metrics use the same typeface as drawing, so measured width matches what is drawn.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }
}
