/*
 * Draws a rating row in Compose. A count of zero shows a themed "new" badge. Any other count shows
 * a star, the average, and the count in brackets. The badge's text comes from the shared
 * RatingSingletons lambda, so NewBadge only supplies the surface's shape and color.
 */
package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import resources.Drawables
import resources.Strings

/**
 * Wraps the shared badge text in a small-shaped surface filled with the theme's primary color.
 */
@Composable
internal fun NewBadge() {
    Surface(
        shape = AppTheme.shapes.small,
        color = AppTheme.colors.primary,
        content = RatingSingletons.newBadgeContent
    )
}

/**
 * When numberOfRatings is zero, ratingAverage is ignored and the badge is shown instead.
 */
@Composable
fun Rating(ratingAverage: Double, numberOfRatings: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only an exact zero selects the badge, since no average exists before the first rating.
        if (numberOfRatings == 0) {
            NewBadge()
        } else {
            Image(
                painter = painterResource(Drawables.star),
                contentDescription = stringResource(Strings.assistant_rating_star),
            )
            // Fixed 4dp gaps separate the star, the average and the count.
            Spacer(Modifier.width(4.dp))
            // The Double is printed with its default toString, with no rounding or locale
            // formatting: 4.5 shows as "4.5" and 4.0 as "4.0".
            Text(
                text = "$ratingAverage",
                style = AppTheme.typography.labelLarge,
                color = AppTheme.colors.textPrimary
            )
            Spacer(Modifier.width(4.dp))
            // The count appears in brackets in the secondary text color, so 120 renders as
            // "(120)".
            Text(
                text = "(" + numberOfRatings + ")",
                style = AppTheme.typography.labelLarge,
                color = AppTheme.colors.textSecondary
            )
        }
    }
}
