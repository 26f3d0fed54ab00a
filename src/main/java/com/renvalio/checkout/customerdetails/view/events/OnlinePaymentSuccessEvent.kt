package com.renvalio.checkout.customerdetails.view.events

/**
 * The online payment page reported the order paid; orderId is the order it placed.
 */
data class OnlinePaymentSuccessEvent(val orderId: String) : CustomerDetailsEvent()
