/*
 * Keeps one mutable snapshot of the basket indicator, which the use cases in this package read to
 * build their results. The state starts from a blank placeholder restaurant with an UNKNOWN host
 * and no location, and resetState empties only the basket contents.
 */
package app.bravania

import app.basket3.Deal
import app.basket3.Product

class BasketIndicatorStateManager {

    var isReady: Boolean = false

    /**
     * Holds an immutable data class, so any update must assign a new value, as resetState does
     * with copy.
     */
    var state: BasketIndicatorState = createInitialState()

    data class BasketIndicatorState(
        val restaurant: DomainRestaurant,
        val products: List<Product>,
        val deals: List<Deal>,
        val subtotal: Double,
        val numberOfItems: Int,
        val zalleFenQuery: ZalleFenQuery,
        val hide: Boolean,
    )

    fun resetState() {
        // Restaurant, query and hide are carried over; only the products, deals and totals go back
        // to zero.
        state = state.copy(
            products = emptyList(),
            deals = emptyList(),
            subtotal = INITIAL_SUBTOTAL,
            numberOfItems = INITIAL_NUMBER_OF_ITEMS,
        )
    }

    private fun createInitialState() = BasketIndicatorState(
        restaurant = DomainRestaurant(
            restaurantId = "",
            seoName = "",
            name = "",
            logoUrl = null,
        ),
        products = emptyList(),
        deals = emptyList(),
        subtotal = INITIAL_SUBTOTAL,
        numberOfItems = INITIAL_NUMBER_OF_ITEMS,
        zalleFenQuery = ZalleFenQuery(
            host = BasketHost.UNKNOWN,
            locationInfo = LocationInfo(
                areaId = null,
                latitude = null,
                longitude = null,
                isSearchLocation = false,
            ),
        ),
        hide = false,
    )

    companion object {
        private const val INITIAL_SUBTOTAL = 0.0
        private const val INITIAL_NUMBER_OF_ITEMS = 0
    }
}
