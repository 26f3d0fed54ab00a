/*
 * Carries order metadata, whose creation source decodes to null when the input omits it.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderMetadataResponse(
    val orderCreationSource: String? = null
)
