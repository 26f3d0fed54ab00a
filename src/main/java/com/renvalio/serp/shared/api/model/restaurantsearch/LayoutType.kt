/*
 * Enumerates layout kinds, encoded through LayoutTypeSerializer instead of kotlinx's default
 * name-based enum encoding.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import api.serializers.LayoutTypeSerializer

@Serializable(with = LayoutTypeSerializer::class)
enum class LayoutType {
    LIST,
    ENRICHED_LIST,
    FILTER,
    RESTAURANT,
    BANNER,
    VERTICAL,
    OTHER
}
