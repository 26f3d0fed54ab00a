/*
 * Holds the error payload of a server event: a required type, code and message, plus an optional
 * param and an optional eventId read from the event_id key.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ErrorDetails(
    val type: String,
    val code: String,
    val message: String,
    private val param: String? = null,
    @SerialName("event_id")
    private val eventId: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDetails) return false

        if (type != other.type) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (param != other.param) return false
        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash with a multiplier of 31 over all five fields, in the order equals compares them;
        // null optional fields add 0, so the hash stays consistent with equals.
        var result = type.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (param?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ErrorDetails(type=$type, code=$code, message=$message, param=$param, eventId=$eventId)"
    }
}
