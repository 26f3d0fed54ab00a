/*
 * Holds three composable lambdas as values on a singleton object, created once and reusable
 * wherever a composable slot is expected. One renders ProductSearchResults with hard-coded sample
 * data, one adds spacing inside a lazy list item, and one draws an arrow icon. None takes
 * parameters or reads state.
 */
package assistant.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.ProductSearchItemResult
import com.privomex.assistant.model.ProductSearchResult
import com.privomex.assistant.model.ProductSearchRetailerResult
import com.privomex.assistant.model.Retailer

object ProductSearchResultCardLambdas {
    /**
     * Both callbacks ignore their arguments, so calling onAddItem or onShowPrice has no effect.
     * The sample has two retailers with three products each. Only the second sets a star rating,
     * 4.5 from 2 ratings, and the other retailer fields come from Retailer.empty.
     */
    public val cardContent: @Composable () -> Unit = {
        ProductSearchResults(
            onAddItem = { _, _ -> },
            onShowPrice = { _, _, _ -> },
            productSearch = ProductSearchResult(
                matchingItemCount = 0,
                retailers = listOf(
                    ProductSearchRetailerResult(
                        retailer = Retailer.empty.copy(name = "Grill House"),
                        products = listOf(
                            ProductSearchItemResult("", "Whopper", 499),
                            ProductSearchItemResult("", "Big King", 499),
                            ProductSearchItemResult("", "Chicken Royale", 499),
                        )
                    ),
                    ProductSearchRetailerResult(
                        retailer = Retailer.empty.copy(name = "Noodle Palace", starRating = 4.5, ratingCount = 2),
                        products = listOf(
                            ProductSearchItemResult("", "Chicken Laksa with Tofu And Prawn", 499),
                            ProductSearchItemResult("", "Beef Laksa", 499),
                            ProductSearchItemResult("", "Prawn Laksa", 499),
                        )
                    )
                ),
            )
        )
    }

    /**
     * Spacer has no size of its own, so 12.dp of padding on every side makes it 24.dp wide and
     * 24.dp tall.
     */
    public val itemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(12.dp)
        )
    }

    /**
     * A null contentDescription leaves the icon with no accessibility label, so it is treated as
     * decorative.
     */
    public val textContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
        )
    }
}
