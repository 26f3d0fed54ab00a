/*
 * Enumerates the layout names a restaurant search payload can carry, read and written through a
 * custom serializer.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import api.serializers.ApiLayoutNameSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ApiLayoutNameSerializer::class)
enum class ApiLayoutName {
    SEARCH_REFINE_FILTERS,
    SEARCH_FILTER_CAROUSEL,
    SEARCH_PAGE,
    OTHER_LAYOUT,
}
