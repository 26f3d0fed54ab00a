/*
 * Describes the client event that opens a realtime session, serialized under the type name
 * session.create, carrying the chat, tenant and optional location, locale, basket and time zone
 * details.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.client

import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("session.create")
data class RtaCreateSessionEvent(
    val chatId: String,
    val tenant: String,
    val postcode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val locale: String? = null,
    val basketInfo: ClientBasketInfo? = null,
    val timeZoneId: String? = null,
) : RtaClientEvent()
