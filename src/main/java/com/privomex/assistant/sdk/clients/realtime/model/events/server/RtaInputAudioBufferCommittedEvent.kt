/*
 * Server event reporting that the input audio buffer was committed, tagged
 * input_audio_buffer.committed for polymorphic serialization. It carries the event id, the new
 * item id and an optional previous item id, mapped from snake_case JSON keys.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("input_audio_buffer.committed")
class RtaInputAudioBufferCommittedEvent(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("previous_item_id")
    val previousItemId: String? = null,
    @SerialName("item_id")
    val itemId: String,
) : RtaServerEvent() {
    /**
     * Compares all three fields, so events that share ids but differ in previousItemId are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RtaInputAudioBufferCommittedEvent) return false

        if (eventId != other.eventId) return false
        if (previousItemId != other.previousItemId) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        // With previousItemId null the result is 31 * (31 * eventId.hashCode() + 0) +
        // itemId.hashCode(), computed in Int arithmetic that may wrap.
        var result = eventId.hashCode()
        result = 31 * result + (previousItemId?.hashCode() ?: 0)
        result = 31 * result + itemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RtaInputAudioBufferCommittedEvent(eventId=$eventId, previousItemId=$previousItemId, itemId=$itemId)"
    }
}
