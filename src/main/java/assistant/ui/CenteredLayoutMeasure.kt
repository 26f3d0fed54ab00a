/*
 * Measures a single child and places it in the center of a box that takes the full maximum size
 * allowed by the parent.
 */
package assistant.ui

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

internal object CenteredLayoutMeasure : (MeasureScope, Measurable, Constraints) -> MeasureResult {

	override operator fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
		// Zeroing the minimums lets the child come out smaller than the box, so it can be
		// centered.
		val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
		return scope.layout(constraints.maxWidth, constraints.maxHeight) {
			// Example: a max width of 101 with a child 40 wide gives x = 30, because integer
			// division drops the odd pixel.
			val x = (constraints.maxWidth - placeable.width) / 2
			val y = (constraints.maxHeight - placeable.height) / 2
			placeable.place(x, y)
		}
	}
}
