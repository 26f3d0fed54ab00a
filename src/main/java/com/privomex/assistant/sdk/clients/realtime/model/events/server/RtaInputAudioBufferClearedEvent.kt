/*
 * Server notice that the input audio buffer was cleared, tagged input_audio_buffer.cleared for
 * polymorphic serialization. It carries only the event id, which alone decides equality and hash.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("input_audio_buffer.cleared")
class RtaInputAudioBufferClearedEvent(
    @SerialName("event_id")
    val eventId: String
) : RtaServerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RtaInputAudioBufferClearedEvent) return false

        if (eventId != other.eventId) return false

        return true
    }

    /**
     * Hashing just eventId keeps hashCode consistent with equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        return eventId.hashCode()
    }

    override fun toString(): String {
        return "RtaInputAudioBufferClearedEvent(eventId=$eventId)"
    }
}
