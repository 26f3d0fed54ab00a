/*
 * Collects the fixed sizes, button choices and theme-read styles a dialog uses. The @Composable
 * getters read AppTheme on each access, so they follow the active theme but can only be read
 * during composition.
 */
package pie.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

object DialogTokens {
    val dialogWidth = 168.dp

    val buttonSize = ButtonSize.Medium

    val confirmButtonVariant = ButtonVariant2.Primary

    val cancelButtonVariant = ButtonVariant2.Ghost

    /**
     * Aliases buttonSize, so changing buttonSize resizes the cancel button as well.
     */
    val cancelButtonSize = buttonSize

    val contentColor: Color @Composable get() = AppTheme.colors.TextDefault

    val shape: Shape @Composable get() = AppTheme.shapes.NumberFour

    val shadow: List<Shadow> @Composable get() = AppTheme.elevations.ElevationFour

    val titleTextStyles: TextStyle @Composable get() = AppTheme.typography.BodyMedium

    val bodyTextStyles: TextStyle @Composable get() = AppTheme.typography.BodySmall

    /**
     * The title padding is a fixed 14.dp rather than a theme spacing, so theme changes leave it
     * untouched.
     */
    val titlePaddingValues: PaddingValues @Composable get() = PaddingValues(vertical = 14.dp)

    val bodyPaddingValues: PaddingValues @Composable get() = PaddingValues(vertical = AppTheme.spacings.k.value)

    val actionPaddingValues: PaddingValues @Composable get() = PaddingValues(vertical = AppTheme.spacings.i.value)

    val dialogPaddingValues: PaddingValues @Composable get() = PaddingValues(horizontal = AppTheme.spacings.i.value)

    val actionSpacing: Dp @Composable get() = AppTheme.spacings.i.value

    val illustrationPaddingValues: PaddingValues @Composable get() = PaddingValues(vertical = AppTheme.spacings.i.value)
}
