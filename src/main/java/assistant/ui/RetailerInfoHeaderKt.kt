/*
 * Lays out a retailer summary row: a logo on the left, then a column with the title above a line
 * combining the rating, a bullet separator and the cuisine names. The whole row forwards taps to
 * onClick; texts take colours and styles from AppTheme.
 */
package assistant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.ui.common.Rating

@Composable
fun RetailerInfoHeader(
    onClick: () -> Unit,
    logoUrl: String,
    title: String,
    rating: Double,
    reviewCount: Int,
    cuisineTitles: List<String>,
) {
    // Clickable sits on the outer row, so a tap on the logo or any text also calls onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RetailerLogo(
            logoUrl = logoUrl,
            title = title,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.headingSmall,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Rating(rating, reviewCount)
                // The separator is a fixed string drawn between the rating and the cuisine list.
                Text(
                    text = " • ",
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.bodySmall
                )
                // Cuisines are joined with commas, so ["Thai", "Sushi"] shows as "Thai, Sushi"; an
                // empty list yields an empty text while the bullet before it still shows.
                Text(
                    text = cuisineTitles.joinToString(", "),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall
                )
            }
        }
    }
}
