/*
 * Event carrying one Boolean flag; as a data class, two events with equal flags compare equal.
 */
package com.renvalio.checkout.customerdetails.view.events

data class CheckoutEnabledCompose(
    val isCheckoutEnabled: Boolean
) : CustomerDetailsEvent()
