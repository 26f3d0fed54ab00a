package geometry

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts sizes with the device's display density. */
object DimensionUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
