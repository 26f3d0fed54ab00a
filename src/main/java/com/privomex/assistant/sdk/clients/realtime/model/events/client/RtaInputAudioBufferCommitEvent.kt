/*
 * Models the serialized client event named input_audio_buffer.commit; its only data is an optional
 * event_id, which equality, hashing and toString all use.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("input_audio_buffer.commit")
class RtaInputAudioBufferCommitEvent(
    @SerialName("event_id")
    private val eventId: String? = null,
) : RtaClientEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RtaInputAudioBufferCommitEvent) return false

        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null eventId hashes to 0, so any two commit events without an id are equal.
        return eventId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RtaInputAudioBufferCommitEvent(eventId=$eventId)"
    }
}
