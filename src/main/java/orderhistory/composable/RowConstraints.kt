/*
 * Links a child to all four parent edges and makes its width fill the space between the start and
 * end links.
 */
package orderhistory.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object RowConstraints: (ConstrainScope)-> Unit{
    override fun invoke(ref: ConstrainScope) {
        with(ref){
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
