package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Model of deal item variation
 *
 * @param additionPrice Additional price that this option will add to an overall price
 */
@Serializable
data class DealItemVariation(
    private val id: String,
    private val additionPrice: Double,
    private val minChoices: Int,
    private val maxChoices: Int
)
