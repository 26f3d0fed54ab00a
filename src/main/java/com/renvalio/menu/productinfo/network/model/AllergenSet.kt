/*
 * Serializable record pairing an allergen type and subtypes with an AllergenLevel.
 */
package com.renvalio.menu.productinfo.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AllergenSet(
    val level: AllergenLevel,
    val type: String,
    val subTypes: List<String>
)
