/*
 * A CheckoutUpdateRequestValue subtype that holds one nullable string value.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable
import serializers.CheckoutUpdateRequestSimpleSerializer

/**
 * CheckoutUpdateRequestSimpleSerializer replaces the generated serializer, so it alone decides the
 * encoded form.
 */
@Serializable(with = CheckoutUpdateRequestSimpleSerializer::class)
data class CheckoutUpdateRequestSimple(
    val value: String?
) : CheckoutUpdateRequestValue()
