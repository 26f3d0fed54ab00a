/*
 * Draws the heading above a group of switches; both public composables differ only in the string
 * resource they pass to the shared private renderer.
 */
package app.notificationprefs.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import app.elevation.AppTheme
import app.resources10.StringIds

@Composable
fun title() =
    SwitchesTitle(StringIds.notification_preferences_get_news_and_offers_by)

@Composable
fun emailOnlyTitle() =
    SwitchesTitle(StringIds.notification_preferences_one_app_email_title)

/**
 * Takes a string resource id rather than text; the text spans the full width with medium theme
 * spacing at start and end only, so it lines up with the rows below it.
 */
@Composable
private fun SwitchesTitle(
    @StringRes title: Int,
) {
    Text(
        text = stringResource(title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacings.medium.toDp(),
                end = AppTheme.spacings.medium.toDp(),
            ),
        color = AppTheme.colors.text,
        style = AppTheme.typography.titleMedium,
    )
}
