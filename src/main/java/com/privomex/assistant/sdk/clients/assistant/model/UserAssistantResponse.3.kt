package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.core.entities.DisplayMenuItem
import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UserAssistantResponse(private val tags: Map<String, String> = mapOf()) {
    abstract val message: String
    abstract val questionId: String

    /**
     * Only messages and actions have no default, so both must be present when decoding.
     */
    @Serializable
    @SerialName("HtmlMessageWithSingleChoiceOption")
    data class HtmlMessageWithSingleChoiceOption(
        override val questionId: String = "",
        override val message: String = "",
        private val messages: List<String>,
        val actions: List<DisplayAction>
    ) : UserAssistantResponse()

    /**
     * The "suggestedActions" key is read into a private field separate from actions, so payloads
     * using that key still decode; actions alone defaults to empty.
     */
    @Serializable
    @SerialName("InstantOrderItemsResponse")
    data class InstantOrderItemsResponse(
        override val questionId: String = "",
        override val message: String,
        val items: List<DisplayMenuItem>,
        val retailer: Retailer,
        val basketInfo: ClientBasketInfo,
        val basketEvents: List<BasketEventInfo> = emptyList(),
        val upsellMessage: String,
        val actions: List<SuggestedAction> = emptyList(),
        @SerialName("suggestedActions") private val _suggestedActionsOld: List<SuggestedAction> = emptyList()
    ) : UserAssistantResponse()
}
