/*
 * Shows a full-width brand spinner, centred on a themed background, as a loading placeholder.
 */
package app.notificationprefs.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.elevation.JetTheme
import pie.components.PieSpinner
import pie.components.SpinnerSize
import pie.components.ThemeVariant2

@Composable
internal fun LoadingContent(
    modifier: Modifier = Modifier,
    backgroundColor: Color = JetTheme.colors.background
) {
    // Caller modifiers come before fillMaxWidth and background, so any padding a caller adds sits
    // outside the coloured area, and the height comes only from the caller.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        PieSpinner(size = SpinnerSize.ExtraLarge, variant = ThemeVariant2.Brand)
    }
}
