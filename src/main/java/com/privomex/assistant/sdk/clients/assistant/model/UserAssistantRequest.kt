/*
 * Holds the serializable request for one user prompt in a chat and tenant, with optional location,
 * auth, locale, basket and time-zone context.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.serialization.Serializable

/**
 * Only prompt, chatId and tenant are required; when left out, data defaults to AssistantArgs.None
 * and every other field to null.
 */
@Serializable
data class UserAssistantRequest(
    val prompt: String,
    val chatId: String,
    val data: AssistantArgs = AssistantArgs.None,
    val tenant: String,
    val postcode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val authToken: String? = null,
    val locale: String? = null,
    val basketInfo: ClientBasketInfo? = null,
    val timeZoneId: String? = null,
)
