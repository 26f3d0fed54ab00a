/*
 * Holds the measurements, text styles and colors a button reads for each ComponentSize and
 * ButtonVariant. Most sizes are plain maps keyed by ComponentSize. iconDimension and buttonColors
 * choose by variant first, so the PayPal and Google Pay variants get fixed values whatever the
 * size. textStyles and buttonColors read AppTheme and are composable, so they can only be called
 * during composition; the maps and iconDimension can be read anywhere.
 */
package ui.compose.dropdown

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

internal object ButtonDefaults {

    /**
     * Padding is given positionally as start, top, end, bottom, so each size is symmetric: LARGE
     * pads 24dp at the sides and 14dp above and below. SMALL_ALT repeats SMALL. A size left out of
     * this map would make a lookup return null.
     */
    val contentPaddings = mapOf(
        ComponentSize.LARGE to PaddingValues(
            24.dp,
            14.dp,
            24.dp,
            14.dp,
        ),
        ComponentSize.MEDIUM to PaddingValues(
            24.dp,
            10.dp,
            24.dp,
            10.dp,
        ),
        ComponentSize.SMALL to PaddingValues(
            16.dp,
            6.dp,
            16.dp,
            6.dp,
        ),
        ComponentSize.SMALL_ALT to PaddingValues(
            16.dp,
            6.dp,
            16.dp,
            6.dp,
        ),
        ComponentSize.EXTRA_SMALL to PaddingValues(
            8.dp,
            5.dp,
            8.dp,
            5.dp,
        ),
    )

    /**
     * Minimum heights step 56, 48, 40, 32dp, and SMALL and SMALL_ALT share 40dp.
     */
    val minHeights = mapOf(
        ComponentSize.LARGE to 56.dp,
        ComponentSize.MEDIUM to 48.dp,
        ComponentSize.SMALL to 40.dp,
        ComponentSize.SMALL_ALT to 40.dp,
        ComponentSize.EXTRA_SMALL to 32.dp,
    )

    /**
     * With MEDIUM's 24dp side padding, the 72dp minimum leaves 24dp for content before the label
     * starts to widen the button.
     */
    val minWidths = mapOf(
        ComponentSize.LARGE to 88.dp,
        ComponentSize.MEDIUM to 72.dp,
        ComponentSize.SMALL to 64.dp,
        ComponentSize.SMALL_ALT to 64.dp,
        ComponentSize.EXTRA_SMALL to 56.dp,
    )

    /**
     * Matches the private iconSizes table except at EXTRA_SMALL, where it gives 20dp instead of
     * 16dp.
     */
    val iconSizesWide = mapOf(
        ComponentSize.LARGE to 24.dp,
        ComponentSize.MEDIUM to 24.dp,
        ComponentSize.SMALL to 20.dp,
        ComponentSize.SMALL_ALT to 20.dp,
        ComponentSize.EXTRA_SMALL to 20.dp,
    )

    val iconSpacing = 8.dp

    /**
     * Ordinary variants get the same value for WIDTH and HEIGHT, so their icons are square: a
     * SMALL PRIMARY button gets 20dp both ways. PAYPAL and GPAY ignore buttonSize. The lookup is
     * forced with !!, so a ComponentSize missing from iconSizes throws a NullPointerException
     * instead of falling back.
     */
    fun iconDimension(buttonType: ButtonVariant, buttonSize: ComponentSize, buttonIconDimension: Dimension) = when (buttonType) {
        ButtonVariant.PAYPAL -> when (buttonIconDimension) {
            Dimension.WIDTH -> payPalWidth
            Dimension.HEIGHT -> payPalHeight
        }

        ButtonVariant.GPAY -> when (buttonIconDimension) {
            Dimension.WIDTH -> gPayWidth
            Dimension.HEIGHT -> gPayHeight
        }

        else -> iconSizes[buttonSize]!!
    }

    /**
     * This when has no else branch, so it must name every ComponentSize. Adding a size to the enum
     * stops compilation here until that size gets a style, while the maps would simply return null
     * for it.
     */
    @Composable
    fun textStyles(buttonSize: ComponentSize): TextStyle = when (buttonSize) {
        ComponentSize.LARGE -> AppTheme.typography.large
        // Because MEDIUM shares LARGE's style and icon size, the two differ only in padding,
        // minimum height and minimum width.
        ComponentSize.MEDIUM -> AppTheme.typography.large
        ComponentSize.SMALL -> AppTheme.typography.small
        // SMALL_ALT matches SMALL everywhere in this object except the PRIMARY colors in
        // buttonColors.
        ComponentSize.SMALL_ALT -> AppTheme.typography.small
        ComponentSize.EXTRA_SMALL -> AppTheme.typography.extraSmall
    }

