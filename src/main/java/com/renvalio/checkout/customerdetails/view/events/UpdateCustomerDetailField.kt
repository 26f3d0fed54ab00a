/*
 * Customer-details event pairing a CheckoutField with the new string value.
 */
package com.renvalio.checkout.customerdetails.view.events

import app.checkout.CheckoutField

data class UpdateCustomerDetailField(val customerDetailsField: CheckoutField, val value: String) :
    CustomerDetailsEvent()
