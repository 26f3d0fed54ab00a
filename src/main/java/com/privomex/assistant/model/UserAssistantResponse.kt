/*
 * Models every kind of reply the assistant can send to a user as a sealed class hierarchy that
 * kotlinx.serialization encodes and decodes polymorphically. Each subclass's SerialName is the
 * value written under the JSON key "type", and decoding reads that key first to pick the subclass.
 * All subclasses share a message string. Many carry an actions list together with a legacy
 * "suggestedActions" list, and both default to empty when the key is absent.
 */
package com.privomex.assistant.model

import com.privomex.assistant.model.garleren.GarleRenItem
import com.privomex.assistant.model.display.DisplayMenuItem
import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonNames

/**
 * With JsonClassDiscriminator("type"), an object such as {"type":"Message","message":"Hi"} decodes
 * to Message with both action lists empty. A type value that matches no SerialName is not mapped
 * to any subclass by this annotation alone.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class UserAssistantResponse {

    /**
     * Some subclasses default this to "", so their JSON may omit "message"; the others require it.
     */
    abstract val message: String

    /**
     * The JSON key "suggestedActions" fills _suggestedActionsOld, while "actions" fills actions,
     * so both keys can be read side by side.
     */
    @Serializable
    @SerialName("Message")
    data class Message(
        override val message: String,
        val actions: List<SuggestedAction> = listOf(),
        @SerialName("suggestedActions")
        val _suggestedActionsOld: List<SuggestedAction> = listOf()
    ) : UserAssistantResponse()

    @Serializable
    @SerialName("AuthenticationRequired")
    data class AuthenticationRequired(
        override val message: String
    ) : UserAssistantResponse()

    /**
     * Unlike the other legacy lists, _suggestedActionsOld here holds plain strings rather than
     * SuggestedAction objects.
     */
    @Serializable
    @SerialName("MenuAgentResponse")
    data class MenuAgentResponse(
        override val message: String,
        val actions: List<SuggestedAction> = emptyList(),
        @SerialName("suggestedActions")
        val _suggestedActionsOld: List<String> = emptyList()
    ) : UserAssistantResponse()

    /**
     * Parameters with defaults may be left out of the JSON, but upsellMessage has none and must be
     * present even though it follows defaulted fields. basketEvent is null when absent.
     */
    @Serializable
    @SerialName("MenuAgentItemAddedToBasketResponse")
    data class MenuAgentItemAddedToBasketResponse(
        override val message: String,
        val item: DisplayMenuItem,
        val retailer: Retailer,
        val basketInfo: ClientBasketInfo,
        val basketEvent: BasketEventInfo? = null,
        val upsellMessage: String,
        val actions: List<SuggestedAction> = emptyList(),
        @SerialName("suggestedActions")
        val _suggestedActionsOld: List<SuggestedAction> = emptyList()
    ) : UserAssistantResponse()

    /**
     * Carries a list of basket events rather than the single optional event of the single-item
     * variant.
     */
    @Serializable
    @SerialName("InstantOrderItemsResponse")
    data class InstantOrderItemsResponse(
        override val message: String,
        val items: List<DisplayMenuItem>,
        val retailer: Retailer,
        val basketInfo: ClientBasketInfo,
        val basketEvents: List<BasketEventInfo> = emptyList(),
        val upsellMessage: String,
        val actions: List<SuggestedAction> = emptyList(),
        @SerialName("suggestedActions")
        val _suggestedActionsOld: List<SuggestedAction> = emptyList()
    ) : UserAssistantResponse()

    /**
     * telleNia becomes 0 when the key is absent but stays null when the JSON sends null
     * explicitly.
     */
    @Serializable
    @SerialName("ReorderItemsAddedToBasketResponse")
    data class ReorderItemsAddedToBasketResponse(
        override val message: String,
        val items: List<DisplayMenuItem>,
        val retailer: Retailer,
        val basketInfo: ClientBasketInfo,
        val telleNia: Int? = 0,
        val basketEvents: List<BasketEventInfo> = emptyList(),
        val upsellMessage: String,
        val actions: List<SuggestedAction> = emptyList(),
        @SerialName("suggestedActions")
        val _suggestedActionsOld: List<SuggestedAction> = emptyList()
    ) : UserAssistantResponse()

    @Serializable
    @SerialName("MenuAgentCustomizingItemResponse")
    data class MenuAgentCustomizingItemResponse(
        override val message: String,
        val item: DisplayMenuItem,
        val basketEvent: BasketEventInfo? = null
    ) : UserAssistantResponse()

    @Serializable
    @SerialName("MenuAgentCustomizingItemReadyResponse")
    data class MenuAgentCustomizingItemReadyResponse(
        override val message: String,
        val item: DisplayMenuItem
    ) : UserAssistantResponse()

    /**
     * The event key may be omitted, in which case it is null, but actions is required.
     */
    @Serializable
    @SerialName("MessageWithSingleChoiceOption")
    data class MessageWithSingleChoiceOption(
        override val message: String = "",
        val event: MessageEvent? = null,
        val actions: List<DisplayAction>
    ) : UserAssistantResponse()

    @Serializable
    @SerialName("HtmlMessageWithSingleChoiceOption")
    data class HtmlMessageWithSingleChoiceOption(
        override val message: String = "",
        val messages : List<String>,
        val actions: List<DisplayAction>
    ) : UserAssistantResponse()

    /**
     * This nested sealed level needs its own SerialName, and its Message child uses
     * "Auxiliary.Message" so it does not collide with the top-level "Message".
     */
    @Serializable
    @SerialName("Auxiliary")
    sealed class Auxiliary : UserAssistantResponse() {
        @Serializable
        @SerialName("Auxiliary.Message")
        data class Message(
            override val message: String,
        ) : Auxiliary()
    }

    @Serializable
    @SerialName("ProductSearchResponse")
    data class ProductSearchResponse(
        override val message: String,
        val pageSize: Int,
        val page: Int,
        val results: ProductSearchResult
    ) : UserAssistantResponse()

    @Serializable
    @SerialName("RecommendationsSearchResponse")
    data class RecommendationsSearchResponse(
        override val message: String,
        val recommendations: Recommendations
    ) : UserAssistantResponse()

    @Serializable
    @SerialName("RetailerSearchResponse")
    data class RetailerSearchResponse(
        override val message: String,
        val pageSize: Int,
        val page: Int,
        val retailers: List<Retailer>
    ) : UserAssistantResponse()

    /**
     * Has no SerialName, so its discriminator value is its fully qualified class name. Its field
     * is written as "unknownType", with "type" registered through JsonNames as an alternative name
     * for decoding.
     */
    @Serializable
    data class UnknownMessage(
        override val message: String,
        @SerialName("unknownType")
        @JsonNames("type")
        val type: String
    ) : UserAssistantResponse()

    @Serializable
    @SerialName("HelpFaqArticle")
    data class HelpFaqArticle(
        override val message: String = "",
        val actions: List<DisplayFaqLink>
    ) : UserAssistantResponse()
    @Serializable
    @SerialName("MessageWithItemSelection")
    data class MessageWithItemSelection(
        override val message: String = "",
        val messages: List<String>,
        val items: List<GarleRenItem>
    ):UserAssistantResponse()

    /**
     * The JSON discriminator is "OrderHistory", not the class name, so senders must use that
     * string.
     */
    @Serializable
    @SerialName("OrderHistory")
    data class OrderEnquiryResponse(
        override val message: String,
        val history: OrderHistory
    ) : UserAssistantResponse()

    data class OrderListSelection(
        override var message: String = "",
        var options: List<MessageOption<OrderDetails>>
    ) : UserAssistantResponse()

    /**
     * reason has no default, so a failure payload without it does not decode.
     */
    @Serializable
    @SerialName("FailureResponse")
    data class FailureResponse(
        override val message: String = "",
        val reason: FailureReason
    ) : UserAssistantResponse()

    /**
     * Not a UserAssistantResponse subclass; it only serves as element data for
     * WelmeNexResponse. "logoUrl" has no default, so the key must be present even when
     * its value is null.
     */
    @Serializable
    data class ReorderOrderDetails(
        val restaurantId : String,
        val retailerName : String,
        val logoUrl: String?,
        val orderId: String,
        val createdAt: String,
        val items: List<DisplayMenuItem>,
        val itemCount: Int,
        val telleNia: Int = 0,
        val canReorder: Boolean = false
    )

    /**
     * Elements of items are written without a "type" key because ReorderOrderDetails is serialized
     * as a plain class.
     */
    @Serializable
    @SerialName("WelmeNexResponse")
    data class WelmeNexResponse(
        override val message: String,
        val items: List<ReorderOrderDetails>
    ) : UserAssistantResponse()
}
