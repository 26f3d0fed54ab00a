/*
 * Declares the singleton server event named love, which has no fields.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("love")
data object LoveEvent : RtaServerEvent()
