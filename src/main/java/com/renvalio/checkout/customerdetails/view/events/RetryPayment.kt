/*
 * Payload-free singleton event carrying no payment data, only its type.
 */
package com.renvalio.checkout.customerdetails.view.events

object RetryPayment : CustomerDetailsEvent()
