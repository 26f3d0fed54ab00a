/*
 * Turns a button's size, visual variant and AvatarState into the colours, sizes, padding, text
 * style, ripple and spinner settings a button composable needs, mostly read from JetTheme. The
 * Colors instance that colors() returns holds one variant's palette and the button state. Each
 * time the button asks for a colour, it picks the one for that state. Nearly every token is
 * @Composable because it reads JetTheme, so it can only be called during composition and always
 * reflects the current theme. minHeight and minWidth both come from minSize, so one table drives
 * both dimensions.
 */
@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.elevation.PieRippleTheme
import app.ui.screen.squareSize

object PieButtonTokens {

    /**
     * Material's ButtonColors, driven by the AvatarState fixed at construction instead of by the
     * enabled flag Material passes in. A button whose state changes needs a new Colors instance,
     * which colors() builds on every recomposition.
     */
    data class Colors(
            private val state: AvatarState,
            private val backgroundColor: Color,
            private val contentColor: Color,
            private val activeOverlayColor: Color? = null,
            // Falls back to the content colour when no icon colour is given
            private val iconColor: Color = contentColor,
            private val disabledBackgroundColor: Color? = null,
            private val disabledContentColor: Color? = null,
            private val disabledIconColor: Color? = disabledContentColor
    ): ButtonColors {
        @Composable
        override fun backgroundColor(enabled: Boolean): State<Color> {
            // Loading lays the overlay over the normal background with compositeOver, so a
            // translucent overlay on a filled primary shows as a shaded primary, and on a
            // Transparent background shows as the overlay alone. With no overlay given, the theme
            // default is used. Disabled uses the variant's own disabled background, or else the
            // theme's.
            return rememberUpdatedState(
                    newValue = when (state) {
                        is AvatarState.EnabledState -> backgroundColor
                        is AvatarState.LoadingState -> (if (activeOverlayColor == null) DefaultActiveOverlayColor else activeOverlayColor).compositeOver(backgroundColor)
                        is AvatarState.DisabledState -> disabledBackgroundColor ?: DefaultDisabledBackgroundColor
                    }
            )
        }

        @Composable
        override fun contentColor(enabled: Boolean): State<Color> {
            // Loading keeps the enabled content colour so the label stays readable under the
            // overlay. Only Disabled switches, first to the variant's disabled colour and then to
            // the theme default.
            return rememberUpdatedState(
                    newValue = when (state) {
                        is AvatarState.EnabledState, is AvatarState.LoadingState -> contentColor
                        is AvatarState.DisabledState -> (disabledContentColor ?: DefaultDisabledContentColor)
                    }
            )
        }

        /**
         * Not part of ButtonColors, so the button must call it directly to tint icons. When
         * disabled, the colour falls back through three levels: disabledIconColor, then
         * disabledContentColor (its constructor default), then the theme's disabled content
         * colour.
         */
        @Composable
        internal fun iconColor(): State<Color> {
            return rememberUpdatedState(
                    newValue = when (state) {
                        is AvatarState.EnabledState, is AvatarState.LoadingState -> iconColor
                        is AvatarState.DisabledState -> (disabledIconColor ?: DefaultDisabledContentColor)
                    }
            )
        }

        /**
         * Getters rather than stored values, so each read sees the JetTheme of the current
         * composition, including light and dark switches.
         */
        companion object {
            @get:Composable
            val DefaultActiveOverlayColor : Color get() = JetTheme.colors.defaultActiveOverlay
            @get:Composable
            val DefaultDisabledBackgroundColor : Color get() = JetTheme.colors.disabledBackground
            @get:Composable
            val DefaultDisabledContentColor : Color get() = JetTheme.colors.disabledContent
        }
    }

