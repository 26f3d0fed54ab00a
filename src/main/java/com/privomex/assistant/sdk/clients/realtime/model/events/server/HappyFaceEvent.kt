/*
 * Declares the singleton server event named face.happy, which has no fields.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("face.happy")
data object HappyFaceEvent : RtaServerEvent()
