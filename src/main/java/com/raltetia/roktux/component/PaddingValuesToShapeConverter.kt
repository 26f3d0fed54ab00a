package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.PaddingValues

/**
 * Converts an [AnimationVector4D] value to a [PaddingValues].
 *
 * Each component is read as a dp value; when all four are 0 dp the result is null.
 */
internal object PaddingValuesToShapeConverter : (AnimationVector4D) -> PaddingValues? {
    /**
     * All four components must be 0 dp for null; any non-zero component builds a value.
     */
    override fun invoke(it: AnimationVector4D): PaddingValues? =
        if (Dp(it.v1) == 0.dp &&
            Dp(it.v2) == 0.dp &&
            Dp(it.v3) == 0.dp &&
            Dp(it.v4) == 0.dp
        ) {
            null
        } else {
            // Components are passed in v1, v2, v3, v4 order, matching the order they were read.
            PaddingValues(
                Dp(it.v1),
                Dp(it.v2),
                Dp(it.v3),
                Dp(it.v4)
            )
        }
}
