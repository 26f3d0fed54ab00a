package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class UserAssistantResponse(
    public val tags: Map<String, String> = emptyMap(),
) {
    /**
     * Subclasses default this and message to an empty string when absent.
     */
    public abstract val questionId: String
    public abstract val message: String

    /**
     * A failed response from the assistant, with the reason for the failure.
     */
    @SerialName("FailureResponse")
    @Serializable
    public data class FailureResponse(
        override val questionId: String = "",
        override val message: String = "",
        private val reason: FailureReason
    ) : UserAssistantResponse()

    /**
     * An FAQ informative summary with links to help articles.
     */
    @SerialName("HelpFaqArticle")
    @Serializable
    public data class HelpFaqArticle(
        override val questionId: String = "",
        override val message: String = "",
        val actions: List<DisplayFaqLink>,
    ): UserAssistantResponse()
}
