/*
 * Serializable response with an optional name and a capability flag that defaults to false.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ScanToCollectResponse(
    val name: String? = null,
    val isCapable: Boolean = false
)
