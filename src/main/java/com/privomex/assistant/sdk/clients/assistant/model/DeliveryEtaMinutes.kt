package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Model of Estimated delivery Etas
 *
 * @param approximate Approximate ETA
 * @param rangeLower Lower limit of the delivery ETA
 * @param rangeUpper Upper limit of the delivery ETA
 */
@Serializable
data class DeliveryEtaMinutes(
    private val approximate: Int,
    val rangeLower: Int,
    val rangeUpper: Int
)
