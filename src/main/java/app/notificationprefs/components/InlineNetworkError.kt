/*
 * Renders an inline error row, a tinted alert icon beside a fixed message from string resources,
 * or a minimal spacer in its place; every size defaults to a theme spacing and can be overridden
 * per call.
 */
package app.notificationprefs.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources10.StringIds

// Shows an error icon and message when showError is set; otherwise only a small spacer.
@Composable
fun InlineNetworkError(
    showError: Boolean,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    horizontalPadding: Dp = JetTheme.spacings.inset.size,
    spacing: Dp = JetTheme.spacings.gap.size,
    iconPadding: Dp = JetTheme.spacings.inset.size,
) {
    if (showError) {
        // The start and end padding is chained after the caller's modifier, so it sits inside
        // anything the caller set; spacing only separates icon from text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            modifier = modifier.padding(
                start = horizontalPadding,
                end = horizontalPadding,
            ),
        ) {
            // A null content description keeps accessibility services from announcing the icon, so
            // the message text carries the meaning; iconPadding sets the icon's width and height.
            Icon(
                imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_alert_info_alert_circle),
                contentDescription = null,
                modifier = iconModifier.size(iconPadding),
                tint = JetTheme.colors.errorForeground,
            )
            Text(
                text = stringResource(StringIds.notification_preferences_one_app_error_message),
                color = JetTheme.colors.errorForeground,
                style = JetTheme.typography.body,
            )
        }
    } else {
        // This branch ignores modifier and every padding parameter, so the hidden state always
        // occupies a minimal-sized square.
        Spacer(modifier = Modifier.size(JetTheme.spacings.minimal.size))
    }
}
