/*
 * Serializable data class giving a delivery estimate as one approximate value plus lower and upper
 * bounds.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryEtaMinutes(
    val approximate: Int,
    val rangeLower: Int,
    val rangeUpper: Int
)
