/*
 * Places a child 4 dp in from the parent's start edge and stretches it to the parent's full
 * height.
 */
package orderhistory.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {

            start.linkTo(
                anchor = parent.start,
                margin = 4.dp,
            )
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // This height only resolves because both the top and bottom edges are linked above.
            height = Dimension.fillToConstraints
        }
    }
}
