package com.telvinor.android.data.payment.model

/**
 * The order modes a payment method can be used for.
 */
enum class OrderModeDataModel {
    DELIVERY,
    PICKUP
}
