package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Basket

import javax.inject.Inject

/**
 * Implementation of [BasketRepository].
 *
 * @property basketDataSource the datasource of the baskets.
 */
class BasketRepositoryImpl @Inject constructor(
    private val basketDataSource: BasketDataSource
) : BasketRepository {

    /**
     * Retrieve the basket of the given restaurant ID.
     * In the repository there is one basket per restaurant, so basket is
     * identified by its restaurant ID.
     * If no basket is found for the given ID, a new basket with that
     * ID is created.
     *
     * @param restaurantId the restaurantId of the basket.
     * @return The basket of the given restaurant ID.
     */
    override fun getBasket(restaurantId: String): Basket {
        // The new empty basket is stored before it is returned, so later calls for the same ID get
        // this same instance.
        val basket = basketDataSource[restaurantId] ?: Basket().also { basketDataSource[restaurantId] = it }
        return basket
    }

    /**
     * Returns a map with all the baskets.
     *
     * @return a map with all the baskets.
     */
    override fun getBaskets(): Map<String, Basket> {
        // Returns the data source's whole key-value map, so every stored basket is included.
        return basketDataSource.get()
    }

    override fun setBasket(restaurantId: String, basket: Basket) {
        basketDataSource[restaurantId] = basket
    }

    override fun deleteBasket(restaurantId: String): Boolean {
        // A null result means the ID had no basket, so nothing was removed and the call returns
        // false.
        return basketDataSource.remove(restaurantId) != null
    }

    override fun clearBaskets() {
        // Drops every basket, so the next getBasket call for any ID creates a fresh one.
        basketDataSource.clear()
    }
}
