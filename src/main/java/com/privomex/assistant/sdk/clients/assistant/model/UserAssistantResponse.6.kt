package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.garleren.GarleRenItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UserAssistantResponse {
    /**
     * Defaults to an empty map, so payloads without tags still decode; being a non-constructor
     * property, subclasses' copy() never carries it over.
     */
    val tags: Map<String, String> = emptyMap()

    /**
     * The question id that this response is answering.
     */
    abstract val questionId: String

    /**
     * User-consumable message of this response.
     */
    abstract val message: String


    /**
     * Text based response with its question id and suggested actions.
     */
    @Serializable
    @SerialName("Message")
    data class Message(
        override val questionId: String = "",
        override val message: String,
        @SerialName("actions")val actions: List<SuggestedAction> = emptyList(),
        @SerialName("suggestedActions") private val _suggestedActionsOld: List<SuggestedAction> = emptyList()
    ) : UserAssistantResponse()

    /**
     * Response offering the user a selection of consumer help items.
     */
    @Serializable
    @SerialName("MessageWithItemSelection")
    data class MessageWithItemSelection(
        override val questionId: String = "",
        override val message: String = "",
        private val messages: List<String>,
        val items: List<GarleRenItem>
    ) : UserAssistantResponse()


}
