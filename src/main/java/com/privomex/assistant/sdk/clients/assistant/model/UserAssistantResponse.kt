/*
 * Defines the closed set of chat responses the assistant can return, as one sealed hierarchy that
 * kotlinx.serialization encodes polymorphically. Each subclass's @SerialName is the discriminator
 * written beside its fields, and subclasses without one fall back to their fully qualified class
 * name. Every response carries a questionId, a user-facing message and the tags map held in the
 * base class. Most variants are data classes, while the plain classes spell out equals, hashCode
 * and toString over their constructor properties in the same order. When decoding, constructor
 * parameters with defaults may be missing from the input, but ones without defaults must be
 * present.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.garleren.GarleRenItem
import com.privomex.assistant.sdk.core.entities.DisplayMenuItem
import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Abstraction representing all chat-related responses. */
@Serializable
sealed class UserAssistantResponse {
    @EncodeDefault
    val tags: Map<String, String> = LinkedHashMap()

    /**
     * The question id that this response is answering.
     */
    abstract val questionId: String

    /**
     * User-consumable message of this response.
     */
    abstract val message: String

    /**
     * questionId defaults to "" and may be absent from the input, while message has no default and
     * must be present; most variants below follow the same split.
     */
    @Serializable
    @SerialName("AuthenticationRequired")
    data class AuthenticationRequired(override val questionId: String = "", override val message: String) : UserAssistantResponse()

    /**
     * This is a nested sealed group. Its member is tagged "Auxiliary.Message", which keeps it
     * apart from the top-level "Message" variant when decoding.
     */
    @Serializable
    @SerialName("Auxiliary")
    sealed class Auxiliary : UserAssistantResponse() {
        @Serializable
        @SerialName("Auxiliary.Message")
        data class Message(override val questionId: String = "", override val message: String) : Auxiliary()

    }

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

    /**
     * This variant carries both the single message and a private messages list. Because the list
     * is a constructor property, it still takes part in serialization and in data-class equality
     * despite being private.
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
     * actions and the private _suggestedActionsOld are separate fields, read and written under
     * "actions" and "suggestedActions". Both default to empty, so input carrying either key alone
     * still decodes.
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

    /**
     * basketEvent is nullable with a null default, so input without it decodes.
     * MenuAgentCustomizingItemReadyResponse below has the same shape without this field.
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

    /**
     * The constructor is internal, so code outside the module cannot build this type directly,
     * although its serializer can still decode it. event is optional and defaults to null.
     */
    @Serializable
    @SerialName("MessageWithSingleChoiceOption")
    public data class MessageWithSingleChoiceOption internal constructor(
        override val questionId: String = "",
        override val message: String = "",
        public val event: MessageEvent? = null,
        public val actions: List<DisplayAction>,
    ) : UserAssistantResponse()

    public class OrderListSelection protected constructor() : UserAssistantResponse() {
        public override lateinit var questionId: String
            protected set
        public override lateinit var message: String
            protected set
        public lateinit var options: List<MessageOption<OrderDetails>>
            protected set

        // equals reads all three lateinit properties, so comparing against another
        // OrderListSelection before each is assigned throws UninitializedPropertyAccessException;
        // hashCode and toString behave the same way.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderListSelection) return false
            if (questionId != other.questionId) return false
            if (message != other.message) return false
            if (options != other.options) return false
            return true
        }

        // Uses the same 31-based chaining as the other classes: with component hashes q, m and o
        // the result is (q*31 + m)*31 + o. For example, q=1, m=2 and o=3 give 33*31 + 3 = 1026;
        // overflow wraps silently in Int arithmetic.
        override fun hashCode(): Int =
            (questionId.hashCode() * 31 + message.hashCode()) * 31 + options.hashCode()

