/*
 * Event naming which CheckoutField gained focus; value equality compares only that field.
 */
package com.renvalio.checkout.customerdetails.view.events

import app.checkout.CheckoutField

data class FieldFocusedCompose(
    val customerDetailsField: CheckoutField
) : CustomerDetailsEvent()
