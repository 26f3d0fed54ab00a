/*
 * Serializable allergen summary that reads the allergenSets JSON field into a private nullable
 * property and exposes it as non-null.
 */
package com.renvalio.menu.productinfo.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Allergens internal constructor(
    val provided: Boolean,
    val dataSource: String? = null,
    val validated: Boolean? = null,
    @SerialName("allergenSets") private val _allergenSets: List<AllergenSet>?
) {
    /**
     * A JSON null becomes an empty list.
     */
    val allergenSets get() = _allergenSets ?: emptyList()
}