        override fun toString(): String =
            "OrderListSelection(questionId=$questionId, message=$message, options=$options)"
    }

    /**
     * Like MessageWithSingleChoiceOption, this has an internal constructor. recommendations has no
     * default and must be present in the input.
     */
    @Serializable
    @SerialName("RecommendationsSearchResponse")
    public data class RecommendationsSearchResponse internal constructor(
        override val questionId: String = "",
        override val message: String,
        public val recommendations: Recommendations,
    ) : UserAssistantResponse()

    @Serializable
    private class ClarificationResponse(
        val question: String,
        override val questionId: String = "",
    ) : UserAssistantResponse() {
        override val message: String
            get() = question
    }

    /**
     * A plain class rather than a data class, so it has no copy or componentN functions. equals,
     * hashCode and toString are written by hand over the three constructor properties, leaving
     * tags out.
     */
    @SerialName("WelmeNexResponse")
    @Serializable
    internal class WelmeNexResponse(
        override val questionId: String = "",
        override val message: String,
        val items: List<ReorderOrderDetails>,
    ) : UserAssistantResponse() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WelmeNexResponse) return false

            if (questionId != other.questionId) return false
            if (message != other.message) return false
            if (items != other.items) return false

            return true
        }

        /**
         * For questionId "a", message "b" and an empty items list, the hashes 97, 98 and 1 combine
         * as (97*31 + 98)*31 + 1 = 96256.
         */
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
     * telleNia is nullable with a default of 0: input missing the key decodes to 0, while an
     * explicit null stays null, and equals treats those two as different. _suggestedActionsOld is
     * public here, unlike in the data-class variants.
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
         * Compares the ten constructor properties in declaration order and returns at the first
         * difference. hashCode below folds in the same ten, which keeps equal objects hashing
         * alike.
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
    /**
     * Declares no members, but it still gives a UserAssistantResponse.Companion receiver that
     * extension functions can target.
     */
    companion object

    /**
     * A value type nested in the hierarchy but not itself a response; WelmeNexResponse holds a
     * list of these. telleNia defaults to 0 and canReorder to false, so both may be absent from
     * the input. logoUrl is nullable but has no default, so its key must appear, possibly with a
     * null value.
     */
    @Serializable
    class ReorderOrderDetails(
        val restaurantId: String,
        val retailerName: String,
        val logoUrl: String?,
        val orderId: String,
        val createdAt: String,
        val items: List<DisplayMenuItem>,
        val itemCount: Int,
        val telleNia: Int = 0,
        val canReorder: Boolean = false
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReorderOrderDetails) return false
            return restaurantId == other.restaurantId &&
                    retailerName == other.retailerName &&
                    logoUrl == other.logoUrl &&
                    orderId == other.orderId &&
                    createdAt == other.createdAt &&
                    items == other.items &&
                    itemCount == other.itemCount &&
                    telleNia == other.telleNia &&
                    canReorder == other.canReorder
        }

        override fun hashCode(): Int {
            var result = restaurantId.hashCode()
            result = 31 * result + retailerName.hashCode()
            // A null logoUrl contributes 0 to the hash, which stays consistent with equals, where
            // two null logoUrl values compare equal.
            result = 31 * result + (logoUrl?.hashCode() ?: 0)
            result = 31 * result + orderId.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + items.hashCode()
            result = 31 * result + itemCount.hashCode()
            result = 31 * result + telleNia.hashCode()
            result = 31 * result + canReorder.hashCode()
            return result
        }

        override fun toString(): String {
            return "ReorderOrderDetails(restaurantId=" + restaurantId + ", retailerName=" + retailerName +
                    ", logoUrl=" + logoUrl + ", orderId=" + orderId + ", createdAt=" + createdAt +
                    ", items=" + items + ", itemCount=" + itemCount + ", telleNia=" + telleNia +
                    ", canReorder=" + canReorder + ")"
        }
    }

/**
 * Nested in the response hierarchy like the others and serialized as "RetailerSearchResponse".
 * page and pageSize are carried as given, with no range checks here.
 */
@Serializable
@SerialName("RetailerSearchResponse")
class RetailerSearchResponse(
    override val questionId: String = "",
    override val message: String,
    val pageSize: Int,
    val page: Int,
    val retailers: List<Retailer>,
) : UserAssistantResponse() {
    /**
     * Compares the same five properties that hashCode below combines, leaving tags out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetailerSearchResponse) return false
        return questionId == other.questionId &&
                message == other.message &&
                pageSize == other.pageSize &&
                page == other.page &&
                retailers == other.retailers
    }

    override fun hashCode(): Int {
        var result = questionId.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + retailers.hashCode()
        return result
    }

    override fun toString(): String {
        return "RetailerSearchResponse(questionId=" + questionId + ", message=" + message +
                ", pageSize=" + pageSize + ", page=" + page + ", retailers=" + retailers + ")"
    }
}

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
