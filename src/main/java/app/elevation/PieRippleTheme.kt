/*
 * Selects and defines ripple themes whose color comes from the current content color or from a
 * PieTheme color, with alpha either fixed or computed by the library default. The file-level
 * suppression lets the file use RippleTheme declarations marked deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.elevation

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

object PieRippleTheme {

    /**
     * Error takes precedence over value: rippleFor(true, true) gives Error, rippleFor(true) gives
     * Brand and rippleFor(false) gives FormOff.
     */
    fun rippleFor(value: Boolean, error: Boolean = false): RippleTheme {
        return if (error) Error
        else if (value) Brand
        else FormOff
    }

    /**
     * Uses one alpha for all four interaction states, so pressed, focused, dragged and hovered
     * ripples look alike. Subclasses only choose the number, for example 0.27 or 0.4.
     */
    open class AlphaRippleTheme(private val alpha: Float) : RippleTheme {
        @Composable
        override fun defaultColor() =
            LocalContentColor.current

        @Composable
        override fun rippleAlpha(): RippleAlpha =
            RippleAlpha(alpha, alpha, alpha, alpha)

    }

    internal object Default : RippleTheme {
        @Composable
        override fun defaultColor() = LocalContentColor.current

        /**
         * The alpha is computed from the color this theme returns, so it follows LocalContentColor
         * at the call site.
         */
        @Composable
        override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(defaultColor(),
            PieTheme.isDarkTheme)
    }

    internal object LowAlphaRippleTheme : AlphaRippleTheme(0.27f)

    internal object HighAlphaRippleTheme : AlphaRippleTheme(0.4f)

    internal object Error : RippleTheme {
        @Composable
        override fun defaultColor() = PieTheme.colors.error

        @Composable
        override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(defaultColor(),
            PieTheme.isDarkTheme)
    }


    internal object Brand : RippleTheme {
        @Composable
        override fun defaultColor() = PieTheme.colors.brand

        @Composable
        override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(defaultColor(),
            PieTheme.isDarkTheme)
    }

    internal object FormOff : RippleTheme {
        @Composable
        override fun defaultColor() = PieTheme.colors.formOff

        @Composable
        override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(defaultColor(),
            PieTheme.isDarkTheme)
    }
}
