/*
 * Serializable rule made of a restriction predicate, an audience fraction and variants, all
 * required when decoding.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Rule(
    val restrictions: Predicate,
    val audienceFraction: Double,
    val variants: List<Variant>,
)
