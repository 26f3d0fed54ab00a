/*
 * Finds products in per-restaurant baskets whose size's delivery method the chosen order mode does
 * not support, and formats the result for display. Only restaurants with a non-empty basket and
 * DELIVERY_AND_PICKUP mode are checked; a null restaurant list yields an empty map.
 */
@file:JvmName("CartValidationKt")

package com.telvinor.android.deprecateddata

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

/**
 * A missing or non-numeric delivery method counts as DELIVERY_AND_PICKUP; restaurants with no
 * unsupported products are left out.
 */
fun getUnavailableProducts(
    restaurants: RestaurantList?,
    carts: Map<String, Basket>,
    orderMode: OrderMode
): Map<RestaurantListItem, List<Product>> =
    restaurants?.asSequence()
        ?.filter { restaurant -> carts[restaurant.id]?.isNotEmpty() == true }
        ?.filter { restaurant -> restaurant.orderMode == OrderMode.DELIVERY_AND_PICKUP }
        ?.mapNotNull { restaurant ->
            carts[restaurant.id]
                ?.fold(mutableListOf<Product>()) { products, product ->
                    if (orderMode.supports(
                            product.selectedSize.deliveryMethod?.toIntOrNull()?.let { OrderMode.getValue(it) }
                                ?: OrderMode.DELIVERY_AND_PICKUP
                        )
                    ) {
                        products
                    } else {
                        // Kept products are those the mode cannot serve.
                        products.add(product)
                        products
                    }
                }?.takeIf { products -> products.isNotEmpty() }?.let { products ->
                    restaurant to products
                }
        }?.toMap() ?: emptyMap()

/**
 * One line per restaurant, blank lines between, listing names deduplicated by size id.
 */
fun Map<RestaurantListItem, List<Product>>.getString() =
    this.keys.joinToString("\n\n") { restaurant ->
        "${restaurant.name}: ${
            this[restaurant]?.distinctBy { product -> product.selectedSize.sizeid }
                ?.joinToString(", ") { product ->
                    product.name
                }
        }"
    }
