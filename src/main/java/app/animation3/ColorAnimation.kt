/*
 * Animates a Color toward its target by handing it to animateValueAsState with a converter built
 * for the target's color space. When no spec is given, a shared default spring is used.
 */
package app.animation3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

private val DefaultColorSpec = spring<Color>()

/**
 * The converter is remembered with the target's colorSpace as its key. It is rebuilt only when a
 * new target arrives in a different color space; same-space targets reuse it across
 * recompositions.
 */
@Composable
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color> = DefaultColorSpec,
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null
): State<Color> = animateValueAsState(
    targetValue = targetValue,
    typeConverter = remember(targetValue.colorSpace) {
        (Color.VectorConverter)(targetValue.colorSpace)
    },
    animationSpec = animationSpec,
    label = label,
    finishedListener = finishedListener
)
