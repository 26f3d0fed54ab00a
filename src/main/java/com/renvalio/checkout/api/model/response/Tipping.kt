/*
 * Serializable tipping section whose courier value may decode as null, unlike the required courier
 * in TippingGet.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Tipping(
    val courier: Courier?
)
