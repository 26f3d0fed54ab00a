package com.privomex.assistant.sdk.clients.realtime.model.events.client

import kotlinx.serialization.Serializable

/**
 * Represents events that can be sent by the Rta client.
 * Events may be sent as part of communication between the client and
 * server over the Realtime API.
 */
@Serializable
internal sealed class RtaClientEvent
