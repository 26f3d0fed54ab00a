/*
 * Builds the Leanplum attribute map from AnalyticsParams, copying only the six fields that pass
 * isInitialized, under snake_case keys from the companion object.
 */
package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.AnalyticsParams.Companion.isInitialized

class LeanplumAnalyticsConverter : AnalyticsConverter<AnalyticsParams, HashMap<String, Any?>> {

    override fun convert(params: AnalyticsParams): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        if (isInitialized(params.restaurantName)) map[RESTAURANT_NAME] = params.restaurantName
        if (isInitialized(params.cuisine)) map[FOOD_CUISINE] = params.cuisine
        if (isInitialized(params.basketPrice)) map[TOTAL_CART_VALUE] = params.basketPrice
        if (isInitialized(params.itemName)) map[DISH_NAME] = params.itemName
        // The item name list is flattened to one comma-joined string with no spaces, so
        // ["Pizza","Soup"] becomes "Pizza,Soup"; a null list stays null.
        if (isInitialized(params.itemsNames)) map[DISHES_NAMES] = params.itemsNames?.joinToString(",")
        if (isInitialized(params.productCount)) map[ITEMS_IN_BASKET] = params.productCount

        // Returns a new HashMap copied from the local map, not the map itself.
        return HashMap(map)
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
