/*
 * Carries a decoded server event that marks where speech began in the input audio buffer, tied to
 * one item.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName is the discriminator value that selects this subclass of
 * RtaServerEvent.
 */
@Serializable
@SerialName("input_audio_buffer.speech_started")
internal data class RtaInputAudioBufferSpeechStartedEvent(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("audio_start_ms")
    val audioStartMs: Int,
    @SerialName("item_id")
    val itemId: String,
): RtaServerEvent()
