/*
 * Places content inside a space by bias and never mirrors it for right-to-left layouts: -1 means
 * left or top, 0 means centered and 1 means right or bottom. The 2D class and its Horizontal form
 * both take half the leftover space, scale it by (1 + bias) and round once at the end. Equality
 * uses Float.compareTo, so NaN equals NaN and 0f differs from -0f, which matches Float.hashCode.
 */
package app.ui.alignment

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class BiasAbsoluteAlignment : Alignment {
  private val horizontalBias: Float
  private val verticalBias: Float

  constructor(
    horizontalBias: Float,
    verticalBias: Float,
  ) {
    this.horizontalBias = horizontalBias
    this.verticalBias = verticalBias
  }

  override fun align(
    size: IntSize,
    space: IntSize,
    layoutDirection: LayoutDirection,
  ): IntOffset {
    // For example, size 40x20 in space 100x60 leaves 60x40, with half of that at 30 and 20. Bias
    // (1, -1) then gives x = 60 and y = 0, so the content's right edge lands at 100. If the
    // content is larger than the space, the leftover is negative and the offset goes below zero.
    val remaining =
      IntSize(
        space.width - size.width,
        space.height - size.height,
      )
    val centerX = remaining.width / 2f
    val centerY = remaining.height / 2f

    // Only round at the end, to avoid rounding twice while calculating the new positions
    val x = centerX * (1 + horizontalBias)
    val y = centerY * (1 + verticalBias)
    // roundToInt rounds halves up, so 52.5 becomes 53.
    val offset = IntOffset(x.roundToInt(), y.roundToInt())
    return offset
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BiasAbsoluteAlignment) return false

    if (horizontalBias.compareTo(other.horizontalBias) != 0) return false
    if (verticalBias.compareTo(other.verticalBias) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = horizontalBias.hashCode()
    result = 31 * result + verticalBias.hashCode()
    return result
  }

  override fun toString(): String {
    return "BiasAbsoluteAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"
  }

  /**
   * One-axis form of the same math. The layoutDirection argument is accepted only to satisfy the
   * interface and is ignored.
   */
  class Horizontal(private val bias: Float) : Alignment.HorizontalAlignment {
    override fun align(
      size: Int,
      space: Int,
      layoutDirection: LayoutDirection,
    ): Int {
      // For example, space 100 and size 30 give 35. With bias 0.5 the result is 35 × 1.5 = 52.5,
      // which rounds to 53.
      val centerY = (space - size) / 2f
      // Only round at the end, to avoid rounding twice while calculating the new positions
      return (centerY * (1 + bias)).roundToInt()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Horizontal) return false

      if (bias.compareTo(other.bias) != 0) return false

      return true
    }

    override fun hashCode(): Int {
      return bias.hashCode()
    }

    override fun toString(): String {
      return "Horizontal(bias=$bias)"
    }
  }
}
