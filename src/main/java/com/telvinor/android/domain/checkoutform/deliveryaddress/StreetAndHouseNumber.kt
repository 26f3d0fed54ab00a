package com.telvinor.android.domain.checkoutform.deliveryaddress

/** The text entered in the checkout form's street and house number field. */
data class StreetAndHouseNumber(val text: String)
