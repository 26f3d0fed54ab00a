/*
 * Models the server event named error: a required event_id plus an ErrorDetails payload, both
 * compared by value in equals and hashCode.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("error")
class ErrorEvent(
    @SerialName("event_id")
    private val eventId: String,
    val error: ErrorDetails,
) : RtaServerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorEvent) return false

        if (eventId != other.eventId) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        // eventId is non-null here, so it is hashed directly with no null fallback.
        var result = eventId.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorEvent(eventId=$eventId, error=$error)"
    }
}
