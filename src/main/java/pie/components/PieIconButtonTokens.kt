/*
 * Turns a button variant, a component size and a loading state into the icon button's colors,
 * shape, dimensions, border, ripple and spinner choices, all read from PieTheme during
 * composition. Each mapping is an exhaustive when over ButtonVariant or ComponentSize, so a new
 * enum entry must be handled in every function here. colors builds a Colors value that holds the
 * loading state next to the variant's colors and resolves them into State values for drawing.
 * rippleRadius is derived from size, so the two stay in step.
 */
@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.PieRippleTheme
import app.elevation.PieTheme

internal object PieIconButtonTokens {
    @Composable
    fun colors(state: LoadingState, variant: ButtonVariant): Colors {
        // Ghost-style and inverse-ghost variants also pass a transparent disabled background, and
        // the others leave it null. Outline and Ghost get equal background and icon colors, and
        // only outlineBorderStroke sets Outline apart visually.
        return when (variant) {
            ButtonVariant.Primary -> Colors(
                state = state,
                backgroundColor = PieTheme.colors.backgroundPrimary,
                iconColor = PieTheme.colors.iconLight,
            )
            ButtonVariant.Secondary -> Colors(
                state = state,
                backgroundColor = PieTheme.colors.backgroundSecondary,
                iconColor = PieTheme.colors.iconSecondary,
            )
            ButtonVariant.Outline -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.iconBrand,
            )
            ButtonVariant.Ghost -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.iconBrand,
                disabledBackgroundColor = Color.Transparent,
            )
            ButtonVariant.GhostSecondary -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.iconSecondary,
                disabledBackgroundColor = Color.Transparent,
            )
            ButtonVariant.GhostSecondaryDark -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.iconDark,
                disabledBackgroundColor = Color.Transparent,
            )
            ButtonVariant.Inverse -> Colors(
                state = state,
                backgroundColor = PieTheme.colors.backgroundInverse,
                iconColor = PieTheme.colors.iconBrand,
            )
            ButtonVariant.InverseGhost -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.iconInverse,
                disabledBackgroundColor = Color.Transparent,
            )
            ButtonVariant.InverseGhostLight -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.iconLight,
                disabledBackgroundColor = Color.Transparent,
            )
        }
    }

    /**
     * The getter is composable, so each read returns the shape of the theme that is current at
     * that point in composition.
     */
    val shape: CornerBasedShape
        @Composable
        get() = PieTheme.shapes.iconButton

    /**
     * Medium and Small share 24.dp, so the icon stays the same while size shrinks the button from
     * 48.dp to 40.dp.
     */
    @Composable
    fun iconSize(size: ComponentSize): Dp {
        return when (size) {
            ComponentSize.Large -> 28.dp
            ComponentSize.Medium, ComponentSize.Small -> 24.dp
            ComponentSize.ExtraSmall -> 20.dp
        }
    }

    /**
     * Only Outline gets a border: 1.dp in the theme border color. A null result means no border
     * for every other variant.
     */
    @Composable
    fun outlineBorderStroke(state: LoadingState, variant: ButtonVariant): BorderStroke? {
        return when (variant) {
            ButtonVariant.Outline -> BorderStroke(1.dp, PieTheme.colors.border)
            ButtonVariant.Primary,
            ButtonVariant.Secondary,
            ButtonVariant.Ghost,
            ButtonVariant.GhostSecondary,
            ButtonVariant.GhostSecondaryDark,
            ButtonVariant.Inverse,
            ButtonVariant.InverseGhost,
            ButtonVariant.InverseGhostLight,
            -> null
        }
    }

    /**
     * Half the outer size from size below. For example, Medium gives 48.dp / 2 = 24.dp, so editing
     * size also changes the ripple.
     */
    @Composable
    fun rippleRadius(size: ComponentSize): Dp {
        return size(size) / 2
    }

    /**
     * Primary gets the low-alpha ripple and the two inverse-ghost variants get the high-alpha one.
     * All remaining variants use the default ripple theme.
     */
    @Composable
    fun rippleTheme(variant: ButtonVariant): RippleTheme {
        return when (variant) {
            ButtonVariant.Primary -> PieRippleTheme.LowAlphaRippleTheme
            ButtonVariant.InverseGhost,
            ButtonVariant.InverseGhostLight,
            -> PieRippleTheme.HighAlphaRippleTheme
            ButtonVariant.Ghost,
            ButtonVariant.Outline,
            ButtonVariant.Secondary,
            ButtonVariant.GhostSecondary,
            ButtonVariant.GhostSecondaryDark,
            ButtonVariant.Inverse,
            -> PieRippleTheme.Default
        }
    }

    /**
     * Outer button dimension per size, from 56.dp down to 32.dp in 8.dp steps.
     */
    @Composable
    fun size(size: ComponentSize): Dp {
        return when (size) {
            ComponentSize.Large -> 56.dp
            ComponentSize.Medium -> 48.dp
            ComponentSize.Small -> 40.dp
            ComponentSize.ExtraSmall -> 32.dp
        }
    }

    /**
     * Only ExtraSmall switches to the small spinner. Every larger size keeps the medium one.
     */
    @Composable
    fun spinnerSize(size: ComponentSize): SpinnerSize {
        return when (size) {
            ComponentSize.Large, ComponentSize.Medium, ComponentSize.Small -> SpinnerSize.Medium
            ComponentSize.ExtraSmall -> SpinnerSize.Small
        }
    }

    /**
     * Picks the spinner's theme variant per button variant. For example, Primary and InverseGhost
     * both map to Inverse.
     */
    @Composable
    fun spinnerVariant(variant: ButtonVariant): ThemeVariant2 {
        return when (variant) {
            ButtonVariant.Primary,
            ButtonVariant.InverseGhost,
            -> ThemeVariant2.Inverse
            ButtonVariant.Secondary,
            ButtonVariant.GhostSecondary,
            -> ThemeVariant2.Secondary
            ButtonVariant.Outline, ButtonVariant.Ghost, ButtonVariant.Inverse -> ThemeVariant2.Brand
            ButtonVariant.GhostSecondaryDark -> ThemeVariant2.Dark
            ButtonVariant.InverseGhostLight -> ThemeVariant2.InverseLight
        }
    }

    /**
     * colors always supplies state, backgroundColor and iconColor. activeOverlayColor is never
     * passed there, so the loading background always uses defaultActiveOverlayColor.
     */
    data class Colors(
        private val state: LoadingState,
        private val backgroundColor: Color,
        private val iconColor: Color,
        private val activeOverlayColor: Color? = null,
        private val disabledBackgroundColor: Color? = null,
        private val disabledIconColor: Color? = null,
    ) {
        @Composable
        fun resolveBackgroundColor(): State<Color> {
            // Enabled uses the background as is. Loading draws the overlay on top of it. For
            // example, Primary while loading becomes activeOverlay composited over
            // backgroundPrimary. A transparent background leaves just the overlay color.
            val color =
                when (state) {
                    is LoadingState.Enabled -> backgroundColor
                    is LoadingState.Loading,
                    -> (activeOverlayColor ?: defaultActiveOverlayColor).compositeOver(backgroundColor)
                }

            // Keeps one State instance across recompositions and updates its value to the latest
            // color each time this runs.
            return androidx.compose.runtime.rememberUpdatedState(color)
        }

        @Composable
        fun resolveIconColor(): State<Color> {
            // Both loading states yield the same icon color. Loading changes only the background.
            val color =
                when (state) {
                    is LoadingState.Enabled,
                    is LoadingState.Loading,
                    -> iconColor
                }

            return androidx.compose.runtime.rememberUpdatedState(color)
        }

        companion object {
            /**
             * A composable getter, so the fallback overlay follows the current theme rather than a
             * value captured once.
             */
            val defaultActiveOverlayColor: Color
                @Composable
                get() = PieTheme.colors.activeOverlay
        }
    }
}
