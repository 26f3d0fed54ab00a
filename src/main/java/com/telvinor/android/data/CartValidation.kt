/*
 * Groups the unavailable products from several carts by restaurant and formats them as text. Only
 * restaurants with a non-empty cart that offer both delivery and pickup are checked.
 */
package com.telvinor.android.data

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

/**
 * Enumerates all the products that are unavailable in the given orderMode
 * separated into the corresponding filtering restaurants
 */
fun getUnavailableProducts(restaurants: RestaurantList?, carts: Map<String, Cart?>, orderMode: OrderMode): Map<RestaurantListItem, List<Product>> {
    return restaurants?.asSequence()
        ?.filter { carts[it.id]?.productList?.isNotEmpty() == true }
        ?.filter {it.orderMode == OrderMode.DELIVERY_AND_PICKUP}
        ?.mapNotNull {
            restaurant ->
            val cart = carts[restaurant.id]
            val unavailableProductsCart = cart?.productList?.filter {
                    product ->

                val availableOrderModeType = product.selectedSize.deliveryMethod?.toIntOrNull()

                val productOrderMode = availableOrderModeType?.let { OrderMode.getValue(it) } ?: OrderMode.DELIVERY_AND_PICKUP

                orderMode.doesntSupport(productOrderMode)
            }

            // Restaurants left with no unavailable products are dropped, and a null restaurant
            // list gives an empty map.
            if (unavailableProductsCart.isNullOrEmpty()) {
               null
            } else {
                restaurant to unavailableProductsCart
            }
        }?.toMap() ?: emptyMap()
}

/**
 * Gives one "name: products" entry per restaurant, separated by a blank line; products with the
 * same size id appear once, joined with ", ".
 */
fun Map<RestaurantListItem, List<Product>>.getString(): String {
    return this.keys.joinToString(separator = "\n\n") { restaurant ->
            val productsString = this[restaurant]?.distinctBy { it.selectedSize.sizeid }?.joinToString { it.name }
            "${restaurant.name}: $productsString"
        }
}
