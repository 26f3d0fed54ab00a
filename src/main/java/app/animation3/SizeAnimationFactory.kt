/*
 * Supplies the animation spec for a change between two sizes and reports whether size animation is
 * on.
 */
package app.animation3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

interface SizeAnimationFactory {

    fun createSizeAnimation(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize>

    fun isEnabled(): Boolean
}
