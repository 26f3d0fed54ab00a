/*
 * Holds the read-only data of one order: its delivery address, cart products, customer and payment
 * details and delivery settings. The companion exposes a key string.
 */
package com.telvinor.android.repositories.order.model

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct

class Order(
    val id: String,
    val restaurantId: String,
    val deliveryTime: String,
    val address: OrderAddress,
    val userName: String?,
    val credentials: String?,
    val customerId: String?,
    val paymentPart: String?,
    val remarks: String?,
    val pushNotificationId: String?,
    val voucher: String?,
    val paymentMethod: Int,
    val deliveryType: Int,
    val bankId: String,
    val items: List<CartProduct>,
    val newsLetter: Boolean,
    val foodTrackerUrl: String,
    val latitude: Double?,
    val longitude: Double?,
    val paymentUrl: String,
    val externalPayment: Boolean,
    val recurringPaymentSuccessful: Boolean,
    val voucherUnfreeze: String
) {

    companion object {
        /**
         * Anyone can read this key, but the private setter means only Order itself can reassign
         * it.
         */
        var ID = "order_id"
            private set
    }
}
