/*
 * Decodes an estimated completion window in minutes; both start and end must be present.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class EstimatedCompletionInMinutesResponse(
    val start: Int,
    val end: Int,
)
