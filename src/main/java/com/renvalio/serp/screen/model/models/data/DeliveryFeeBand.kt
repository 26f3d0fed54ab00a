/*
 * Pairs a whole-number minimum amount with its fee; decoding fails when either key is absent.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryFeeBand(
    @SerialName("MinimumAmount") val minimumAmount: Int,
    @SerialName("Fee") val fee: Int
)
