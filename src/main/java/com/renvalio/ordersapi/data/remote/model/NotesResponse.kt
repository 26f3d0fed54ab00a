/*
 * Serializable notes split by recipient (restaurant, kitchen and courier), each of which may be
 * absent.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class NotesResponse(
    val restaurant: String? = null,
    val kitchen: String? = null,
    val courier: String? = null,
)
