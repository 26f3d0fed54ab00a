/*
 * Sets TextPaint alpha from a fraction: NaN is ignored, and 0.5 gives 128.
 */
package app.text2

import android.text.TextPaint
import kotlin.math.roundToInt

fun TextPaint.applyAlpha(alpha: Float) {
    if (alpha.isNaN().not()) {
        val checkedRatio = alpha.coerceIn(0.0f, 1.0f)
        this.alpha = (checkedRatio * 255).roundToInt()
    }
}
