/*
 * Wraps a server-sent assistant reply as a realtime event. The serial name
 * response.assistant.response marks this subclass when RtaServerEvent is serialized
 * polymorphically, and equality, hash and text output all rest on the wrapped response alone.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import com.privomex.assistant.sdk.clients.assistant.model.UserAssistantResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("response.assistant.response")
class RtaAssistantResponseEvent(val response: UserAssistantResponse) : RtaServerEvent() {
    /**
     * Two events are equal only when their responses are equal, so the result depends on
     * UserAssistantResponse's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RtaAssistantResponseEvent) return false

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }

    override fun toString(): String {
        return "RtaAssistantResponseEvent(response=$response)"
    }
}
