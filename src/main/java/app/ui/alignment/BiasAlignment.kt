/*
 * Places content inside a space by bias. The horizontal bias is mirrored for any direction other
 * than Ltr, so -1 means the start edge and 1 the end edge in both directions, while the vertical
 * bias is never mirrored. The 2D class and its Vertical and Horizontal forms share one rule: half
 * the leftover space, scaled by (1 + bias) and rounded once. Alignment's companion builds its
 * named positions from these classes.
 */
package app.ui.alignment

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class BiasAlignment : Alignment {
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
    // Halving the leftover space gives the centered position, and (1 + bias) then scales it
    // between 0 and the full leftover.
    val centerX = (space.width - size.width) / 2f
    val centerY = (space.height - size.height) / 2f

    // Negating the bias swaps start and end in RTL. With space 100, size 40 and bias -1, the
    // resolved bias is 1, so x = 30 × 2 = 60 and the content sits at the right edge.
    val resolvedHorizontalBias =
      if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -1 * horizontalBias
    // Only round at the end, to avoid rounding twice while calculating the new positions
    val x = centerX * (1 + resolvedHorizontalBias)
    // Vertical bias is applied as given, so -1 means top in both directions.
    val y = centerY * (1 + verticalBias)
    return IntOffset(x.roundToInt(), y.roundToInt())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BiasAlignment) return false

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
    return "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"
  }

  /**
   * Vertical form with no layout direction. For example, space 50, size 10 and bias 1 give 20 × 2
   * = 40, which puts the content at the bottom edge.
   */
  class Vertical(private val bias: Float) : Alignment.AlignmentVertical {

    override fun align(
      size: Int,
      space: Int,
    ): Int {
      val centerY = (space - size) / 2f
      // Only round at the end, to avoid rounding twice while calculating the new positions
      return (centerY * (1 + bias)).roundToInt()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Vertical) return false

      if (bias.compareTo(other.bias) != 0) return false

      return true
    }

    override fun hashCode(): Int {
      return bias.hashCode()
    }

    override fun toString(): String {
      return "Vertical(bias=$bias)"
    }
  }

  /**
   * Horizontal form that mirrors its bias the same way as the 2D align above.
   */
  class Horizontal(private val bias: Float) : Alignment.HorizontalAlignment {
    override fun align(
      size: Int,
      space: Int,
      layoutDirection: LayoutDirection,
    ): Int {
      val centerY = (space - size) / 2f
      // With space 100, size 40 and bias 1 (end), Ltr gives 60, while Rtl flips the bias to -1 and
      // gives 0, the left edge.
      val biased =
        if (layoutDirection == LayoutDirection.Ltr) bias else -1 * bias
      // Only round at the end, to avoid rounding twice while calculating the new positions
      return (centerY * (1 + biased)).roundToInt()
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
