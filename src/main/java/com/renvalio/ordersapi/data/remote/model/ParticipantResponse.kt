package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** A participant of a group order. */
@Serializable
data class ParticipantResponse(
    val id: String,
    val name: String,
)
