/*
 * Turns an avatar's brand colour, emphasis, variant and size into theme colours, dimensions,
 * padding and text styles. `colors` builds an AvatarColors, whose state functions choose between
 * enabled and disabled colours when the avatar is drawn. Colours left unset fall back to theme
 * defaults in the companion object. Every token reads PieTheme, so each function and getter here
 * must run inside composition.
 */
package pie.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.PieTheme
import app.ui.screen.fontScaled

object PieAvatarTokens {
    /**
     * The constructor is internal, so only this module builds instances. A null overlay or
     * disabled background is resolved to the theme default each time it is read, not stored.
     */
    class AvatarColors internal constructor(
        private val containerColor: Color,
        private val contentColor: Color,
        private val activeOverlayColor: Color? = null,
        private val disabledBackgroundColor: Color? = null,
    ) {
        /**
         * `rememberUpdatedState` keeps the same State object across recompositions and only
         * updates its value. For example, enabled = false with no disabled background gives
         * PieTheme's disabledBackground.
         */
        @Composable
        fun containerColorState(enabled: Boolean): State<Color> = rememberUpdatedState(
            if (enabled) {
                containerColor
            } else {
                disabledBackgroundColor ?: defaultDisabledBackgroundColor
            },
        )

        @Composable
        fun contentColorState(enabled: Boolean): State<Color> = rememberUpdatedState(
            if (enabled) {
                contentColor
            } else {
                // No constructor value overrides this, so every disabled avatar gets the theme's
                // disabled content colour.
                defaultDisabledContentColor
            },
        )

        /**
         * This is composable only because the fallback reads the theme. Among the colours built in
         * `colors`, only Neutral Strong sets its own overlay.
         */
        @Composable
        fun getActiveOverlayColor(): Color =
            activeOverlayColor ?: defaultActiveOverlayColor

        /**
         * This compares the raw constructor values, not the resolved fallbacks. A null overlay
         * therefore differs from an explicit colour that happens to match the theme default.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarColors) return false

            if (this.containerColor != other.containerColor) return false
            if (this.contentColor != other.contentColor) return false
            if (this.activeOverlayColor != other.activeOverlayColor) return false
            if (this.disabledBackgroundColor != other.disabledBackgroundColor) return false

            return true
        }

        /**
         * This hashes the same four fields that equals compares, with 0 for a null, so equal
         * instances give equal hashes.
         */
        override fun hashCode(): Int {
            var result = containerColor.hashCode()
            result = 31 * result + contentColor.hashCode()
            result = 31 * result + (activeOverlayColor?.hashCode() ?: 0)
            result = 31 * result + (disabledBackgroundColor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Colors(containerColor=$containerColor, contentColor=$contentColor, activeOverlayColor=$activeOverlayColor, disabledBackgroundColor=$disabledBackgroundColor)"
        }

        // Theme fallbacks used when no explicit overlay or disabled colour was given.
        companion object {
            /**
             * Each getter reads the theme on every access, so a theme change shows up without
             * rebuilding AvatarColors.
             */
            internal val defaultActiveOverlayColor: Color
                @Composable get() = PieTheme.colors.activeOverlay

            internal val defaultDisabledBackgroundColor: Color
                @Composable get() = PieTheme.colors.disabledBackground

            internal val defaultDisabledContentColor: Color
                @Composable get() = PieTheme.colors.disabledContent
        }
    }

    /**
     * Only Standard is handled, so adding an AvatarVariant subtype stops this when from being exhaustive
     * until a branch is added here.
     */
    @Composable
    fun colors(
        color: BrandColor,
        emphasis: TextEmphasis,
        variant: AvatarVariant,
    ): AvatarColors = when (variant) {
        is AvatarVariant.Standard -> when (color) {
            BrandColor.Neutral -> when (emphasis) {
                // None of the branches below passes a disabled background, so all of them use the
                // theme default when disabled.
                TextEmphasis.Strong -> AvatarColors(
                    containerColor = PieTheme.colors.neutralStrongContainer,
                    contentColor = PieTheme.colors.neutralStrongContent,
                    activeOverlayColor = PieTheme.colors.neutralStrongOverlay,
                )

                // Every Subtle branch uses the shared subtleContent and no overlay of its own.
                TextEmphasis.Subtle -> AvatarColors(
                    containerColor = PieTheme.colors.neutralSubtleContainer,
                    contentColor = PieTheme.colors.subtleContent,
                )
            }

            BrandColor.BrandOrange -> when (emphasis) {
                TextEmphasis.Strong -> AvatarColors(
                    containerColor = PieTheme.colors.brandOrangeStrongContainer,
                    contentColor = PieTheme.colors.strongContent,
                )

                TextEmphasis.Subtle -> AvatarColors(
                    containerColor = PieTheme.colors.brandOrangeSubtleContainer,
                    contentColor = PieTheme.colors.subtleContent,
                )
            }

            BrandColor.Cupcake -> when (emphasis) {
                TextEmphasis.Strong -> AvatarColors(
                    containerColor = PieTheme.colors.cupcakeStrongContainer,
                    contentColor = PieTheme.colors.strongContent,
                )

                TextEmphasis.Subtle -> AvatarColors(
                    containerColor = PieTheme.colors.cupcakeSubtleContainer,
                    contentColor = PieTheme.colors.subtleContent,
                )
            }

            BrandColor.Berry -> when (emphasis) {
                TextEmphasis.Strong -> AvatarColors(
                    containerColor = PieTheme.colors.berryStrongContainer,
                    contentColor = PieTheme.colors.strongContent,
                )

                TextEmphasis.Subtle -> AvatarColors(
                    containerColor = PieTheme.colors.berrySubtleContainer,
                    contentColor = PieTheme.colors.subtleContent,
                )
            }

            BrandColor.Turmeric -> when (emphasis) {
                TextEmphasis.Strong -> AvatarColors(
                    containerColor = PieTheme.colors.turmericStrongContainer,
                    contentColor = PieTheme.colors.strongContent,
                )

                TextEmphasis.Subtle -> AvatarColors(
                    containerColor = PieTheme.colors.turmericSubtleContainer,
                    contentColor = PieTheme.colors.subtleContent,
                )
            }

            // Like Neutral, Aubergine Strong has its own content token; the other Strong branches
            // use the shared strongContent.
            BrandColor.Aubergine -> when (emphasis) {
                TextEmphasis.Strong -> AvatarColors(
                    containerColor = PieTheme.colors.aubergineStrongContainer,
                    contentColor = PieTheme.colors.aubergineStrongContent,
                )

                TextEmphasis.Subtle -> AvatarColors(
                    containerColor = PieTheme.colors.aubergineSubtleContainer,
                    contentColor = PieTheme.colors.subtleContent,
                )
            }

            BrandColor.Tomato -> when (emphasis) {
                TextEmphasis.Strong -> AvatarColors(
                    containerColor = PieTheme.colors.tomatoStrongContainer,
                    contentColor = PieTheme.colors.strongContent,
                )

                TextEmphasis.Subtle -> AvatarColors(
                    containerColor = PieTheme.colors.tomatoSubtleContainer,
                    contentColor = PieTheme.colors.subtleContent,
                )
            }
        }
    }

    /**
     * `fontScaled` is applied to the result of the whole `when`, so every size goes through it,
     * not just one branch.
     */
    @Composable
    fun size(size: AvatarSize): Dp = when (size) {
        // For example, Small starts at 24.dp before `fontScaled` is applied.
        AvatarSize.Small -> 24.dp
        AvatarSize.Medium -> 32.dp
        AvatarSize.Large -> 40.dp
        AvatarSize.ExtraLarge -> 56.dp
    }.fontScaled()

    @Composable
    fun paddingValues(size: AvatarSize): PaddingValues {
        // Small and ExtraLarge take theme spacing tokens, while Medium and Large use fixed 7.dp
        // and 10.dp. All four are then passed through `fontScaled`.
        val verticalPadding = when (size) {
            AvatarSize.Small -> PieTheme.spacings.paddingSmall.size
            AvatarSize.Medium -> 7.dp
            AvatarSize.Large -> 10.dp
            AvatarSize.ExtraLarge -> PieTheme.spacings.paddingExtraLarge.size
        }.fontScaled()

        // Only vertical padding is set, so the horizontal padding is zero.
        return PaddingValues(vertical = verticalPadding)
    }

    /**
     * Unlike size and padding, the text style is returned as the theme gives it, with no
     * `fontScaled` call.
     */
    @Composable
    fun textStyle(size: AvatarSize): TextStyle = when (size) {
        AvatarSize.Small -> PieTheme.typography.avatarSmall
        AvatarSize.Medium -> PieTheme.typography.avatarMedium
        AvatarSize.Large -> PieTheme.typography.avatarLarge
        AvatarSize.ExtraLarge -> PieTheme.typography.avatarExtraLarge
    }
}
