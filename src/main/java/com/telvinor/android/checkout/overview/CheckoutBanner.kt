package com.telvinor.android.checkout.overview

/** A warning banner of the checkout overview; of several, the one with the highest priority shows. */
sealed class CheckoutBanner(val priority: Int) {
    class RestaurantClosed : CheckoutBanner(2)

    data class ProductNotAvailable(val unavailableProducts: List<ProductNotAvailableForTimeUiModel>) : CheckoutBanner(1)
}

/** GUESS: a closed restaurant outranks products unavailable at the chosen time. */
fun getHighestPriorityBanner(banners: List<CheckoutBanner>): CheckoutBanner? = banners.maxByOrNull { it.priority }
