package app.menu.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.elevation.JetSpacings
import app.elevation.JetTheme

/**
 * The service type control's look: its pill shape and inner padding, and how a segment fades and
 * colours its icon and text by whether it is the selected one.
 */
object ServiceTypeControlDefaults {

    val shape: Shape = RoundedCornerShape(50)

    val padding: Dp get() = JetSpacings.xs.dp

    /** Full opacity for the selected segment, dimmed otherwise. */
    fun alpha(isSelected: Boolean, isEnabled: Boolean): Float = if (isSelected) 1f else 0.6f

    @Composable
    fun iconColor(isEnabled: Boolean): State<Color> = contentColor(isEnabled)

    @Composable
    fun textColor(isEnabled: Boolean): State<Color> = contentColor(isEnabled)

    @Composable
    private fun contentColor(isEnabled: Boolean): State<Color> =
        animateColorAsState(if (isEnabled) JetTheme.colors.contentDefault else JetTheme.colors.contentSubdued, label = "segmentContentColor")
}
