/*
 * Event recording a Float scroll position for one CheckoutField; equality compares both the field
 * and the position.
 */
package com.renvalio.checkout.customerdetails.view.events

import app.checkout.CheckoutField

data class SetComposeScrollPosition(
    val customerDetailsField: CheckoutField,
    val scrollPosition: Float
) : CustomerDetailsEvent()
