package ui.compose.dropdown

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.elevation.AppTheme

/**
 * Default popup design tokens backed by theme objects.
 */
object PieDropdownPopupTokens {
    /** Theme-derived menu colors. */
    @Composable
    fun getColors(): DropdownPopupColors =
        PieDropdownPopupColors(
            menuItemColor = AppTheme.colors.contentSecondary,
        )

    /** Typography for menu items. */
    @Composable
    fun getStyles(): DropdownPopupTextStyles =
        PieDropdownPopupTextStyles(
            menuItemStyle = AppTheme.typography.text4,
            selectedMenuItemStyle = AppTheme.typography.text4Emphasis,
        )

    /** Horizontal insets applied around the menu viewport. */
    @Composable
    fun getContainerPadding(): PaddingValues = PaddingValues(horizontal = AppTheme.spacings.spaceSmall.size)

    /** Horizontal padding applied within each menu item row. */
    @Composable
    fun getMenuItemPadding(): PaddingValues = PaddingValues(horizontal = AppTheme.spacings.spaceSmall.size)
}
