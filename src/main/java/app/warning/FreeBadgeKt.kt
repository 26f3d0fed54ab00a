/*
 * Draws a small centered label inside a badge that has a two-color gradient outline and a solid
 * fill, both using the theme's small shape and badge colors.
 */
package app.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources2.StringIds
import java.util.Locale

@Composable
fun FreeBadge(
    modifier: Modifier = Modifier,
) {
    // Locale.ROOT makes the upper-casing independent of the device locale, so the same resource
    // string yields the same capitals everywhere.
    val text = stringResource(id = StringIds.free_badge_label).uppercase(Locale.ROOT)

    // Border is drawn before the background, so the background fills the bordered shape; the
    // background itself is drawn in the same shape.
    Box(
        modifier =
            modifier
                .border(
                    width = 1.dp,
                    brush = Brush.linearGradient(
                        listOf(JetTheme.colors.badgeBorderStart, JetTheme.colors.badgeBorderEnd),
                    ),
                    shape = JetTheme.shapes.small,
                )
                .background(color = JetTheme.colors.badgeBackground, shape = JetTheme.shapes.small),
        contentAlignment = Alignment.Center,
    ) {
        // Only horizontal padding is added, so the badge height follows the caption style's line
        // height, while its width is the text plus xs spacing on each side.
        Text(
            text = text,
            modifier =
                Modifier
                    .padding(horizontal = JetTheme.spacings.xs.value),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.caption,
        )
    }
}
