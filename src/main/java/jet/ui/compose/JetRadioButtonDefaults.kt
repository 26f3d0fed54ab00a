package jet.ui.compose

import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

/**
 * Defaults of [JetRadioButton]: the theme's control colours, and the gap around its image.
 */
object JetRadioButtonDefaults {
    val padding: Dp = 8.dp

    @Composable
    fun colors(): RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = JetTheme.colors.controlChecked,
        unselectedColor = JetTheme.colors.controlUnchecked,
        disabledColor = JetTheme.colors.controlDisabled,
    )
}
