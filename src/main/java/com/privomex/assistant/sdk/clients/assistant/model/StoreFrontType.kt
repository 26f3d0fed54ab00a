/*
 * Two storefront kinds, serialized as Restaurant or Grocery rather than constant names.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StoreFrontType {
    @SerialName("Restaurant")
    RESTAURANT,
    @SerialName("Grocery")
    GROCERY;
}
