/*
 * Reads the platform scroll friction once and offers a composable that remembers a spline decay
 * spec for the current density.
 */
package app.animation3

import android.view.ViewConfiguration
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * As a top-level val, it is read from ViewConfiguration once, when this file's properties are
 * first initialized.
 */
val scrollFriction = ViewConfiguration.getScrollFriction()

/**
 * Remembers a spline-based [DecayAnimationSpec] that is recreated when the
 * [LocalDensity] value changes.
 */
@Composable
fun <T> rememberSplineBasedDecay(): DecayAnimationSpec<T> {
    val density: Density = LocalDensity.current
    // The key is only density.density, so a change in fontScale alone keeps the old spec and the
    // Density captured in it.
    return remember(density.density) {
        generateDecayAnimationSpec(
            SplineBasedFloatDecay(density = density)
        )
    }
}
