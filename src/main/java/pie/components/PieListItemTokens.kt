/*
 * Supplies list item styling: text styles tinted with theme content colors, vertical padding
 * chosen by line mode, fixed icon and minimum sizes, and a Colors bundle. Composable getters read
 * PieTheme on each access. The plain getters return fixed dp values.
 */
package pie.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.elevation.PieTheme

internal object PieListItemTokens {
    val metaTextStyle: TextStyle
        @Composable get() =
            PieTheme.typography.secondaryText.copy(
                color = PieTheme.colors.contentSecondary,
            )

    /**
     * getLeadingIconSize, paymentIconSize and flagSize all return this one 24.dp value, so
     * changing it resizes all three.
     */
    private val leadingIconSize = 24.dp
    private val trailingIconSize = 24.dp
    private val minSize = DpSize(width = 32.dp, height = 24.dp)

    /**
     * SingleLine and MultiLine share regular spacing. Only Compact uses compact spacing.
     */
    @Composable
    fun contentPaddingVertical(variant: LineMode): Dp {
        return when (variant) {
            LineMode.SingleLine, LineMode.MultiLine -> PieTheme.spacings.regular.value
            LineMode.Compact -> PieTheme.spacings.compact.value
        }
    }

    /**
     * Builds a new Colors from the current theme on every read.
     */
    val colors
        @Composable
        get() =
            Colors(
                backgroundColor = PieTheme.colors.background,
                iconTint = PieTheme.colors.contentSecondary,
                rippleColor = PieTheme.colors.activeOverlay,
            )

    val contentPaddingHorizontal: Dp
        @Composable get() = PieTheme.spacings.regular.value

    val getLeadingIconSize: Dp
        get() = leadingIconSize

    val paymentIconSize: Dp
        get() = leadingIconSize

    val flagSize: Dp
        get() = leadingIconSize

    val getMinSize: DpSize
        get() = minSize

    val getTrailingIconSize: Dp
        get() = trailingIconSize

    val primaryTextStyle: TextStyle
        @Composable get() =
            PieTheme.typography.primaryText.copy(
                color = PieTheme.colors.contentPrimary,
            )

    /**
     * Same typography and color as metaTextStyle, so the two currently resolve to equal styles.
     */
    val secondaryTextStyle: TextStyle
        @Composable get() =
            PieTheme.typography.secondaryText.copy(
                color = PieTheme.colors.contentSecondary,
            )

    data class Colors(
        val backgroundColor: Color,
        val iconTint: Color,
        val rippleColor: Color,
    )
}
