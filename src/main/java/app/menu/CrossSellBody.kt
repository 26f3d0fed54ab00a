package app.menu

import ph.c_2

/**
 * The wire key for the product list is lowercase "productids", unlike the camel case of the other
 * keys.
 */
data class CrossSellBody(@c_2("restaurantId")
                    val restaurantId: String,
                    @c_2("productids")
                    val productIds: List<String>,
                    @c_2("OrderRequestDetails")
                    val orderRequestDetails: OrderRequestDetails)
