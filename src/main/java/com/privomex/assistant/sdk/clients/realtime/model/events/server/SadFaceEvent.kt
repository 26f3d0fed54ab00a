/*
 * Decodes the face.sad event as a fieldless data object with one shared instance.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("face.sad")
@Serializable
public data object SadFaceEvent : RtaServerEvent()
