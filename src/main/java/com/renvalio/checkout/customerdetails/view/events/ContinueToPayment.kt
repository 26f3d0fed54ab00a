package com.renvalio.checkout.customerdetails.view.events

/**
 * Payload-free singleton event; a when over the sealed parent tells it apart purely by type.
 */
object ContinueToPayment : CustomerDetailsEvent()
