@file:Suppress("DEPRECATION_ERROR")

package com.telvinor.android.ui.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.telvinor.android.ui.R

/**
 * Ripple theme that uses the spruce color and a fixed alpha for every ripple state.
 */
object TakeawayRippleTheme : RippleTheme {

    /**
     * Resolved per composition, so the color follows the current resource configuration.
     */
    @Composable
    override fun defaultColor() = colorResource(R.color.spruce)

    /**
     * Every state uses the same 0.15 alpha, so pressed, focused, hovered and dragged ripples look
     * identical.
     */
    @Composable
    override fun rippleAlpha() = RippleAlpha(
        draggedAlpha = 0.15f,
        focusedAlpha = 0.15f,
        hoveredAlpha = 0.15f,
        pressedAlpha = 0.15f
    )
}
