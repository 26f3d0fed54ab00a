package ui.compose.dropdown

import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

/** Defaults of the design system's switch. */
object ToggleDefaults {

    @Composable
    fun colors(): SwitchColors = SwitchDefaults.colors(checkedThumbColor = AppTheme.colors.primary)

    /** Space between a switch's label and the switch. */
    fun labelSpacing(): Dp = 8.dp
}
