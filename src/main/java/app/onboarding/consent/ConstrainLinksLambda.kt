/*
 * Pins an element to the parent's start and centres it vertically, leaving its width unset.
 */
package app.onboarding.consent

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainLinksLambda : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
