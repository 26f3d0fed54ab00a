package com.renvalio.checkout.api.model.request

import com.renvalio.checkout.api.model.response.Courier
import kotlinx.serialization.Serializable

/**
 * Update checkout tipping
 *
 * @property courier the courier tip request parameter.
 */
@Serializable
data class CheckoutUpdateRequestTipping(
    val courier: Courier
) : CheckoutUpdateRequestValue()
