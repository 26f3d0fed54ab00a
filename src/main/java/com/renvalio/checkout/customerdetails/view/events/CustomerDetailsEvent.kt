package com.renvalio.checkout.customerdetails.view.events

/**
 * Sealed root of these events; its subtypes must share this package and module, so a when over it
 * can be exhaustive without an else branch.
 */
sealed class CustomerDetailsEvent
