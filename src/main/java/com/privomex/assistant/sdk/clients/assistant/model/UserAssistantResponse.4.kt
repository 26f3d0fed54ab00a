package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.core.entities.DisplayMenuItem
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UserAssistantResponse(
    @EncodeDefault
    val tags: Map<String, String> = emptyMap(),
) {
    abstract val message: String

    abstract val questionId: String

    /**
     * Discriminator string; keep it unique among subclasses.
     */
    @SerialName("MenuAgentCustomizingItemResponse")
    @Serializable
    data class MenuAgentCustomizingItemResponse(
        override val questionId: String = "",
        override val message: String,
        val item: DisplayMenuItem,
        val basketEvent: BasketEventInfo? = null,
    ) : UserAssistantResponse()

    @SerialName("MenuAgentCustomizingItemReadyResponse")
    @Serializable
    data class MenuAgentCustomizingItemReadyResponse(
        override val questionId: String = "",
        override val message: String,
        val item: DisplayMenuItem,
    ) : UserAssistantResponse()

}
