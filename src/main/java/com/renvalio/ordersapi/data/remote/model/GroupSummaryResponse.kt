/*
 * Serializable payload pairing a group name with its participant responses.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupSummaryResponse(
    val groupName: String,
    val participants: List<ParticipantResponse>
)
