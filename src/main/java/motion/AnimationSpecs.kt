package motion

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

/** Shared motion for elements appearing: decelerates into place over the given time. */
fun enterAnimationSpec(durationMillis: Int): FiniteAnimationSpec<Float> =
    tween(durationMillis = durationMillis, easing = LinearOutSlowInEasing)

/** Shared motion for elements leaving: accelerates away over the given time. */
fun exitAnimationSpec(durationMillis: Int): FiniteAnimationSpec<Float> =
    tween(durationMillis = durationMillis, easing = FastOutLinearInEasing)
