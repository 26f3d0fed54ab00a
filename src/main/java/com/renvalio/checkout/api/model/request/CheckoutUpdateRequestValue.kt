package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

/**
 * Update checkout request values.
 */
@Serializable(with = CheckoutUpdateRequestValueSerializer::class)
sealed class CheckoutUpdateRequestValue
