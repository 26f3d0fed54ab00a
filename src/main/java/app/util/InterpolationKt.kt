/*
 * Linear interpolation helpers; fraction is not clamped, and lerpInt rounds the scaled difference.
 */
package app.util

import kotlin.math.roundToInt

fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = ((1 - fraction) * start) + fraction * stop

fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    return start + ((stop - start).toDouble() * fraction).roundToInt()
}
