/*
 * Sizes, a theme-driven gradient and a darkening color filter shared by gradient card composables.
 * The gradient is a composable lambda because it reads theme colors, which are only available
 * during composition; the filter is a plain value built once.
 */
package checkout.customerdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

object CardWithGradientDefaults {
    val spacing: Dp = 8.dp
    val strokeWidth: Dp = 1.dp
    val innerPadding: Dp = 2.dp
    val outerPadding: Dp = 10.dp
    val cornerRadius: Dp = 12.dp

    val orangeGradient: @Composable () -> Brush = {
        Brush.linearGradient(
            listOf(
                JetTheme.colors.gradientStart, JetTheme.colors.gradientEnd
            )
        )
    }

    /**
     * Matrix applied to each pixel as [r, g, b, a, 1], so column 4 holds constant offsets; for
     * example, a red value of 200 becomes 180, and values under 20 clamp to 0.
     */
    val darkenFilter: ColorFilter = ColorFilter.colorMatrix(
        ColorMatrix().apply {
            // Starts from the identity matrix so every channel passes through unscaled and only
            // the offsets below change the output.
            reset()
            // Offsets of the red, green and blue channels; alpha stays unshifted
            this[0, 4] = -20f
            this[1, 4] = -20f
            this[2, 4] = -20f
            this[3, 4] = 0f
        }
    )
}
