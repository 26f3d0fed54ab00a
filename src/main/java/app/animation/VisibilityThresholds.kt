package app.animation

import geometry.DimensionUtils
import geometry.DpOffset
import geometry.IntOffset
import geometry.IntSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import geometry.Size

/**
 * Shared instance returned by Rect.Companion.VisibilityThreshold instead of allocating per read.
 */
private val rectThreshold = Rect(0.5f, 0.5f, 0.5f, 0.5f)

/**
 * Integer types use 1 because a smaller step cannot be seen; float types use sub-unit steps.
 */
val thresholdMap: Map<TagIcon<*, *>, Float> = mapOf(
    TagSize.intConverter(Int.Companion) to 1f,
    TagSize.intSizeConverter(IntSize.Companion) to 1f,
    TagSize.intOffsetConverter(IntOffset.Companion) to 1f,
    // Other built-in threshold values follow:
    TagSize.floatConverter(Float.Companion) to 0.01f,
    TagSize.rectConverter(Rect.Companion) to 0.5f,
    TagSize.sizeConverter(Size.Companion) to 0.5f,
    TagSize.offsetConverter(Offset.Companion) to 0.5f,
    TagSize.dimensionConverter(DimensionUtils.Companion) to 0.1f,
    TagSize.dpOffsetConverter(DpOffset.Companion) to 0.1f
)

/**
 * Threshold for values with floating-point number semantics.
 */
val DimensionUtils.Companion.VisibilityThreshold: DimensionUtils
    get() = DimensionUtils(0.1f)

/**
 * Threshold for values with integer number semantics.
 */
val Int.Companion.VisibilityThreshold: Int
    get() = 1

/**
 * Threshold for values measuring offset of elements.
 */
val Offset.Companion.VisibilityThreshold: Offset
    get() = Offset(0.5f, 0.5f)

/**
 * Threshold for values measuring size of elements.
 */
val Size.Companion.VisibilityThreshold: Size
    get() = Size(0.5f, 0.5f)

/**
 * Threshold for values measuring offsets with integer number semantics.
 */
val IntOffset.Companion.VisibilityThreshold: IntOffset
    get() = IntOffset(1, 1)

/**
 * Threshold for values measuring sizes with integer number semantics.
 */
val IntSize.Companion.VisibilityThreshold: IntSize
    get() = IntSize(1, 1)

/**
 * Threshold for values measuring bounds of elements.
 */
val Rect.Companion.VisibilityThreshold: Rect
    get() = rectThreshold
