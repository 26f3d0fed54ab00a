/*
 * Serializable pairing of refine filter names with the list of vertical layouts.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiVerticalsLayout(
    val refineFilters: List<ApiFilterUniqueName>,
    val verticals: List<ApiLayout>
)
