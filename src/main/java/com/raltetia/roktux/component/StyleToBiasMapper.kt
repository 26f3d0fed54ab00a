/*
 * Maps a font style to an animatable number: normal is 0 and every other style is 1.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle
import kotlin.jvm.internal.Lambda

// Converts a font style into a one-dimensional animation vector.
internal object StyleToBiasMapper : Lambda<AnimationVector1D>(1), (FontStyle) -> AnimationVector1D {
    override fun invoke(fontStyle: FontStyle): AnimationVector1D =
        when (fontStyle) {
            // BiasToStyleMapper reads any nonzero value as italic, so a mid-animation 0.3f already
            // shows italic.
            FontStyle.Normal -> AnimationVector1D(0f)
            else -> AnimationVector(1f)
        }
}
