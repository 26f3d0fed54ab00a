/*
 * Stateless singleton event with no fields; every use refers to one shared instance.
 */
package com.renvalio.checkout.customerdetails.view.events

object ShowTermsAndConditions : CustomerDetailsEvent()
