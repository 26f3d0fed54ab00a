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
     * Each entry gives start, top, end, bottom in that order; every size keeps equal left and
     * right and equal top and bottom padding. A Size missing here yields null on lookup.
     */
    val contentPaddings = mapOf(
        Size.LARGE to PaddingValues(
            24.dp,
            14.dp,
            24.dp,
            14.dp,
        ),
        Size.MEDIUM to PaddingValues(
            24.dp,
            10.dp,
            24.dp,
            10.dp,
        ),
        Size.SMALL to PaddingValues(
            16.dp,
            6.dp,
            16.dp,
            6.dp,
        ),
        Size.SMALL_ALT to PaddingValues(
            16.dp,
            6.dp,
            16.dp,
            6.dp,
        ),
        Size.EXTRA_SMALL to PaddingValues(
            8.dp,
            5.dp,
            8.dp,
            5.dp,
        ),
    )

    /**
     * Heights drop by 8.dp per size step, with SMALL_ALT matching SMALL; keep every Size present,
     * as lookups return null for absent keys.
     */
    val minHeights = mapOf(
        Size.LARGE to 56.dp,
        Size.MEDIUM to 48.dp,
        Size.SMALL to 40.dp,
        Size.SMALL_ALT to 40.dp,
        Size.EXTRA_SMALL to 32.dp,
    )

    val minWidths = mapOf(
        Size.LARGE to 88.dp,
        Size.MEDIUM to 72.dp,
        Size.SMALL to 64.dp,
        Size.SMALL_ALT to 64.dp,
        Size.EXTRA_SMALL to 56.dp,
    )

    /**
     * Differs from the private iconSizes only at EXTRA_SMALL (20.dp here, 16.dp there);
     * iconDimension reads iconSizes, not this map.
     */
    val iconSizesWide = mapOf(
        Size.LARGE to 24.dp,
        Size.MEDIUM to 24.dp,
        Size.SMALL to 20.dp,
        Size.SMALL_ALT to 20.dp,
        Size.EXTRA_SMALL to 20.dp,
    )

    val iconSpacing = 8.dp

    /**
     * PayPal and Google Pay return a fixed mark size per dimension and ignore buttonSize; every
     * other variant returns the same square size for width and height, e.g. SMALL gives 20.dp for
     * both.
     */
    fun iconDimension(buttonType: ButtonVariant, buttonSize: Size, buttonIconDimension: Dimension) = when (buttonType) {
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

    @Composable
    fun textStyles(buttonSize: Size): TextStyle = when (buttonSize) {
        Size.LARGE -> AppTheme.typography.large
        Size.MEDIUM -> AppTheme.typography.large
        Size.SMALL -> AppTheme.typography.small
        Size.SMALL_ALT -> AppTheme.typography.small
        Size.EXTRA_SMALL -> AppTheme.typography.extraSmall
    }

    @Composable
    fun buttonColors(buttonSize: Size, buttonType: ButtonVariant): ButtonColors = when (buttonSize to buttonType) {
        Size.LARGE to ButtonVariant.PRIMARY,
        Size.MEDIUM to ButtonVariant.PRIMARY,
        Size.SMALL to ButtonVariant.PRIMARY,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.primary,
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        // The two smallest sizes take separate background and content colors for the primary
        // variant instead of the primary ones used by the larger sizes.
        Size.SMALL_ALT to ButtonVariant.PRIMARY,
        Size.EXTRA_SMALL to ButtonVariant.PRIMARY,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.smallAltBackground,
                contentAlt = AppTheme.colors.smallAltContent,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        Size.LARGE to ButtonVariant.SECONDARY,
        Size.MEDIUM to ButtonVariant.SECONDARY,
        Size.SMALL to ButtonVariant.SECONDARY,
        Size.SMALL_ALT to ButtonVariant.SECONDARY,
        Size.EXTRA_SMALL to ButtonVariant.SECONDARY,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.secondary,
                contentAlt = AppTheme.colors.onSecondary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        Size.LARGE to ButtonVariant.OUTLINE,
        Size.MEDIUM to ButtonVariant.OUTLINE,
        Size.SMALL to ButtonVariant.OUTLINE,
        Size.SMALL_ALT to ButtonVariant.OUTLINE,
        Size.EXTRA_SMALL to ButtonVariant.OUTLINE,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.outline,
                contentAlt = AppTheme.colors.outlineContent,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        // A transparent fill in both enabled and disabled states leaves only the content color, so
        // the disabled look comes from disabledText alone.
        Size.LARGE to ButtonVariant.GHOST,
        Size.MEDIUM to ButtonVariant.GHOST,
        Size.SMALL to ButtonVariant.GHOST,
        Size.SMALL_ALT to ButtonVariant.GHOST,
        Size.EXTRA_SMALL to ButtonVariant.GHOST,
        -> {
            DefaultButtonColors(
                content = Color.Transparent,
                contentAlt = AppTheme.colors.outlineContent,
                disabled = Color.Transparent,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        Size.LARGE to ButtonVariant.DESTRUCTIVE,
        Size.MEDIUM to ButtonVariant.DESTRUCTIVE,
        Size.SMALL to ButtonVariant.DESTRUCTIVE,
        Size.SMALL_ALT to ButtonVariant.DESTRUCTIVE,
        Size.EXTRA_SMALL to ButtonVariant.DESTRUCTIVE,
        -> {
            DefaultButtonColors(
                content = AppTheme.colors.destructive,
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        Size.LARGE to ButtonVariant.DESTRUCTIVE_GHOST,
        Size.MEDIUM to ButtonVariant.DESTRUCTIVE_GHOST,
        Size.SMALL to ButtonVariant.DESTRUCTIVE_GHOST,
        Size.SMALL_ALT to ButtonVariant.DESTRUCTIVE_GHOST,
        Size.EXTRA_SMALL to ButtonVariant.DESTRUCTIVE_GHOST,
        -> {
            DefaultButtonColors(
                content = Color.Transparent,
                contentAlt = AppTheme.colors.destructiveContent,
                disabled = Color.Transparent,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        Size.LARGE to ButtonVariant.PAYPAL,
        Size.MEDIUM to ButtonVariant.PAYPAL,
        Size.SMALL to ButtonVariant.PAYPAL,
        Size.SMALL_ALT to ButtonVariant.PAYPAL,
        Size.EXTRA_SMALL to ButtonVariant.PAYPAL,
        -> {
            DefaultButtonColors(
                content = Color(0xFFF4C439),
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        Size.LARGE to ButtonVariant.GPAY,
        Size.MEDIUM to ButtonVariant.GPAY,
        Size.SMALL to ButtonVariant.GPAY,
        Size.SMALL_ALT to ButtonVariant.GPAY,
        Size.EXTRA_SMALL to ButtonVariant.GPAY,
        -> {
            DefaultButtonColors(
                content = Color(0xFF1B252E),
                contentAlt = AppTheme.colors.onPrimary,
                disabled = AppTheme.colors.disabled,
                disabledText = AppTheme.colors.disabledContent,
            )
        }

        else -> {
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
        Size.LARGE to 24.dp,
        Size.MEDIUM to 24.dp,
        Size.SMALL to 20.dp,
        Size.SMALL_ALT to 20.dp,
        Size.EXTRA_SMALL to 16.dp,
    )

    // Fixed mark sizes for the PayPal and Google Pay buttons, independent of the button size
    private val payPalWidth = 128.dp
    private val payPalHeight = 28.dp

    /**
     * Shares the PayPal height, so both marks line up, but is wider.
     */
    private val gPayWidth = 196.dp
    private val gPayHeight = 28.dp
}
