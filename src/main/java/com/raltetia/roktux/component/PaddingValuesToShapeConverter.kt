package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.d0_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import f1.g0_2

/**
 * Converts an [AnimationVector4D] value to a [g0_2].
 *
 * Each component is read as a dp value; when all four are 0 dp the result is null.
 */
internal object PaddingValuesToShapeConverter : (AnimationVector4D) -> g0_2? {
    /**
     * All four components must be 0 dp for null; any non-zero component builds a value.
     */
    override fun invoke(it: AnimationVector4D): g0_2? =
        if (Dp(it.f()) == 0.dp &&
            Dp(it.g()) == 0.dp &&
            Dp(it.h()) == 0.dp &&
            Dp(it.i()) == 0.dp
        ) {
            null
        } else {
            // Components are passed in f, g, h, i order, matching the order they were read.
            d0_2.d(
                Dp(it.f()),
                Dp(it.g()),
                Dp(it.h()),
                Dp(it.i())
            )
        }
}
