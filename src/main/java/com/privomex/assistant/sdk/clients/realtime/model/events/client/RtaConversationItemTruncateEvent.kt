package com.privomex.assistant.sdk.clients.realtime.model.events.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The client event used for truncating audio in a connection.
 */
@Serializable
@SerialName("conversation.item.truncate")
internal data class RtaConversationItemTruncateEvent(
    @SerialName("event_id") val eventId: String? = null,
    @SerialName("item_id") val itemId: String,
    @SerialName("content_index") val contentIndex: Int,
    @SerialName("audio_end_ms") val audioEndMs: Int,
) : RtaClientEvent()
