/*
 * Holds one decoded usage record: a type string plus two boolean flags.
 */
package com.privomex.rewards.api.datasource.api.responses

import kotlinx.serialization.Serializable

@Serializable
data class Usage(
    val type: String,
    val autoApplicable: Boolean,
    val commercialPartnership: Boolean
)
