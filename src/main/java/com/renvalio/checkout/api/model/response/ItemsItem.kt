/*
 * Serializable response entry holding a required display name and identifier.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ItemsItem(
    val displayName: String,
    val id: String
)
