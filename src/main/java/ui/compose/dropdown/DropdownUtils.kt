package ui.compose.dropdown

import jet.ui.compose.RatingStepMode
import jet.ui.compose.RatingsConfig
import kotlin.math.ceil
import kotlin.math.round

private fun roundToStep(
    value: Float,
    step: RatingStepMode,
): Float =
    when (step) {
        RatingStepMode.ONE -> ceil(value)
        RatingStepMode.HALF -> {
            // toInt truncates toward zero, so for 2.3 intValue is 2 and compV is 2.5.
            val intValue = value.toInt()
            val compV = intValue.toFloat() + 0.5
            when {
                // Values below the half mark go up to it, e.g. 2.3 becomes 2.5; an exact whole value
                // stays as it is, so an empty rating is not bumped to 0.5.
                value < compV -> if (value == intValue.toFloat()) value else compV.toFloat()
                else -> ceil(value)
            }
        }

        RatingStepMode.DECIMAL -> {
            // Rounded successively to three, two and then one decimal place
            val valueToUse3 = round(value * 1000.0) / 1000.0
            val valueToUse2 = round(valueToUse3 * 100.0) / 100.0
            (round(valueToUse2 * 10.0) / 10.0).toFloat()
        }
    }

fun snapValue(
    changedValue: Float,
    rowWidth: Float,
    step: RatingStepMode,
    config: RatingsConfig,
): Float {
    // Gaps sit only between items, so maxRating items have maxRating - 1 gaps; for 5 items with 8
    // gap, totalSpacing is 32.
    val totalSpacing = (config.maxRating - 1) * config.spaceBetween.value
    val availableWidth = rowWidth - totalSpacing
    // Zero input maps straight to zero; otherwise position is scaled to the rating range, e.g. 134
    // of 268 available width with maxRating 5 gives 2.5.
    val tempRating = if (changedValue == 0f) 0f else (changedValue / availableWidth * config.maxRating)
    val newRating = roundToStep(tempRating, step)
    return newRating.coerceIn(0f, config.maxRating.toFloat())
}
