/*
 * Reports working progress; progress defaults to 0 when the field is absent from the input.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("response.working")
@Serializable
public data class RtaWorkingEvent(
    val progress: Int = 0,
) : RtaServerEvent()
