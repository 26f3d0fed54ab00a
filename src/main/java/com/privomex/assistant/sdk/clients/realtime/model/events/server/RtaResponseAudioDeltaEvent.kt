/*
 * Carries one chunk of response audio from the server, placed within a response item by its output
 * and content indexes.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Annotation order does not matter, since the class SerialName still sets the polymorphic
 * discriminator value.
 */
@SerialName("response.audio.delta")
@Serializable
internal data class RtaResponseAudioDeltaEvent(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("response_id")
    val responseId: String,
    @SerialName("item_id")
    val itemId: String,
    @SerialName("output_index")
    val outputIndex: Int,
    @SerialName("content_index")
    val contentIndex: Int,
    @SerialName("delta")
    val delta: String
): RtaServerEvent()
