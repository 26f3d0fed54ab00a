/*
 * Sealed serializable root of server events, so decoding picks a subclass by its serial name.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.Serializable

@Serializable
public sealed class RtaServerEvent
