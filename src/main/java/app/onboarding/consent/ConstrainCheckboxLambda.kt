/*
 * Pins an element to the parent's start and centres it vertically between parent top and bottom,
 * with its width sized to its content.
 */
package app.onboarding.consent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainCheckboxLambda : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        width = Dimension.wrapContent
    }
}
