/*
 * Holds a slide transition: a function mapping the content's size to an offset, and the spec
 * animating that offset.
 */
package app.animation3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

data class SlideTransition(
    val slideOffset: (IntSize) -> IntOffset,
    val animationSpec: FiniteAnimationSpec<IntOffset>
) {
    override fun toString(): String =
        "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
}
