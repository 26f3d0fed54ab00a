/*
 * Renders an assistant reply that lists recommended retailers in a delivery group and a collection
 * group. RecommendationsSearchResultMessage filters the retailers once, then stacks several items
 * in a padded column. First comes an intro bubble holding the caller's content, then the delivery
 * list if any retailer is open for delivery. If any retailer is open for collection, a subtitle
 * bubble and the collection list follow. The items are separated by 8dp spacers. Both click
 * callbacks are passed unchanged to RecommendationMessageBubble. sampleRecommendations supplies
 * fixed data with two retailers.
 */
package app.recommendations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import assistant.ui.AssistantMessageBubble
import assistant.ui.ItemPosition
import com.privomex.assistant.sdk.clients.assistant.model.Cuisine
import com.privomex.assistant.model.Recommendations
import com.privomex.assistant.model.RecommendedItem
import com.privomex.assistant.model.RetailerRecommendation

@Composable
fun RecommendationsSearchResultMessage(
	onRetailerClicked: (RetailerRecommendation, Int) -> Unit,
	onProductClicked: (RetailerRecommendation, RecommendedItem, Int) -> Unit,
	recommendations: Recommendations,
	content: @Composable ColumnScope.() -> Unit,
) {
	// A retailer open for both delivery and collection appears in both lists, and one open for
	// neither is left out.
	val deliveryRetailers = recommendations.retailerRecommendations.filter { it.isOpenForDelivery }
	val collectionRetailers = recommendations.retailerRecommendations.filter { it.isOpenForCollection }

	val hasDelivery = deliveryRetailers.isNotEmpty()
	val hasCollection = collectionRetailers.isNotEmpty()

	Column(modifier = Modifier.padding(8.dp)) {
		// The intro bubble is always FIRST, even when both retailer lists are empty and nothing
		// follows it.
		AssistantMessageBubble(fraction = 1f, position = ItemPosition.FIRST) {
			content()
		}
		Spacer(Modifier.height(8.dp))

		if (hasDelivery) {
			// The delivery list closes the group as LAST only when no collection bubbles follow
			// it. Otherwise it is MIDDLE.
			val position = if (hasCollection) {
				ItemPosition.MIDDLE
			} else {
				ItemPosition.LAST
			}

			RecommendationMessageBubble(onRetailerClicked, onProductClicked, deliveryRetailers, position)
			Spacer(Modifier.height(8.dp))
		}

		if (hasCollection) {
			// The subtitle is MIDDLE because the collection list always follows it inside this
			// branch.
			AssistantMessageBubble(fraction = 1f, position = ItemPosition.MIDDLE) {
				Text(stringResource(R.string.recommendations_collection_subtitle))
			}
			Spacer(Modifier.height(8.dp))
			// The collection list is the final bubble in the column, so it closes the group as
			// LAST.
			RecommendationMessageBubble(onRetailerClicked, onProductClicked, collectionRetailers, position = ItemPosition.LAST)
		}
	}
}

/**
 * Fixed preview data whose values are passed to RetailerRecommendation by position rather than by
 * name.
 */
internal val sampleRecommendations = Recommendations(
	retailerRecommendations = listOf(
		RetailerRecommendation(
			"Burger King",
			"",
			"1",
			"",
			1.1,
			12,
			listOf(
				Cuisine("Burgers", "1"),
				Cuisine("Fast Food", "2"),
			),
			listOf(
				RecommendedItem(
					id = "1",
					name = "Item 1 so goooooouuuuuooood",
					price = 100.0,
					imagePath = "",
					isOnline = false
				),
				RecommendedItem(
					id = "2",
					name = "Item 2",
					price = 200.0,
					imagePath = "",
					isOnline = true
				),
			),
			false,
			true,
			true,
		),
		RetailerRecommendation(
			"Mcdonald's",
			"",
			"1",
			"",
			0.0,
			0,
			listOf(
				Cuisine("Burgers", "1"),
				Cuisine("Fast Food", "2"),
			),
			listOf(
				RecommendedItem(
					id = "1",
					name = "Big Mac",
					price = 100.0,
					imagePath = "",
					isOnline = false
				),
				RecommendedItem(
					id = "2",
					name = "Fries",
					price = 200.0,
					imagePath = "",
					isOnline = true
				),
			),
			true,
			false,
			false,
		),
	)
)
