/*
 * Serializable data class holding one deal item variation's added price and bounds on choice
 * count.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class DealItemVariation(
    val id: String,
    val additionPrice: Double,
    val minChoices: Int,
    val maxChoices: Int
)
