package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class UserAssistantResponse {

    public abstract val questionId: String
    public abstract val message: String
    /**
     * Declared in the base class, so the generated equals, hashCode and toString of the data
     * subclasses never include it.
     */
    private val tags: Map<String, String> = emptyMap()

    /**
     * The SerialName values are the type discriminators used when decoding this sealed hierarchy
     * polymorphically.
     */
    @Serializable
    @SerialName("MessageWithSingleChoiceOption")
    public data class MessageWithSingleChoiceOption internal constructor(
        override val questionId: String = "",
        override val message: String = "",
        public val event: MessageEvent? = null,
        public val actions: List<DisplayAction>,
    ) : UserAssistantResponse()

    /**
     * equals, hashCode and toString read all three lateinit properties, so calling any of them
     * before every property is set throws UninitializedPropertyAccessException.
     */
    public class OrderListSelection protected constructor() : UserAssistantResponse() {
        public override lateinit var questionId: String
            protected set
        public override lateinit var message: String
            protected set
        public lateinit var options: List<MessageOption<OrderDetails>>
            protected set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderListSelection) return false
            if (questionId != other.questionId) return false
            if (message != other.message) return false
            if (options != other.options) return false
            return true
        }

        // Same 31-multiplier mixing as a data class, so objects that are equal by the checks above
        // get equal hashes.
        override fun hashCode(): Int =
            (questionId.hashCode() * 31 + message.hashCode()) * 31 + options.hashCode()

        override fun toString(): String =
            "OrderListSelection(questionId=$questionId, message=$message, options=$options)"
    }

    /**
     * message has no default, so it must be present when decoding, unlike questionId.
     */
    @Serializable
    @SerialName("RecommendationsSearchResponse")
    public data class RecommendationsSearchResponse internal constructor(
        override val questionId: String = "",
        override val message: String,
        public val recommendations: Recommendations,
    ) : UserAssistantResponse()
}
