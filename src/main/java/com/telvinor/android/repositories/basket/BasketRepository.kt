package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Basket

/**
 * The repository of the baskets.
 */
interface BasketRepository {
    /**
     * Retrieve the basket of the given restaurant ID.
     * In the repository there is one basket per restaurant, so basket is identified by its restaurant ID.
     * If no basket is found for the given ID, a new basket with that ID is created.
     *
     * @param restaurantId the restaurantId of the basket.
     * @return The basket of the given restaurant ID.
     */
    fun getBasket(restaurantId: String): Basket

    /**
     * Returns a map with all the baskets.
     *
     * @return a map with all the baskets.
     */
    fun getBaskets(): Map<String, Basket>

    /**
     * Saved the given basket with the specified restaurant ID.
     *
     * @param restaurantId the id of the restaurant.
     * @param basket the basket to be saved.
     */
    fun setBasket(restaurantId: String, basket: Basket)

    /**
     * Deletes the basket with the given restaurant ID.
     *
     * @param restaurantId the id of the restaurant to delete.
     * @return true if and only if the item was deleted. If there is no basket with that ID it
     * does not delete any basket and it returns false.
     */
    fun deleteBasket(restaurantId: String): Boolean

    /**
     * Removes all the baskets.
     */
    fun clearBaskets()
}
