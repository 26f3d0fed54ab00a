/*
 * Customer-details event wrapping the TipUpdateDetails of a tip change.
 */
package com.renvalio.checkout.customerdetails.view.events

import com.renvalio.checkout.customerdetails.model.TipUpdateDetails

data class ApplyTippingCompose(val tipUpdateDetails: TipUpdateDetails) : CustomerDetailsEvent()
