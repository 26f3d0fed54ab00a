package ui.compose.dropdown

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import jet.ui.compose.StatusTone

/**
 * Looks of the snackbar: a card on the theme's snackbar colours, with a strip on its start edge
 * in the colour of its [StatusTone].
 */
object SnackbarDefaults {
    val padding = 8.dp
    val shape = RoundedCornerShape(4.dp)
    val iconSpacing = 6.dp

    @Composable
    fun typeColor(type: StatusTone): Color = when (type) {
        StatusTone.Error -> AppTheme.colors.statusError
        StatusTone.Warning -> AppTheme.colors.statusWarning
        StatusTone.Info -> AppTheme.colors.statusInfo
        StatusTone.Positive -> AppTheme.colors.statusSuccess
        StatusTone.Neutral -> AppTheme.colors.statusNeutral
    }

    val backgroundColor: Color
        @Composable get() = AppTheme.colors.snackbarContainer
    val bodyTextColor: Color
        @Composable get() = AppTheme.colors.snackbarContent
    val bodyTextStyle: TextStyle
        @Composable get() = AppTheme.typography.bodySmall
    val actionTextColor: Color
        @Composable get() = AppTheme.colors.link
    val actionTextStyle: TextStyle
        @Composable get() = AppTheme.typography.bodySmallStrong
}
