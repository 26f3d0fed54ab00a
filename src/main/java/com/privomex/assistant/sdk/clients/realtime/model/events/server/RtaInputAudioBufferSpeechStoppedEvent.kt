/*
 * Carries a decoded server event that marks where speech ended in the input audio buffer, tied to
 * one item.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic decoding picks this subclass when the discriminator equals the class-level
 * SerialName.
 */
@Serializable
@SerialName("input_audio_buffer.speech_stopped")
internal data class RtaInputAudioBufferSpeechStoppedEvent(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("audio_end_ms")
    val audioEndMs: Int,
    @SerialName("item_id")
    val itemId: String,
): RtaServerEvent()
