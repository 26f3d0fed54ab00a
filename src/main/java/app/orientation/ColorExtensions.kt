/*
 * Scales the alpha channel of a packed ARGB color int by a factor, leaving red, green and blue as
 * they are.
 */
package app.orientation

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

fun @receiver:ColorInt Int.applyAlpha(alpha: Float): Int {
    return Color.argb(
        (alpha * Color.alpha(this)).roundToInt(),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )
}
