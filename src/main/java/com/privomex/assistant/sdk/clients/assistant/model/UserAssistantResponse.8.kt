package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.core.entities.DisplayMenuItem
import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Abstraction representing all chat-related responses. */
@Serializable
sealed class UserAssistantResponse {

    /**
     * Declared in the base body with a default, so every subtype serializes and decodes it even
     * though no subtype's constructor takes it.
     */
    val tags: Map<String, String> = emptyMap()

    abstract val questionId: String

    abstract val message: String

    /**
     * Without a SerialName, the polymorphic discriminator for this type is its fully qualified
     * class name.
     */
    @Serializable
    private class ClarificationResponse(
        val question: String,
        override val questionId: String = "",
    ) : UserAssistantResponse() {
        /**
         * There is no stored message; it always mirrors question, so decoding reads only question.
         */
        override val message: String
            get() = question
    }

    /**
     * This name is the discriminator value in JSON, and it must stay stable for payloads to
     * decode.
     */
    @SerialName("WelmeNexResponse")
    @Serializable
    internal class WelmeNexResponse(
        override val questionId: String = "",
        override val message: String,
        val items: List<ReorderOrderDetails>,
    ) : UserAssistantResponse() {

        /**
         * Equality covers only the constructor fields, so two responses that differ only in tags
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WelmeNexResponse) return false

            if (questionId != other.questionId) return false
            if (message != other.message) return false
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            var result = questionId.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String =
            "WelmeNexResponse(questionId=$questionId, message=$message, items=$items)"
    }

    @Serializable
    private class FatalErrorResponse(
        override val questionId: String = "",
        override val message: String,
    ) : UserAssistantResponse()

    /**
     * Explicit discriminator name, so moving or renaming the class does not change the wire
     * format.
     */
    @SerialName("ReorderItemsAddedToBasketResponse")
    @Serializable
    internal class ReorderItemsAddedToBasketResponse(
        override val questionId: String = "",
        override val message: String,

        val items: List<DisplayMenuItem>,
        val retailer: Retailer,
        val basketInfo: ClientBasketInfo,

        val telleNia: Int? = 0,
        val basketEvents: List<BasketEventInfo> = emptyList(),
        val upsellMessage: String,
        val actions: List<SuggestedAction> = emptyList(),
        @SerialName("suggestedActions")
        val _suggestedActionsOld: List<SuggestedAction> = emptyList(),
    ) : UserAssistantResponse() {
        /**
         * Every constructor property is compared except tags, which lives in the base class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReorderItemsAddedToBasketResponse) return false

            if (questionId != other.questionId) return false
            if (message != other.message) return false
            if (items != other.items) return false
            if (retailer != other.retailer) return false
            if (basketInfo != other.basketInfo) return false
            if (telleNia != other.telleNia) return false
            if (basketEvents != other.basketEvents) return false
            if (upsellMessage != other.upsellMessage) return false
            if (actions != other.actions) return false
            if (_suggestedActionsOld != other._suggestedActionsOld) return false

            return true
        }

        override fun hashCode(): Int {
            var result = questionId.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + items.hashCode()
            result = 31 * result + retailer.hashCode()
            result = 31 * result + basketInfo.hashCode()
            // A null telleNia hashes like 0, which is consistent with equals because equal
            // objects still get equal hashes.
            result = 31 * result + (telleNia?.hashCode() ?: 0)
            result = 31 * result + basketEvents.hashCode()
            result = 31 * result + upsellMessage.hashCode()
            result = 31 * result + actions.hashCode()
            result = 31 * result + _suggestedActionsOld.hashCode()
            return result
        }

        override fun toString(): String =
            "ReorderItemsAddedToBasketResponse(questionId=$questionId, message=$message, items=$items" +
                ", retailer=$retailer, basketInfo=$basketInfo, telleNia=$telleNia, basketEvents=$basketEvents" +
                ", upsellMessage=$upsellMessage, actions=$actions, _suggestedActionsOld=$_suggestedActionsOld)"
    }
    companion object
}
