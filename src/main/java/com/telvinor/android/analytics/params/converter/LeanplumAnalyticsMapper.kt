/*
 * Builds a flat HashMap of event attributes from AnalyticsParams. A key is added only when
 * isInitialized() on its field returns true. Values keep their original types, except the list of
 * item names.
 */
package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.AnalyticsParams.Companion.isInitialized

import java.util.HashMap

import javax.inject.Inject

class LeanplumAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, HashMap<String, Any?>> {
    /**
     * The map is typed Any?, so each value is stored as is rather than converted to a string as
     * the Adjust mapper does.
     */
    override fun map(params: AnalyticsParams): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        if (params.restaurantName.isInitialized()) {
            this[RESTAURANT_NAME] = params.restaurantName
        }
        if (params.cuisine.isInitialized()) {
            this[FOOD_CUISINE] = params.cuisine
        }
        if (params.basketPrice.isInitialized()) {
            this[TOTAL_CART_VALUE] = params.basketPrice
        }
        if (params.itemName.isInitialized()) {
            this[DISH_NAME] = params.itemName
        }
        // The names list is joined into one string, so ["Pizza", "Soup"] becomes "Pizza,Soup".
        // With the safe call, a null list stores null under the key.
        if (params.itemsNames.isInitialized()) {
            this[DISHES_NAMES] = params.itemsNames?.joinToString(",")
        }
        if (params.productCount.isInitialized()) {
            this[ITEMS_IN_BASKET] = params.productCount
        }
    }

    companion object {
        const val RESTAURANT_NAME = "restaurant_name"
        const val FOOD_CUISINE = "food_cuisine"
        const val TOTAL_CART_VALUE = "total_cart_value"
        const val DISH_NAME = "dish_name"
        const val DISHES_NAMES = "dish_names"
        const val ITEMS_IN_BASKET = "number_of_items_in_cart"
    }
}
