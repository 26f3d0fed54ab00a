/*
 * Line item kinds; each constant's SerialName, used when serializing, matches its value string.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LineItemType(val value: String) {
    @SerialName("fee")
    FEE("fee"),

    @SerialName("discount")
    DISCOUNT("discount"),

    @SerialName("subtotal")
    SUBTOTAL("subtotal"),
}
