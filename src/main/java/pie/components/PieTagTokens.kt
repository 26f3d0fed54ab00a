/*
 * Maps a tag's size and avatar color type to theme tokens: colors, height, paddings, shape and
 * label text style. Every composable getter reads PieTheme, so it must run inside composition and
 * yields the current theme's values. Height, icon size and horizontal paddings go through
 * fontScaled, while stroke width and the large tag's vertical padding stay fixed. colors returns a
 * Colors bundle in which iconColor follows labelColor and borderColor is set only for the Outline
 * variant.
 */
package pie.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.PieTheme
import app.ui.screen.fontScaled

object PieTagTokens {
    val strokeWidth: Dp = 1.dp

    /**
     * Enabled tags draw at full opacity and disabled ones at half opacity, for example 0.5f when
     * enabled is false.
     */
    fun alphaFor(enabled: Boolean): Float = if (enabled) 1f else 0.5f

    /**
     * The when has no else branch, so as an expression it must cover every AvatarTypes case;
     * adding a case means adding a branch here. AvatarColor cases use Subtle backgrounds and
     * AvatarVariant cases use Bold ones.
     */
    @Composable
    @ReadOnlyComposable
    fun colors(variant: AvatarTypes): Colors = when (variant) {
        // This is the only branch that uses the neutral active overlay.
        AvatarTypes.AvatarColor.Neutral -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlayNeutral,
            backgroundColor = PieTheme.colors.backgroundNeutralSubtle,
            labelColor = PieTheme.colors.contentNeutral
        )

        AvatarTypes.AvatarColor.Blue -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundBlueSubtle,
            labelColor = PieTheme.colors.contentNeutral
        )

        AvatarTypes.AvatarColor.Green -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundGreenSubtle,
            labelColor = PieTheme.colors.contentNeutral
        )

        // Yellow, Cupcake and Berry use the warm overlay, and Yellow has its own yellow label
        // color.
        AvatarTypes.AvatarColor.Yellow -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlayWarm,
            backgroundColor = PieTheme.colors.backgroundYellowSubtle,
            labelColor = PieTheme.colors.contentYellow
        )

        AvatarTypes.AvatarColor.Red -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundRedSubtle,
            labelColor = PieTheme.colors.contentRed
        )

        // Aubergine has its own overlay but shares the red label color with Red.
        AvatarTypes.AvatarColor.Aubergine -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlayAubergine,
            backgroundColor = PieTheme.colors.backgroundAubergineSubtle,
            labelColor = PieTheme.colors.contentRed
        )

        AvatarTypes.AvatarColor.Cupcake -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlayWarm,
            backgroundColor = PieTheme.colors.backgroundCupcakeSubtle,
            labelColor = PieTheme.colors.contentStrong
        )

        AvatarTypes.AvatarColor.Berry -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlayWarm,
            backgroundColor = PieTheme.colors.backgroundBerrySubtle,
            labelColor = PieTheme.colors.contentStrong
        )

        AvatarTypes.AvatarVariant.Neutral -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundNeutralBold,
            labelColor = PieTheme.colors.contentStrong
        )

        AvatarTypes.AvatarVariant.Blue -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundBlueBold,
            labelColor = PieTheme.colors.contentStrong
        )

        AvatarTypes.AvatarVariant.Green -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundGreenBold,
            labelColor = PieTheme.colors.contentStrong
        )

        AvatarTypes.AvatarVariant.Yellow -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundYellowBold,
            labelColor = PieTheme.colors.contentStrong
        )

        AvatarTypes.AvatarVariant.Red -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundRedBold,
            labelColor = PieTheme.colors.contentStrong
        )

        AvatarTypes.AvatarVariant.Brand -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundBrandBold,
            labelColor = PieTheme.colors.contentStrong
        )

        AvatarTypes.AvatarVariant.NeutralAlternative -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = PieTheme.colors.backgroundNeutralAlternativeBold,
            labelColor = PieTheme.colors.contentStrong
        )

        // Outline is the only branch that sets a border; its background is transparent, so the
        // border is what marks the tag's edge.
        AvatarTypes.AvatarVariant.Outline -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = Color.Transparent,
            borderColor = PieTheme.colors.border,
            labelColor = PieTheme.colors.contentStrong
        )

        // Ghost has a transparent background and no border, so only the label and the overlay
        // show.
        AvatarTypes.AvatarVariant.Ghost -> Colors(
            activeOverlayColor = PieTheme.colors.activeOverlay,
            backgroundColor = Color.Transparent,
            labelColor = PieTheme.colors.contentStrong
        )
    }

    /**
     * The base height is picked first and then passed through fontScaled, so Large starts from
     * 24.dp and Small from 16.dp.
     */
    @Composable
    @ReadOnlyComposable
    fun height(size: TagSize): Dp = fontScaled(
        when (size) {
            TagSize.Large -> 24.dp
            TagSize.Small -> 16.dp
        }
    )

    /**
     * A single icon size serves both tag sizes and is passed through fontScaled like the height.
     */
    val iconSize: Dp @Composable @ReadOnlyComposable get() = fontScaled(16.dp)

    @Composable
    @ReadOnlyComposable
    fun paddingValues(size: TagSize): PaddingValues = when (size) {
        // Small tags get horizontal padding only, so their vertical padding stays at
        // PaddingValues' default of zero.
        TagSize.Small -> PaddingValues(
            horizontal = fontScaled(PieTheme.spacings.small.value)
        )

        // The 2.dp vertical padding is not passed through fontScaled, unlike the horizontal
        // spacing.
        TagSize.Large -> PaddingValues(
            horizontal = fontScaled(PieTheme.spacings.medium.value),
            vertical = 2.dp
        )
    }

    // The gap goes on the side of the icon that faces the label.
    @Composable
    @ReadOnlyComposable
    fun iconPaddingValues(icon: TagIcon): PaddingValues = when (icon) {
        is TagIcon.Leading -> PaddingValues(
            end = fontScaled(PieTheme.spacings.small.value)
        )

        is TagIcon.Trailing -> PaddingValues(
            start = fontScaled(PieTheme.spacings.small.value)
        )
    }

    /**
     * Small tags use the theme's small shape and Large tags use its medium shape.
     */
    @Composable
    @ReadOnlyComposable
    fun shape(size: TagSize): CornerBasedShape = when (size) {
        TagSize.Small -> PieTheme.shapes.small
        TagSize.Large -> PieTheme.shapes.medium
    }

    /**
     * The label text style follows the tag size in the same way as the height and padding.
     */
    @Composable
    @ReadOnlyComposable
    fun labelTextStyle(size: TagSize): TextStyle =
        when (size) {
            TagSize.Small -> PieTheme.typography.labelSmall
            TagSize.Large -> PieTheme.typography.labelLarge
        }

    /**
     * iconColor defaults to labelColor when it is built, and no branch in colors sets it, so icons
     * always match the label. borderColor stays null in every branch except Outline.
     */
    data class Colors(
        val activeOverlayColor: Color,
        val backgroundColor: Color,
        val labelColor: Color,
        val borderColor: Color? = null,
        val iconColor: Color = labelColor
    )
}
