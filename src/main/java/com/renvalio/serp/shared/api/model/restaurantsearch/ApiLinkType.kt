/*
 * Enumerates the link types in search payloads, mapped to and from the wire by a custom
 * serializer.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import api.serializers.ApiLinkTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ApiLinkTypeSerializer::class)
enum class ApiLinkType {
    FILTER,
    RESTAURANT,
    OTHER_LINK_TYPE
}
