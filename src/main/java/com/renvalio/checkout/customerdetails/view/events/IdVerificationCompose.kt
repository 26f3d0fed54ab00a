/*
 * Customer-details event carrying whether the ID is verified, as a flag.
 */
package com.renvalio.checkout.customerdetails.view.events

data class IdVerificationCompose(val isIdVerified: Boolean) : CustomerDetailsEvent()
