package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

/**
 * One payment method; a missing fee decodes as 0 and missing additionalData as null.
 */
@Serializable
data class MethodsItem(
    /**
     * the payment provider type identifier
     */
    val type: String,

    /**
     * The amount the payment provider is charged with.
     */
    val amount: Int,

    /**
     * The service/tipping fee.
     */
    val fee: Int = 0,

    /**
     * Custom additional data
     */
    val additionalData: AdditionalData? = null
)
