/*
 * Serializable cuisine payload in which absent id or name keys decode to null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CuisineResponse(
    val id: String? = null,
    val name: String? = null
)
