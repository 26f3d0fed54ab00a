package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Model of a deal group, contains a list of [DealItemVariation] and some other parameters.
 *
 * @param numberOfChoices How many choices have to be picked in this group
 * @param dealItemVariations A list of variations that can be picked in the group
 * @param name Name of the group, empty when not provided
 */
@Serializable
data class DealGroup(
    private val id: String,
    private val numberOfChoices: Int,
    private val dealItemVariations: List<DealItemVariation>,
    private val name: String = ""
)
