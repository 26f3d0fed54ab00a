package com.renvalio.checkout.customerdetails.view.events

import app.checkout.model2.DisplayPersonalDetails

/**
 * displayPersonalDetails are the personal details to restore when the sheet's changes are undone.
 */
data class TagName(val displayPersonalDetails: DisplayPersonalDetails) : CustomerDetailsEvent()
