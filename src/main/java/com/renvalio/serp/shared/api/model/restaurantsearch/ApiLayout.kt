package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

/**
 * A node of the search page layout tree: a list, an enriched list (carousel), a filter, a
 * restaurant, a banner or a vertical, with its child layouts.
 */
@Serializable
data class ApiLayout(
    val id: ApiLayoutId,
    val type: LayoutType,
    val title: ApiLayoutTitle? = null,
    val layouts: List<ApiLayout>? = null,
    val filters: List<ApiFilterUniqueName>? = null,
    val properties: List<String>? = null,
)
