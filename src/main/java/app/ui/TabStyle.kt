package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.menu.shimmer.FulfilmentStatus

/**
 * Colours, text styles and shapes of the service-type tabs (JetTabLayout): a selectable tab
 * (delivery or collection) is drawn in the primary colours, a closed or unavailable one in the
 * disabled ones; colour and elevation changes are animated.
 */
object TabStyle {

    private fun isAvailable(state: FulfilmentStatus) =
        state == FulfilmentStatus.DELIVERY || state == FulfilmentStatus.COLLECTION

    @Composable
    fun tabIconColor(state: FulfilmentStatus, isSelected: Boolean): State<Color> =
        animateColorAsState(tabContentColor(state, isSelected), label = "tabIconColor")

    @Composable
    fun tabTextColor(state: FulfilmentStatus, isSelected: Boolean): State<Color> =
        animateColorAsState(tabContentColor(state, isSelected), label = "tabTextColor")

    @Composable
    private fun tabContentColor(state: FulfilmentStatus, isSelected: Boolean): Color = when {
        !isAvailable(state) -> AppTheme.colors.textDisabled
        isSelected -> AppTheme.colors.textPrimary
        else -> AppTheme.colors.textSecondary
    }

    @Composable
    fun tabTextStyle(state: FulfilmentStatus, isSelected: Boolean): TextStyle =
        if (isSelected && isAvailable(state)) AppTheme.typography.bodySmallStrong else AppTheme.typography.bodySmall

    fun tabIndicatorHeight(): Dp = 4.dp

    @Composable
    fun tabIndicatorElevation(state: FulfilmentStatus): State<Dp> =
        animateDpAsState(if (isAvailable(state)) 2.dp else 0.dp, label = "tabIndicatorElevation")

    @Composable
    fun tabIndicatorColor(state: FulfilmentStatus): Color =
        if (isAvailable(state)) AppTheme.colors.surfacePrimary else AppTheme.colors.fillSecondary

    fun tabShape(): Shape = RoundedCornerShape(50)
}
