/*
 * Decodes a deal from JSON; OfferType and QualifyingValue must be present, while Description
 * defaults to null when omitted.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Deal(
    @SerialName("OfferType")
    val offerType: String,

    @SerialName("QualifyingValue")
    val qualifyingValue: Double,

    @SerialName("Description")
    val description: String? = null
)
