/*
 * Describes a placed order with its identifiers, tracking links, restaurant and payment choice.
 * Only orderId, deliveryAddress and date may be null, and date defaults to null when omitted.
 */
package com.telvinor.android.domain.placeorder

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import java.util.Date

data class Order(
    val orderId: String?,
    val orderNumber: String,
    val orderInformation: String,
    val foodTrackerUrl: String,
    val foodTrackerShareUrl: String,
    val clientId: String,
    val adjustClientId: String,
    val restaurantId: String,
    val paymentMethodId: String,
    val isRecurringPayment: Boolean,
    val deliveryAddress: DeliveryAddress?,
    val date: Date? = null
)
