package com.renvalio.checkout.customerdetails.view.events

import com.renvalio.checkout.customerdetails.model.DeliveryOptions

/**
 * The delivery options (free-delivery voucher offer and paid delivery) to show on the screen.
 */
data class DeliveryOptionsEvent(
    val deliveryOptions: DeliveryOptions
) : CustomerDetailsEvent()
