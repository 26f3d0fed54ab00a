/*
 * Holds divider styling: a fixed 1dp thickness and a color read from the current PieTheme, chosen
 * by ThemeVariant.
 */
package pie.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.PieTheme

public object PieDividerTokens {
    public val thickness: Dp = 1.dp

    /**
     * Composable because it reads theme colors.
     */
    @Composable
    public fun color(variant: ThemeVariant): Color =
        when (variant) {
            ThemeVariant.Default -> PieTheme.colors.dividerDefault
            ThemeVariant.Inverse -> PieTheme.colors.dividerInverse
        }
}
