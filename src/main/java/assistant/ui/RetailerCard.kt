/*
 * Draws one retailer as a clickable elevated card, with a logo on the left and a text column
 * beside it. The column shows the name above a row of star rating, a dot separator and cuisine
 * titles. A tap reports the retailer and its list position back to the caller. Colors and text
 * styles come from JetTheme.
 */
package assistant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.Rating
import com.privomex.assistant.model.Retailer
import app.elevation.JetTheme

@Composable
fun RetailerCard(
    onRetailerClicked: (Retailer, Int) -> Unit,
    retailer: Retailer,
    position: Int,
    highlighted: Boolean = false
) {
    // The click handler is on the card's own modifier, so a tap anywhere on the card, including
    // the logo, passes back the position the caller supplied.
    ElevatedCard(
        modifier = Modifier.clickable { onRetailerClicked(retailer, position) },
        colors = CardDefaults.elevatedCardColors(containerColor = JetTheme.colors.cardBackground)
    ) {
        // Vertical centering lines the logo up against the two-line text column, inside 12dp
        // padding on every side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RetailerLogo(retailer.logoUrl, retailer.name)

            Spacer(Modifier.width(8.dp))

            Column {
                Text(
                    text = retailer.name,
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.titleSmall
                )
                Spacer(Modifier.height(4.dp))
                Row {
                    Rating(retailer.starRating, retailer.ratingCount)
                    // The dot is always drawn. With cuisines Thai, Sushi and Ramen the row reads
                    // "rating • Thai, Sushi". With no cuisines, the text after the dot is empty.
                    Text(
                        text = " • ",
                        color = JetTheme.colors.contentSubdued,
                        style = JetTheme.typography.bodySmall,
                    )
                    // At most the first two cuisines are listed
                    Text(
                        text = retailer.cuisines.take(2).joinToString(", ") { cuisine -> cuisine.title },
                        color = JetTheme.colors.contentSecondary,
                    )
                }
            }
        }
    }
}
