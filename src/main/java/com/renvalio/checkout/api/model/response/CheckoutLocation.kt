package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * Where a delivery goes: the address and, when known, its coordinates.
 */
@Serializable
data class CheckoutLocation(
    val address: Address? = null,
    val geolocation: CheckoutGeolocation? = null
)
