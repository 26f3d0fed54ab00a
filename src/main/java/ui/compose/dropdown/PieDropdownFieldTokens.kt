package ui.compose.dropdown

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

/**
 * Default design tokens for the dropdown field, backed by theme objects.
 */
object PieDropdownFieldTokens {
    /** Theme-driven color palette. */
    val colors: DropdownFieldColors
        @Composable get() =
        PieDropdownFieldColors(
            // Enabled state
            enabled =
                DropdownFieldColorPalette(
                    backgroundColor = AppTheme.colors.backgroundDefault,
                    borderColor = AppTheme.colors.borderDefault,
                    contentColor = AppTheme.colors.contentDefault,
                    iconColor = AppTheme.colors.contentSecondary,
                    labelColor = AppTheme.colors.contentSecondary,
                ),
            // Disabled state
            disabled =
                DropdownFieldColorPalette(
                    backgroundColor = AppTheme.colors.backgroundDisabled,
                    borderColor = AppTheme.colors.backgroundDisabled,
                    contentColor = AppTheme.colors.contentDisabled,
                    iconColor = AppTheme.colors.contentDisabled,
                    labelColor = AppTheme.colors.contentDisabled,
                ),
        )

    /** Default text styles using theme typography tokens. */
    val styles: DropdownFieldTextStyles
        @Composable get() =
        PieDropdownFieldTextStyles(
            contentStyle = AppTheme.typography.text4,
            labelStyle = AppTheme.typography.readout,
        )

    /** Shape for the field container. */
    val shape: CornerBasedShape
        @Composable get() = AppTheme.shapes.container

    /** Content padding applied inside the field (horizontal, vertical). */
    val contentPadding: PaddingValues
        @Composable get() =
        PaddingValues(
            AppTheme.spacings.spaceMedium.size,
            AppTheme.spacings.spaceBase.size,
        )

    /** Icon padding used for leading/trailing icons. */
    val iconPadding: PaddingValues
        @Composable get() =
        PaddingValues(
            top = AppTheme.spacings.spaceSmall.size,
            end = AppTheme.spacings.spaceBase.size,
            bottom = AppTheme.spacings.spaceSmall.size,
        )

    /** Label padding around the stacked text content (start, top, end, bottom). */
    val labelPadding: PaddingValues
        @Composable get() =
        PaddingValues(
            AppTheme.spacings.spaceXSmall.size,
            AppTheme.spacings.spaceXSmall.size,
            AppTheme.spacings.spaceXSmall.size,
            AppTheme.spacings.spaceNone.size,
        )

    /** Horizontal gap between icon and text. */
    val spacing: Dp = 0.dp

    /** Border width. */
    val borderWidth: Dp = 1.dp
}
