/*
 * Holds personalised help actions and modal step responses keyed by string; every field has a
 * default, so absent keys decode to null or empty.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPersonalisation(
    val callRestaurantAction: ApiHelpAction? = null,
    val orderActions: List<ApiHelpAction> = emptyList(),
    val modals: Map<String, ApiHelpStepResponse> = emptyMap()
)
