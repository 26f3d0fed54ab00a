package ui.compose.dropdown

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * Default popup design tokens backed by theme objects.
 */
object PieDropdownPopupTokens {
    /** Theme-derived menu colors. */
    @Composable
    fun getColors(): DropdownPopupColors =
        PieDropdownPopupColors(
            menuItemColor = AppTheme.getColors().contentSecondary,
        )

    /** Typography for menu items. */
    @Composable
    fun getStyles(): DropdownPopupTextStyles =
        PieDropdownPopupTextStyles(
            menuItemStyle = AppTheme.getTypography().text4,
            selectedMenuItemStyle = AppTheme.getTypography().text4Emphasis,
        )

    /** Horizontal insets applied around the menu viewport. */
    @Composable
    fun getContainerPadding(): PaddingValues = PaddingValues(horizontal = AppTheme.getSpacings().spaceSmall.size)

    /** Horizontal padding applied within each menu item row. */
    @Composable
    fun getMenuItemPadding(): PaddingValues = PaddingValues(horizontal = AppTheme.getSpacings().spaceSmall.size)
}
