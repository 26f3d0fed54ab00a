package app.recommendations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import assistant.ui.AssistantMessageBubble
import assistant.ui.ItemPosition
import com.privomex.assistant.model.RecommendedItem
import com.privomex.assistant.model.RetailerRecommendation

/**
 * Message bubble for search recommendations (like a bot message)
 */
@Composable
fun RecommendationMessageBubble(
    onRetailerClicked: (RetailerRecommendation, Int) -> Unit,
    onProductClicked: (RetailerRecommendation, RecommendedItem, Int) -> Unit,
    recommendations: List<RetailerRecommendation>,
    position: ItemPosition
) {
    // A fraction of 1f lets the bubble take the full available width, which leaves room for the
    // horizontal product rows.
    AssistantMessageBubble(
        fraction = 1f,
        position = position,
    ) {
        // Retailers keep their list order, and each retailer's index in this list is the position
        // passed to its header click.
        recommendations.forEachIndexed { retailerIndex, retailer ->
            Card(
                modifier = Modifier.padding(bottom = 12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = JetTheme.colors.surface
                )
            ) {

                Column {
                    // Retailer header
                    RecommendationSearchResultHeader(
                        onRetailerClicked = onRetailerClicked,
                        retailer = retailer,
                        position = retailerIndex
                    )

                    // Recommended products, followed by the full menu card
                    if (retailer.recommendedItems.isNotEmpty()) {
                        // One horizontal row per retailer, with a leading gap first, then the
                        // products, then a full-menu card at the end; it is shown only when the
                        // retailer has items.
                        LazyRow {
                            item(content = RecommendationMessageBubbleSingletons.lambda1)
                            // The index passed to ProductCard counts only products, so the leading
                            // gap does not shift it and the first product is 0.
                            itemsIndexed(retailer.recommendedItems) { index, item ->
                                ProductCard(
                                    onProductClicked,
                                    retailer,
                                    item,
                                    index
                                )
                            }

                            item {
                                FullMenuCard(onRetailerClicked, retailer)
                            }
                        }

                        // This gap sits under the product row only; a retailer with no items gets
                        // no row and no gap, so its card ends at the header.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}
