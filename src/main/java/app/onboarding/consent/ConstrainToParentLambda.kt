/*
 * Places an element between the end of the referenced element and the parent's end, centres it
 * vertically in the parent, and sizes both width and height to its content.
 */
package app.onboarding.consent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainToParentLambda(
    private val checkboxReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(checkboxReference.end)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        width = Dimension.wrapContent
        height = Dimension.wrapContent
    }
}