    /**
     * Matches on a Pair of size and variant, which compares by value, so each branch lists the
     * exact combinations it covers. Only PRIMARY changes with size.
     */
    @Composable
    fun buttonColors(buttonSize: ComponentSize, buttonType: ButtonVariant): ButtonColors = when (buttonSize to buttonType) {
        ComponentSize.LARGE to ButtonVariant.PRIMARY,
        ComponentSize.MEDIUM to ButtonVariant.PRIMARY,
        ComponentSize.SMALL to ButtonVariant.PRIMARY,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.primary,
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        // buttonColors(EXTRA_SMALL, PRIMARY) lands here and gets the smallAlt palette, while
        // buttonColors(SMALL, PRIMARY) matched the branch above.
        ComponentSize.SMALL_ALT to ButtonVariant.PRIMARY,
        ComponentSize.EXTRA_SMALL to ButtonVariant.PRIMARY,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.smallAltBackground,
                contentAlt = AppTheme.colors.smallAltContent,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        ComponentSize.LARGE to ButtonVariant.SECONDARY,
        ComponentSize.MEDIUM to ButtonVariant.SECONDARY,
        ComponentSize.SMALL to ButtonVariant.SECONDARY,
        ComponentSize.SMALL_ALT to ButtonVariant.SECONDARY,
        ComponentSize.EXTRA_SMALL to ButtonVariant.SECONDARY,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.secondary,
                contentAlt = AppTheme.colors.onSecondary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        ComponentSize.LARGE to ButtonVariant.OUTLINE,
        ComponentSize.MEDIUM to ButtonVariant.OUTLINE,
        ComponentSize.SMALL to ButtonVariant.OUTLINE,
        ComponentSize.SMALL_ALT to ButtonVariant.OUTLINE,
        ComponentSize.EXTRA_SMALL to ButtonVariant.OUTLINE,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.outline,
                contentAlt = AppTheme.colors.outlineContent,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        // content and disabled are both transparent here, so only contentAlt and disabledText
        // carry theme colors.
        ComponentSize.LARGE to ButtonVariant.GHOST,
        ComponentSize.MEDIUM to ButtonVariant.GHOST,
        ComponentSize.SMALL to ButtonVariant.GHOST,
        ComponentSize.SMALL_ALT to ButtonVariant.GHOST,
        ComponentSize.EXTRA_SMALL to ButtonVariant.GHOST,
        -> {
            DefaultButtonColors(
                content = Color.Transparent,
                contentAlt = AppTheme.colors.outlineContent,
                disabled = Color.Transparent,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        ComponentSize.LARGE to ButtonVariant.DESTRUCTIVE,
        ComponentSize.MEDIUM to ButtonVariant.DESTRUCTIVE,
        ComponentSize.SMALL to ButtonVariant.DESTRUCTIVE,
        ComponentSize.SMALL_ALT to ButtonVariant.DESTRUCTIVE,
        ComponentSize.EXTRA_SMALL to ButtonVariant.DESTRUCTIVE,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.destructive,
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        // Uses the same transparent scheme as GHOST, but with destructiveContent for contentAlt.
        ComponentSize.LARGE to ButtonVariant.DESTRUCTIVE_GHOST,
        ComponentSize.MEDIUM to ButtonVariant.DESTRUCTIVE_GHOST,
        ComponentSize.SMALL to ButtonVariant.DESTRUCTIVE_GHOST,
        ComponentSize.SMALL_ALT to ButtonVariant.DESTRUCTIVE_GHOST,
        ComponentSize.EXTRA_SMALL to ButtonVariant.DESTRUCTIVE_GHOST,
        -> {
            DefaultButtonColors(
                content = Color.Transparent,
                contentAlt = AppTheme.colors.destructiveContent,
                disabled = Color.Transparent,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        // The two payment variants take content from fixed Color literals rather than the theme,
        // so that color stays the same under any AppTheme.
        ComponentSize.LARGE to ButtonVariant.PAYPAL,
        ComponentSize.MEDIUM to ButtonVariant.PAYPAL,
        ComponentSize.SMALL to ButtonVariant.PAYPAL,
        ComponentSize.SMALL_ALT to ButtonVariant.PAYPAL,
        ComponentSize.EXTRA_SMALL to ButtonVariant.PAYPAL,
        -> {
            DefaultButtonColors(
                content = Color(0xFFF4C439),
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        ComponentSize.LARGE to ButtonVariant.GPAY,
        ComponentSize.MEDIUM to ButtonVariant.GPAY,
        ComponentSize.SMALL to ButtonVariant.GPAY,
        ComponentSize.SMALL_ALT to ButtonVariant.GPAY,
        ComponentSize.EXTRA_SMALL to ButtonVariant.GPAY,
        -> {
            DefaultButtonColors(
                content = Color(0xFF1B252E),
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        else -> {
            // Any pair not listed above, such as a variant with no branch of its own, gets the
            // standard primary palette, so no combination throws.
            DefaultButtonColors(
                content = AppTheme.colors.primary,
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }
    }

    // Icon sizes for buttons other than the PayPal and Google Pay ones
    private val iconSizes = mapOf(
        ComponentSize.LARGE to 24.dp,
        ComponentSize.MEDIUM to 24.dp,
        ComponentSize.SMALL to 20.dp,
        ComponentSize.SMALL_ALT to 20.dp,
        ComponentSize.EXTRA_SMALL to 16.dp,
    )

    // The loading indicator takes the icon's place, at the icon's size
    val loadingIndicatorSizes = iconSizes

    // Fixed mark sizes for the PayPal and Google Pay buttons, independent of the button size
    private val payPalWidth = 128.dp
    private val payPalHeight = 28.dp

    /**
     * The Google Pay mark is 68dp wider than PayPal's (196 vs 128) and has the same 28dp height.
     */
    private val gPayWidth = 196.dp
    private val gPayHeight = 28.dp
}
