/*
 * Describes a client event for clearing the input audio buffer, serialized as
 * input_audio_buffer.clear, with no payload.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("input_audio_buffer.clear")
data class RtaInputAudioBufferClearEvent(
    @SerialName("event_id")
    val eventId: String? = null,
) : RtaClientEvent()
