/*
 * Holds a scale transition: the scale factor, the origin it scales about, and the float spec
 * driving it. toString prints it under the short name Scale.
 */
package app.animation3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

data class ScaleTransition(
    val scale: Float,
    val transformOrigin: TransformOrigin,
    val animationSpec: FiniteAnimationSpec<Float>
) {
    override fun toString(): String =
        "Scale(scale=$scale, transformOrigin=$transformOrigin, animationSpec=$animationSpec)"
}
