package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.core.entities.DisplayMenuItem
import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UserAssistantResponse {

    /**
     * This is declared in the class body with a default, so input that has no "tags" field still
     * decodes, to an empty map.
     */
    val tags: Map<String, String> = emptyMap()

    /**
     * Response when an item has been added to the basket.
     */
    @Serializable
    @SerialName("MenuAgentItemAddedToBasketResponse")
    data class MenuAgentItemAddedToBasketResponse(
        override val questionId: String = "",
        override val message: String,
        val item: DisplayMenuItem,
        val retailer: Retailer,
        val basketInfo: ClientBasketInfo,
        val basketEvent: BasketEventInfo? = null,
        val upsellMessage: String,
        val actions: List<SuggestedAction> = emptyList(),
        // Older form of the suggested actions, still read and written under "suggestedActions"
        @SerialName("suggestedActions") private val _suggestedActionsOld: List<SuggestedAction> = emptyList()
    ) : UserAssistantResponse()

    /**
     * Response from the menu agent with a message and suggested actions.
     */
    @Serializable
    @SerialName("MenuAgentResponse")
    data class MenuAgentResponse(
        override val questionId: String = "",
        override val message: String,
        val actions: List<SuggestedAction> = emptyList(),
        // Older form of the suggested actions, still read and written under "suggestedActions"
        @SerialName("suggestedActions") private val _suggestedActionsOld: List<String> = emptyList()
    ) : UserAssistantResponse()

}
