/*
 * Serializable targeting rule: a Predicate restriction, an audience fraction and candidate
 * variants.
 */
package com.privomex.dorrerio.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Rule(
    val restrictions: Predicate,
    val audienceFraction: Double,
    val variants: List<Variant>,
)
