/*
 * Shared padding and maximum width, converted once from dp to pixels.
 */
package ui.dimens

import geometry.DimensionUtils

val smallPadding = DimensionUtils.dpToPx(12)
val mediumPadding = DimensionUtils.dpToPx(16)
val maxWidth = DimensionUtils.dpToPx(600)
