package ratingmodel

import jet.ui.compose.RatingStepMode
import jet.ui.compose.RatingsConfig
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * The rating a touch at [x] gives on a row of stars [width] wide, measured from its left edge.
 * Each star takes an equal share of the width and fills between the fractions of its share that
 * [RatingsConfig.fillSpan] gives; the value is then rounded to the step of [stepMode] (a tenth, a
 * half, or a whole star, counting a touched star as given) and kept between 0 and the maximum.
 */
fun calculateRating(x: Float, width: Float, stepMode: RatingStepMode, config: RatingsConfig): Float {
    if (width <= 0f || config.maxRating <= 0) return 0f
    val starWidth = width / config.maxRating
    val index = (x / starWidth).toInt().coerceIn(0, config.maxRating - 1)
    val span = config.fillSpan
    val withinStar = (x - index * starWidth) / starWidth
    val fill = ((withinStar - span.startFill) / (span.endFill - span.startFill)).coerceIn(0f, 1f)
    val value = index + fill
    val stepped = when (stepMode) {
        RatingStepMode.DECIMAL -> (value * 10).roundToInt() / 10f
        RatingStepMode.HALF -> (value * 2).roundToInt() / 2f
        RatingStepMode.ONE -> ceil(index + withinStar)
    }
    return stepped.coerceIn(0f, config.maxRating.toFloat())
}
