package com.telvinor.android.repositories.checkout.ordertime.datasource

import javax.inject.Inject
import javax.inject.Singleton

/** The order time chosen at checkout per restaurant, held for the app's lifetime. */
@Singleton
class CheckoutOrderTimeLocalDataSource @Inject constructor() {
    private val orderTimes = mutableMapOf<String, String>()

    fun getOrderTime(restaurantId: String): String? = orderTimes[restaurantId]

    /** Null removes the restaurant's chosen time. */
    fun setOrderTime(restaurantId: String, orderTime: String?) {
        if (orderTime == null) orderTimes.remove(restaurantId) else orderTimes[restaurantId] = orderTime
    }

    fun clear() = orderTimes.clear()
}
