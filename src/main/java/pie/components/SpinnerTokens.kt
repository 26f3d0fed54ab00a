/*
 * Maps a ThemeVariant2 to a spinner color from AppTheme, and a SpinnerSize to a fixed size and
 * stroke width in dp. Only color reads the theme, though all three functions are marked
 * Composable.
 */
package pie.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

internal object SpinnerTokens {

    @Composable
    fun color(
        variant: ThemeVariant2,
    ): Color = when (variant) {
        ThemeVariant2.Brand -> AppTheme.colors.spinnerBrand
        ThemeVariant2.Secondary -> AppTheme.colors.spinnerSecondary
        ThemeVariant2.Dark -> AppTheme.colors.spinnerDark
        ThemeVariant2.Inverse -> AppTheme.colors.spinnerInverse
        ThemeVariant2.InverseLight -> AppTheme.colors.spinnerInverseLight
    }

    @Composable
    fun size(
        size: SpinnerSize,
    ): Dp = when (size) {
        // Sizes grow from 16 dp to 48 dp; these values do not come from the theme.
        SpinnerSize.ExtraSmall -> 16.dp
        SpinnerSize.Small -> 20.dp
        SpinnerSize.Medium -> 24.dp
        SpinnerSize.Large -> 32.dp
        SpinnerSize.ExtraLarge -> 48.dp
    }

    @Composable
    fun strokeWidth(
        size: SpinnerSize,
    ): Dp = when (size) {
        // Stroke grows more slowly than size: 2 dp for the three smallest sizes, 3 dp at 32 dp and
        // 4 dp at 48 dp.
        SpinnerSize.ExtraSmall -> 2.dp
        SpinnerSize.Small -> 2.dp
        SpinnerSize.Medium -> 2.dp
        SpinnerSize.Large -> 3.dp
        SpinnerSize.ExtraLarge -> 4.dp
    }
}