    /**
     * Builds the palette for a variant. Only Primary also depends on size. Variants that should
     * stay see-through when disabled pass Transparent as disabledBackgroundColor. Outline does
     * not, so a disabled Outline button gets the theme's disabled fill. Variants that give no
     * iconColor tint icons with their content colour.
     */
    @Composable
    fun colors(
            state: AvatarState,
            size: ButtonSize,
            variant: ButtonVariant2
    ): Colors = when (variant) {
        // Large, Medium and SmallExpressive primaries use the solid primary fill. The smaller
        // productive sizes use the softer container pair.
        ButtonVariant2.Primary -> {
            when (size) {
                ButtonSize.Large, ButtonSize.Medium, ButtonSize.SmallExpressive -> Colors(
                        state = state,
                        backgroundColor = JetTheme.colors.primary,
                        contentColor = JetTheme.colors.onPrimary
                )
                // These container-coloured sizes pass the theme's activeOverlay, so loading shades
                // them with that colour instead of the default overlay.
                ButtonSize.SmallProductive, ButtonSize.ExtraSmall -> Colors(
                        state = state,
                        backgroundColor = JetTheme.colors.primaryContainer,
                        contentColor = JetTheme.colors.onPrimaryContainer,
                        activeOverlayColor = JetTheme.colors.activeOverlay
                )
            }
        }
        // Icons take the primary colour while the label uses onSecondary, giving the icon an
        // accent against the secondary fill.
        ButtonVariant2.Secondary -> Colors(
                state = state,
                backgroundColor = JetTheme.colors.secondary,
                contentColor = JetTheme.colors.onSecondary,
                iconColor = JetTheme.colors.primary
        )
        ButtonVariant2.Outline -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                contentColor = JetTheme.colors.onSecondary,
                iconColor = JetTheme.colors.primary
        )
        ButtonVariant2.Ghost -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                contentColor = JetTheme.colors.onSecondary,
                iconColor = JetTheme.colors.primary,
                disabledBackgroundColor = Color.Transparent
        )
        ButtonVariant2.GhostDark -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                contentColor = JetTheme.colors.darkContent,
                iconColor = JetTheme.colors.darkContent,
                disabledBackgroundColor = Color.Transparent
        )
        ButtonVariant2.Destructive -> Colors(
                state = state,
                backgroundColor = JetTheme.colors.destructive,
                contentColor = JetTheme.colors.onPrimary
        )
        // No iconColor is given, so icons share the destructive text colour with the label.
        ButtonVariant2.DestructiveGhost -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                contentColor = JetTheme.colors.destructiveText,
                disabledBackgroundColor = Color.Transparent
        )
        // Same content and icon colours as Secondary, but on the inverse fill.
        ButtonVariant2.Inverse -> Colors(
                state = state,
                backgroundColor = JetTheme.colors.inverse,
                contentColor = JetTheme.colors.onSecondary,
                iconColor = JetTheme.colors.primary
        )
        // InverseOutline, InverseGhost and InverseGhostLight all pass the theme's activeOverlay
        // for the loading tint.
        ButtonVariant2.InverseOutline -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                contentColor = JetTheme.colors.onPrimaryContainer,
                iconColor = JetTheme.colors.primary,
                activeOverlayColor = JetTheme.colors.activeOverlay
        )
        ButtonVariant2.InverseGhost -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                contentColor = JetTheme.colors.onPrimaryContainer,
                iconColor = JetTheme.colors.primary,
                activeOverlayColor = JetTheme.colors.activeOverlay,
                disabledBackgroundColor = Color.Transparent
        )
        ButtonVariant2.InverseGhostLight -> Colors(
                state = state,
                backgroundColor = Color.Transparent,
                contentColor = JetTheme.colors.onPrimary,
                iconColor = JetTheme.colors.darkContent,
                activeOverlayColor = JetTheme.colors.activeOverlay,
                disabledBackgroundColor = Color.Transparent
        )
    }

    /**
     * Every button size and variant shares this one theme shape.
     */
    @get:Composable
    val shape get() = JetTheme.shapes.button

    /**
     * Puts the small gap on the side facing the label. A Leading icon gets end padding and a
     * Trailing icon gets start padding. Any other placement gets none on either side.
     */
    @Composable
    fun iconPaddingValues(iconPosition : Placement) : PaddingValues {
        return PaddingValues(
            start = if (iconPosition == Placement.Trailing) JetTheme.spacings.small.value else JetTheme.spacings.none.value,
            end = if (iconPosition == Placement.Leading) JetTheme.spacings.small.value else JetTheme.spacings.none.value
        )
    }

    /**
     * Icon edge length per size: 24dp for the two large sizes, 20dp for both small sizes and 16dp
     * for ExtraSmall.
     */
    @Composable
    fun iconSize(
        size : ButtonSize
    ) = when(size) {
        ButtonSize.Large -> 24.dp
        ButtonSize.Medium -> 24.dp
        ButtonSize.SmallExpressive -> 20.dp
        ButtonSize.SmallProductive -> 20.dp
        ButtonSize.ExtraSmall -> 16.dp
    }

    /**
     * SmallExpressive keeps the large label style while SmallProductive drops to medium. This text
     * difference, plus the colour split in colors(), separates the two small sizes, which share
     * the same minimum size and padding.
     */
    @Composable
    fun labelTextStyle(
        size : ButtonSize
    ) = when(size) {
        ButtonSize.Large -> JetTheme.typography.labelLarge
        ButtonSize.Medium -> JetTheme.typography.labelLarge
        ButtonSize.SmallExpressive -> JetTheme.typography.labelLarge
        ButtonSize.SmallProductive -> JetTheme.typography.labelMedium
        ButtonSize.ExtraSmall -> JetTheme.typography.labelSmall
    }

    /**
     * Passes the chosen dimension to squareSize. For example, Medium gives 48dp, which minHeight
     * and minWidth then read back as height and width.
     */
    @Composable
    fun minSize(
            size: ButtonSize
    ): DpSize {
        return squareSize(
                size = when (size) {
                    ButtonSize.Large -> 56.dp
                    ButtonSize.Medium -> 48.dp
                    ButtonSize.SmallExpressive, ButtonSize.SmallProductive -> 40.dp
                    ButtonSize.ExtraSmall -> 32.dp
                }
        )
    }

    @Composable
    fun minHeight(
            size: ButtonSize
    ): Dp {
        return minSize(size = size).height
    }

    @Composable
    fun minWidth(
            size: ButtonSize
    ): Dp {
        return minSize(size = size).width
    }

    /**
     * Returns null for DisabledState, so a disabled button draws no border. Every other state gets
     * a 1dp stroke in the theme outline colour.
     */
    @Composable
    fun outlineBorderStroke(state: AvatarState): BorderStroke? {
        return BorderStroke(
                width = 1.dp,
                color = JetTheme.colors.outline
        ).takeUnless { state is AvatarState.DisabledState }
    }

    /**
     * Large and Medium fix the vertical padding in dp (14 and 10) and take horizontal padding from
     * the theme. Both small sizes use theme spacings on both axes, large horizontal and small
     * vertical.
     */
    @Composable
    fun paddingValues(size: ButtonSize): PaddingValues {
        // Destructures the chosen pair in (horizontal, vertical) order, so the order inside each
        // Pair matters.
        val (horizontal, vertical) = when (size) {
            ButtonSize.Large -> Pair(JetTheme.spacings.medium.value, 14.dp)
            ButtonSize.Medium -> Pair(JetTheme.spacings.medium.value, 10.dp)
            ButtonSize.SmallExpressive, ButtonSize.SmallProductive -> Pair(JetTheme.spacings.large.value, JetTheme.spacings.small.value)
            ButtonSize.ExtraSmall -> Pair(JetTheme.spacings.small.value, 6.dp)
        }
        return PaddingValues(
                horizontal = horizontal,
                vertical = vertical
        )
    }

    /**
     * Picks the ripple strength by theme brightness as well as variant. In dark mode, filled and
     * inverse variants get the high-alpha ripple. In light mode, Primary gets the low-alpha
     * ripple, Destructive and DestructiveGhost get the high-alpha ripple, and all others get the
     * default.
     */
    @Composable
    fun rippleTheme(
            variant: ButtonVariant2
    ): RippleTheme {
        return if (JetTheme.colors.isDark) {
            when (variant) {
                ButtonVariant2.Primary,
                ButtonVariant2.Destructive,
                ButtonVariant2.InverseOutline,
                ButtonVariant2.InverseGhost,
                ButtonVariant2.InverseGhostLight -> PieRippleTheme.HighAlphaRippleTheme
                ButtonVariant2.Secondary,
                ButtonVariant2.Outline,
                ButtonVariant2.Ghost,
                ButtonVariant2.GhostDark,
                ButtonVariant2.DestructiveGhost,
                ButtonVariant2.Inverse -> PieRippleTheme.Default
            }
        } else {
            when (variant) {
                ButtonVariant2.Primary -> PieRippleTheme.LowAlphaRippleTheme
                ButtonVariant2.Destructive,
                ButtonVariant2.DestructiveGhost -> PieRippleTheme.HighAlphaRippleTheme
                ButtonVariant2.Secondary,
                ButtonVariant2.Outline,
                ButtonVariant2.Ghost,
                ButtonVariant2.GhostDark,
                ButtonVariant2.Inverse,
                ButtonVariant2.InverseOutline,
                ButtonVariant2.InverseGhost,
                ButtonVariant2.InverseGhostLight -> PieRippleTheme.Default
            }
        }
    }

    /**
     * Large and Medium use the medium spinner; all smaller sizes use the small spinner.
     */
    @Composable
    fun spinnerSize(
        size : ButtonSize
    ) = when(size) {
        ButtonSize.Large -> SpinnerSize.Medium
        ButtonSize.Medium -> SpinnerSize.Medium
        ButtonSize.SmallExpressive -> SpinnerSize.Small
        ButtonSize.SmallProductive -> SpinnerSize.Small
        ButtonSize.ExtraSmall -> SpinnerSize.Small
    }

    /**
     * Chooses the spinner palette to contrast with the button's fill, for example Inverse on
     * Primary and InverseLight on Destructive. As with colors() and rippleTheme(), every
     * ButtonVariant2 needs a branch here, because the when has no else.
     */
    @Composable
    fun spinnerVariant(
        variant : ButtonVariant2
    ) = when(variant) {
        ButtonVariant2.Primary -> ThemeVariant2.Inverse
        ButtonVariant2.Secondary -> ThemeVariant2.Secondary
        ButtonVariant2.Outline -> ThemeVariant2.Secondary
        ButtonVariant2.Ghost -> ThemeVariant2.Secondary
        ButtonVariant2.GhostDark -> ThemeVariant2.Dark
        ButtonVariant2.DestructiveGhost -> ThemeVariant2.Secondary
        ButtonVariant2.Inverse -> ThemeVariant2.Secondary
        ButtonVariant2.InverseOutline -> ThemeVariant2.Inverse
        ButtonVariant2.InverseGhost -> ThemeVariant2.Inverse
        ButtonVariant2.InverseGhostLight -> ThemeVariant2.InverseLight
        ButtonVariant2.Destructive -> ThemeVariant2.InverseLight
    }

}
