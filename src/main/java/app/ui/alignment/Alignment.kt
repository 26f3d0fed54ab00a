/*
 * Declares the alignment contracts. The 2D form turns a content size and an available space into
 * an offset. The one-axis forms return a single coordinate, and only the horizontal one takes the
 * layout direction. The companion builds nine 2D positions and three positions per axis from
 * BiasAlignment, where a bias of -1 means the start or top edge, 0 means centered and 1 means the
 * end or bottom edge.
 */
package app.ui.alignment

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface Alignment {
  fun align(
    size: IntSize,
    space: IntSize,
    layoutDirection: LayoutDirection,
  ): IntOffset

  interface AlignmentVertical {
    fun align(
      size: Int,
        space: Int,
    ): Int
  }

  interface HorizontalAlignment {
    fun align(
      size: Int,
        space: Int,
        layoutDirection: LayoutDirection,
    ): Int
  }

  /**
   * Each value is built once, in the companion's init block, so every caller shares the same
   * instances.
   */
  companion object {
    val topStart: Alignment
    val topCenter: Alignment
    val topEnd: Alignment
    val centerStart: Alignment
    val center: Alignment
    val centerEnd: Alignment
    val bottomStart: Alignment
    val bottomCenter: Alignment
    val bottomEnd: Alignment
    val verticalTop: AlignmentVertical
    val centerVertical: AlignmentVertical
    val verticalBottom: AlignmentVertical
    val horizontalStart: HorizontalAlignment
    val horizontalCenter: HorizontalAlignment
    val horizontalEnd: HorizontalAlignment

    init {
      // Arguments are (horizontal, vertical). For example, topEnd below is (1, -1): the end of the
      // row and the top of the column.
      topStart = BiasAlignment(-1f, -1f)
      topCenter =
        BiasAlignment(0f, -1f)
      topEnd = BiasAlignment(1f, -1f)
      centerStart =
        BiasAlignment(-1f, 0f)
      center = BiasAlignment(0f, 0f)
      centerEnd =
        BiasAlignment(1f, 0f)
      bottomStart =
        BiasAlignment(-1f, 1f)
      bottomCenter =
        BiasAlignment(0f, 1f)
      bottomEnd = BiasAlignment(1f, 1f)
      verticalTop = BiasAlignment.Vertical(
            -1f
        )
      centerVertical =
        BiasAlignment.Vertical(0f)
      verticalBottom =
        BiasAlignment.Vertical(1f)
      horizontalStart =
        BiasAlignment.Horizontal(
            -1f
        )
      horizontalCenter =
        BiasAlignment.Horizontal(0f)
      horizontalEnd =
        BiasAlignment.Horizontal(
            1f
        )
    }
  }
}
