/*
 * Draws one retailer's header inside a padded column and reports taps on it to the caller with
 * that retailer and its list position.
 */
package app.recommendations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import assistant.ui.RetailerInfoHeader
import com.privomex.assistant.model.RetailerRecommendation

// Retailer header with basic info
@Composable
fun RecommendationSearchResultHeader(
    onRetailerClicked: (RetailerRecommendation, Int) -> Unit,
    retailer: RetailerRecommendation,
    position: Int
) {
    // No bottom padding is set, so the product row that follows in RecommendationMessageBubble
    // starts directly below.
    Column(
        modifier = Modifier.padding(
            start = 12.dp,
            top = 12.dp,
            end = 12.dp
        )
    ) {

        // position is the retailer's index in the bubble's list, so tapping the first retailer
        // passes 0.
        RetailerInfoHeader(
            onClick = {
                onRetailerClicked(
                    retailer,
                    position
                )
            },
            logoUrl = retailer.logoUrl,
            title = retailer.name,
            rating = retailer.starRating,
            reviewCount = retailer.ratingCount,
            cuisineTitles = retailer.cuisines.take(2).map {
                // Only the first two cuisines are titled: three cuisines give two titles, and an
                // empty list gives none.
                it.title
            }
        )

    }
}
