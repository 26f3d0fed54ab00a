/*
 * Describes one request to the assistant. Prompt, chatId and tenant are required; every other
 * property has a default, so decoding accepts input that omits them.
 */
package com.privomex.assistant.model

import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.serialization.Serializable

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
)
