/*
 * Decodes a session.created event; chatId has no default, so input lacking it fails decoding.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("session.created")
@Serializable
public data class RtaSessionCreatedEvent(
    val chatId: String,
) : RtaServerEvent()
