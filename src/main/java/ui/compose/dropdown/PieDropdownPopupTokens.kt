package ui.compose.dropdown

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.elevation.AppTheme

/**
 * Default popup design tokens backed by theme objects.
 */
object PieDropdownPopupTokens {
    /** Theme-derived menu colors. */
    val colors: DropdownPopupColors
        @Composable get() =
        PieDropdownPopupColors(
            menuItemColor = AppTheme.colors.contentSecondary,
        )

    /** Typography for menu items. */
    val styles: DropdownPopupTextStyles
        @Composable get() =
        PieDropdownPopupTextStyles(
            menuItemStyle = AppTheme.typography.text4,
            selectedMenuItemStyle = AppTheme.typography.text4Emphasis,
        )

    /** Horizontal insets applied around the menu viewport. */
    val containerPadding: PaddingValues
        @Composable get() = PaddingValues(horizontal = AppTheme.spacings.spaceSmall.size)

    /** Horizontal padding applied within each menu item row. */
    val menuItemPadding: PaddingValues
        @Composable get() = PaddingValues(horizontal = AppTheme.spacings.spaceSmall.size)
}
