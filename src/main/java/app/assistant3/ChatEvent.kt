/*
 * Defines the closed set of assistant chat events. Because the interface is sealed, subtypes can
 * only be declared in this module and package, so the Faq and help tracking events in sibling
 * files also belong to the set. Nearly every event is keyed by a chat id.
 */
package app.assistant3

import com.privomex.assistant.model.BasketEventInfo
import consent.events.SwipeDirection
import feedback.ChatStep

sealed interface ChatEvent {
    data class ChatVisible(val chatId: String) : ChatEvent
    data class ChatRequest(val chatId: String, val apiName: String, val conversationId: String = "") : ChatEvent
    data class ChatResponse(val chatId: String, val apiName: String, val conversationId: String = "") : ChatEvent
    /**
     * Carries the thrown error together with the same chatId and apiName as the request that
     * failed.
     */
    data class ChatResponseError(val chatId: String, val apiName: String, val error: Throwable, val conversationId: String = "") : ChatEvent
    data class CloseChat(val chatId: String) : ChatEvent
    data class UserAddQuickChip(val chatId: String) : ChatEvent
    data class UserDeleteQuickChip(val chatId: String) : ChatEvent
    /**
     * This is the only event without a chatId, and it carries basket details instead.
     */
    data class CartInteraction(val eventInfo: BasketEventInfo) : ChatEvent
    data class AdditionalConsent(val chatId: String, val hasAccepted: Boolean) : ChatEvent
    data class GoToBasket(val chatId: String) : ChatEvent
    data class HelpSelfServiceActionEvent(
        val chatId: String,
        val category: String,
        val action: String,
        val label: String,
        val value: String,
    ) : ChatEvent
    data class UnknownMessageType(val chatId: String) : ChatEvent
    /**
     * Holds the chat step the chosen quick chip belongs to, along with the chip's text.
     */
    data class QuickChipSelected(val chatId: String, val quickChipType: ChatStep, val text: String) : ChatEvent

    data class ConsentWelcomePageSwiped(val chatId: String, val swipeDirection: SwipeDirection) : ChatEvent

    data class ConsentWelcomeContinueClicked(val chatId: String) : ChatEvent

    data class ConsentWeirdRepliesPageSwiped(val chatId: String, val swipeDirection: SwipeDirection) : ChatEvent

    data class ConsentWeirdRepliesContinueClicked(val chatId: String) : ChatEvent
}
