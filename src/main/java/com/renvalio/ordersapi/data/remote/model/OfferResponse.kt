/*
 * Serializable offer record holding its type, amount and qualifying value.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferResponse(
    val id: String,
    val offerType: String,
    val offerAmount: Double,
    val qualifyingValue: Double
)
