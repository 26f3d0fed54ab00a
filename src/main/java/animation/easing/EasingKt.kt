/*
 * Builds tween animation specs whose length in milliseconds the caller chooses, each paired with
 * its own fixed cubic Bézier easing curve.
 */
package animation.easing

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * The duration is passed to tween unchanged, so zero or negative values are left for tween to
 * handle.
 */
public fun emphasizedAccelerateEasing(animationDurationInMillis: Int): TweenSpec<Float> = tween(
    durationMillis = animationDurationInMillis,
    easing = CubicBezierEasing(0.12f, 0.0f, 0.39f, 0.0f),
)
public fun emphasizedDecelerateEasing(animationDurationInMillis: Int): TweenSpec<Float> = tween(
    durationMillis = animationDurationInMillis,
    easing = CubicBezierEasing(0.61f, 1.0f, 0.88f, 1.0f),
)
