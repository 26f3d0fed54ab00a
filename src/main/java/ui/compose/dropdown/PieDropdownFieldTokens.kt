package ui.compose.dropdown

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * Default design tokens for the dropdown field, backed by theme objects.
 */
object PieDropdownFieldTokens {
    /** Theme-driven color palette. */
    @Composable
    fun getColors(): DropdownFieldColors =
        PieDropdownFieldColors(
            // Enabled state
            enabled =
                DropdownFieldColorPalette(
                    backgroundColor = AppTheme.getColors().backgroundDefault,
                    borderColor = AppTheme.getColors().borderDefault,
                    contentColor = AppTheme.getColors().contentDefault,
                    iconColor = AppTheme.getColors().contentSecondary,
                    labelColor = AppTheme.getColors().contentSecondary,
                ),
            // Disabled state
            disabled =
                DropdownFieldColorPalette(
                    backgroundColor = AppTheme.getColors().backgroundDisabled,
                    borderColor = AppTheme.getColors().backgroundDisabled,
                    contentColor = AppTheme.getColors().contentDisabled,
                    iconColor = AppTheme.getColors().contentDisabled,
                    labelColor = AppTheme.getColors().contentDisabled,
                ),
        )

    /** Default text styles using theme typography tokens. */
    @Composable
    fun getStyles(): DropdownFieldTextStyles =
        PieDropdownFieldTextStyles(
            contentStyle = AppTheme.getTypography().text4,
            labelStyle = AppTheme.getTypography().readout,
        )

    /** Shape for the field container. */
    @Composable
    fun getShape(): i1.a_2 = AppTheme.getShapes().container

    /** Content padding applied inside the field (horizontal, vertical). */
    @Composable
    fun getContentPadding(): PaddingValues =
        PaddingValues(
            AppTheme.getSpacings().spaceMedium.size,
            AppTheme.getSpacings().spaceBase.size,
        )

    /** Icon padding used for leading/trailing icons. */
    @Composable
    fun getIconPadding(): PaddingValues =
        PaddingValues(
            top = AppTheme.getSpacings().spaceSmall.size,
            end = AppTheme.getSpacings().spaceBase.size,
            bottom = AppTheme.getSpacings().spaceSmall.size,
        )

    /** Label padding around the stacked text content (start, top, end, bottom). */
    @Composable
    fun getLabelPadding(): PaddingValues =
        PaddingValues(
            AppTheme.getSpacings().spaceXSmall.size,
            AppTheme.getSpacings().spaceXSmall.size,
            AppTheme.getSpacings().spaceXSmall.size,
            AppTheme.getSpacings().spaceNone.size,
        )

    /** Horizontal gap between icon and text. */
    val spacing: Dp = 0.dp

    /** Border width. */
    val borderWidth: Dp = 1.dp
}
