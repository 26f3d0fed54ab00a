/*
 * Serializable op, path and value update; CheckoutUpdateRequestValueSerializer encodes the
 * nullable value instead of the default serializer.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutUpdateRequestBody(
    val op: String,
    val path: String,
    @Serializable(with = CheckoutUpdateRequestValueSerializer::class)
    val value: CheckoutUpdateRequestValue?
)
