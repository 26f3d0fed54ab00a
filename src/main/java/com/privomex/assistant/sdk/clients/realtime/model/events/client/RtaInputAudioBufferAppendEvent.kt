/*
 * Describes a client event that carries an audio string for the input audio buffer, serialized as
 * input_audio_buffer.append.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("input_audio_buffer.append")
data class RtaInputAudioBufferAppendEvent(
    @SerialName("event_id")
    val eventId: String? = null,
    val audio: String,
) : RtaClientEvent()
