/*
 * Event carrying one Boolean verification result, with data-class equality and copy().
 */
package com.renvalio.checkout.customerdetails.view.events

data class IdVerification(
    val isIdVerified: Boolean,
) : CustomerDetailsEvent()
