package checkout.customerdetails.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.elevation.JetTheme

/** Colours and widths shared by the customer details composables. */
object CustomerDetailsColors {
    /** Share of the width a side panel or sheet content takes on wide screens. */
    const val panelWeight = 0.6f
    const val sheetContentWidthFraction = 0.6f

    /** The given colour while the component is enabled, the theme's disabled text colour otherwise. */
    @Composable
    @ReadOnlyComposable
    fun textColor(enabled: Boolean, color: Color = JetTheme.colors.textPrimary): Color =
        if (enabled) color else JetTheme.colors.textDisabled
}
