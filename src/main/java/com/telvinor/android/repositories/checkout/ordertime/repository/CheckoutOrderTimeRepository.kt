package com.telvinor.android.repositories.checkout.ordertime.repository

import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource
import javax.inject.Inject

/** The order time chosen at checkout, per restaurant; null while none was chosen. */
class CheckoutOrderTimeRepository @Inject constructor(
    private val checkoutOrderTimeLocalDataSource: CheckoutOrderTimeLocalDataSource
) {
    fun getCurrentOrderTime(restaurantId: String): String? = checkoutOrderTimeLocalDataSource.getOrderTime(restaurantId)

    fun setCurrentOrderTime(restaurantId: String, orderTime: String?) =
        checkoutOrderTimeLocalDataSource.setOrderTime(restaurantId, orderTime)

    fun clearOrderTimes() = checkoutOrderTimeLocalDataSource.clear()
}
