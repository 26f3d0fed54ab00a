/*
 * Signals that working is complete; as a data object it carries no fields and decodes to one
 * shared instance.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("response.working.complete")
@Serializable
public data object RtaWorkingCompleteEvent : RtaServerEvent()
