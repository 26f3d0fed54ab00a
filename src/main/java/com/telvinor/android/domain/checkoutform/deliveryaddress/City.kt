package com.telvinor.android.domain.checkoutform.deliveryaddress

/** The text entered in the checkout form's city field. */
data class City(val text: String)
