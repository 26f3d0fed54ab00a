package checkout.customerdetails.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.elevation.JetTheme

/** Content colours of the checkout's sections, which dim while a section can't be used. */
object ContentColors {
    /** [color] while [isEnabled], else the theme's disabled content colour. */
    @Composable
    fun contentColor(isEnabled: Boolean, color: Color = JetTheme.colors.contentDefault): Color =
        if (isEnabled) color else JetTheme.colors.contentDisabled
}
