package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
sealed class UserAssistantResponse {
    /**
     * Declared in the base class body rather than a constructor, so subclasses cannot pass tags;
     * it starts empty.
     */
    val tags: Map<String, String> = emptyMap()

    abstract val questionId: String

    abstract val message: String

    /**
     * Response that keeps its question id, message text and raw type string.
     */
    @Serializable
    data class UnknownMessage(
        override val questionId: String = "",
        override val message: String,
        val type: String,
    ) : UserAssistantResponse()
}
