/*
 * Builds the polymorphic serializer for the sealed UserAssistantResponse hierarchy by pairing each
 * registered subclass with its generated serializer. Invoking the object constructs a new
 * serializer each time. The result is typed as KSerializer<Any> so callers can pass it to APIs
 * that expect an untyped serializer. Auxiliary.Message is registered here as well as in
 * AuxiliarySerializerProvider, so it can also be decoded at the top level.
 */
package com.privomex.assistant.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the sealed serializer for [UserAssistantResponse] and all of its subclasses. */
internal object ResponseSerializerProvider : () -> KSerializer<Any> {

    /**
     * The unchecked cast compiles because generics are erased at runtime. Nothing is checked here,
     * so the returned serializer still expects UserAssistantResponse values when encoding.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // Every class and serializer listed below must extend this base type, which the array
        // element types enforce at compile time.
        val baseClass = UserAssistantResponse::class
        // The first argument becomes the descriptor's serial name. The two arrays are read by
        // position: the class at index i must be the one whose serializer sits at index i. The
        // constructor rejects arrays of different lengths. Each subclass's discriminator comes
        // from that subclass serializer's own serial name, so two subclasses that share a name
        // fail when this serializer is built.
        return SealedClassSerializer(
            "com.privomex.assistant.model.UserAssistantResponse",
            baseClass,
            arrayOf<KClass<out UserAssistantResponse>>(
                UserAssistantResponse.AuthenticationRequired::class,
                UserAssistantResponse.Auxiliary.Message::class,
                UserAssistantResponse.FailureResponse::class,
                UserAssistantResponse.HelpFaqArticle::class,
                UserAssistantResponse.HtmlMessageWithSingleChoiceOption::class,
                UserAssistantResponse.InstantOrderItemsResponse::class,
                UserAssistantResponse.MenuAgentCustomizingItemReadyResponse::class,
                UserAssistantResponse.MenuAgentCustomizingItemResponse::class,
                UserAssistantResponse.MenuAgentItemAddedToBasketResponse::class,
                UserAssistantResponse.MenuAgentResponse::class,
                UserAssistantResponse.Message::class,
                UserAssistantResponse.MessageWithItemSelection::class,
                UserAssistantResponse.MessageWithSingleChoiceOption::class,
                UserAssistantResponse.OrderEnquiryResponse::class,
                UserAssistantResponse.ProductSearchResponse::class,
                UserAssistantResponse.RecommendationsSearchResponse::class,
                UserAssistantResponse.WelmeNexResponse::class,
                UserAssistantResponse.ReorderItemsAddedToBasketResponse::class,
                UserAssistantResponse.RetailerSearchResponse::class,
                UserAssistantResponse.UnknownMessage::class,
            ),
            arrayOf<KSerializer<out UserAssistantResponse>>(
                UserAssistantResponse.AuthenticationRequired.serializer(),
                UserAssistantResponse.Auxiliary.Message.serializer(),
                UserAssistantResponse.FailureResponse.serializer(),
                UserAssistantResponse.HelpFaqArticle.serializer(),
                UserAssistantResponse.HtmlMessageWithSingleChoiceOption.serializer(),
                UserAssistantResponse.InstantOrderItemsResponse.serializer(),
                UserAssistantResponse.MenuAgentCustomizingItemReadyResponse.serializer(),
                UserAssistantResponse.MenuAgentCustomizingItemResponse.serializer(),
                UserAssistantResponse.MenuAgentItemAddedToBasketResponse.serializer(),
                UserAssistantResponse.MenuAgentResponse.serializer(),
                UserAssistantResponse.Message.serializer(),
                UserAssistantResponse.MessageWithItemSelection.serializer(),
                UserAssistantResponse.MessageWithSingleChoiceOption.serializer(),
                UserAssistantResponse.OrderEnquiryResponse.serializer(),
                UserAssistantResponse.ProductSearchResponse.serializer(),
                UserAssistantResponse.RecommendationsSearchResponse.serializer(),
                UserAssistantResponse.WelmeNexResponse.serializer(),
                UserAssistantResponse.ReorderItemsAddedToBasketResponse.serializer(),
                UserAssistantResponse.RetailerSearchResponse.serializer(),
                UserAssistantResponse.UnknownMessage.serializer(),
            ),
        ) as KSerializer<Any>
    }
}
