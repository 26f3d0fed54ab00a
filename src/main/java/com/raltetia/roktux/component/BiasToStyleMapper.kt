package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle
import kotlin.jvm.internal.Lambda

// Converts a one-dimensional animation vector back into a font style.
internal object BiasToStyleMapper : Lambda<FontStyle>(1), (AnimationVector1D) -> FontStyle {
    /**
     * Only an exact 0 gives Normal, so any value during the animation already reads as Italic.
     */
    override fun invoke(it: AnimationVector1D): FontStyle =
        when (it.value) {
            0f -> FontStyle.Normal
            else -> FontStyle.Italic
        }
}
