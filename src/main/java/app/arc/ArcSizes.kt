/*
 * Holds two fixed sizes, converted once from 80 and 56 by DimensionUtils.
 */
package app.arc

import geometry.DimensionUtils

object ArcSizes {
    val largeSize = DimensionUtils.toDimension(80)
    val smallSize = DimensionUtils.toDimension(56)
}
