/*
 * Settings for a rating row, with defaults of five items, star drawables and the theme rating
 * color. Resources and colors are composable lambdas, so they are resolved only when invoked
 * during composition, where painterResource and AppTheme can be read.
 */
package jet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds

/**
 * Both colors default to the same theme color, so filled and empty items differ only by their
 * drawables unless one of the colors is overridden.
 */
data class RatingsConfig(
    val maxRating: Int = 5,
    val ratingResources: @Composable () -> RatingResources = {
        RatingResources(
            background = painterResource(id = DrawableIds.ic_pie_reaction_star),
            foreground = painterResource(id = DrawableIds.ic_pie_reaction_star_filled),
        )
    },
    val foregroundColor: @Composable () -> Color = { AppTheme.colors.ratingColor },
    val backgroundColor: @Composable () -> Color = { AppTheme.colors.ratingColor },
    val fillSpan: FillSpan = FillSpan(),
    val spaceBetween: Dp = 4.dp,
    val includesUserLabel: Boolean = false,
    val textColor: Color = Color.Unspecified,
)
