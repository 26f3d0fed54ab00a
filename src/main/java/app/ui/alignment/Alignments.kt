/*
 * Holds absolute alignments built from BiasAbsoluteAlignment, which never mirrors, so left stays
 * left in right-to-left layouts. Only the two horizontal one-axis values are public. The six 2D
 * values are private to this object.
 */
package app.ui.alignment

object Alignments {
  private val topLeft: Alignment
  private val topRight: Alignment
  private val centerLeft: Alignment
  private val centerRight: Alignment
  private val bottomLeft: Alignment
  private val bottomRight: Alignment
  val horizontalStart: Alignment.HorizontalAlignment
  val horizontalEnd: Alignment.HorizontalAlignment

  init {
    topLeft = BiasAbsoluteAlignment(-1f, -1f)
    topRight = BiasAbsoluteAlignment(1f, -1f)
    centerLeft = BiasAbsoluteAlignment(-1f, 0f)
    centerRight = BiasAbsoluteAlignment(1f, 0f)
    bottomLeft = BiasAbsoluteAlignment(-1f, 1f)
    bottomRight = BiasAbsoluteAlignment(1f, 1f)
    // horizontalStart always means the left edge and horizontalEnd the right edge, whatever layout
    // direction is passed to align.
    horizontalStart =
        BiasAbsoluteAlignment.Horizontal(
            -1f
        )
    horizontalEnd =
        BiasAbsoluteAlignment.Horizontal(
            1f
        )
  }
}
