/*
 * Linear interpolation with an unclamped fraction: 0.25 from 0 to 100 gives 25.
 */
package app.ui.screen

fun lerp(
    start: Float,
    stop: Float,
    fraction: Float,
): Float = (1 - fraction) * start + fraction * stop
