package com.telvinor.android.domain.checkoutform.deliveryaddress

/** The text entered in the checkout form's postcode field. */
data class Postcode(val text: String)
