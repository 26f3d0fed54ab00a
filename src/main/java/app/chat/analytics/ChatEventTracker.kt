/*
 * Turns chat and help events into analytics TrackingEvent objects and passes each one to the
 * injected AnalyticsListener. The public track method picks a private builder by the event's
 * runtime type, and that builder fills a TrackingEvent.newBuilder with a type name ("SimpleV2",
 * "Complex", "Screen" or "CartInteraction") and typed key/value pairs. Most builders share
 * buildScreenId, which derives the "screen" value from the chat id under the assistant chat route.
 * The listener is the only state, so calls to track are independent of each other; a ChatVisible
 * event is the one case that emits two events, in a fixed order.
 */
package app.chat.analytics

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.assistant3.ChatEvent
import app.assistant3.HelpFaqEvent
import app.assistant3.FaqCsatClicked
import app.assistant3.FaqLinkClicked
import app.assistant3.HelpTrackingEvent
import feedback.FeedbackRating
import consent.events.SwipeDirection
import app.tracking.TrackingEvent

/**
 * Holds nothing but the listener, so one instance can be reused for any number of chats; the chat
 * id always comes from the event itself.
 */
class ChatEventTracker(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * The label comes from hasAccepted, giving "accept" when true and "reject" when false; the
     * screen, category and action values are the same for both.
     */
    private fun buildConsentEvent(event: ChatEvent.AdditionalConsent): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventCategory", "chat")
            .putString("eventAction", "consent")
            .putString("eventLabel", if (event.hasAccepted) "accept" else "reject")
            .build()

    /**
     * Copies every eventInfo field to its own key, using the put method that matches the value's
     * type: doubles for basketTotal and menuItem_price, an int for quantity, and booleans for
     * basketMovReached and menuItem_hasDishImage. Unlike the "SimpleV2" builders, it sets no
     * screen or eventCategory.
     */
    private fun buildCartEvent(event: ChatEvent.CartInteraction): TrackingEvent =
        TrackingEvent.newBuilder("CartInteraction")
            .putString("menu_version", event.eventInfo.menuVersion)
            .putString("basketAction", event.eventInfo.basketAction)
            .putString("basketResponse", event.eventInfo.basketResponse)
            .putDouble("basketTotal", event.eventInfo.basketTotal)
            .putBoolean("basketMovReached", event.eventInfo.basketMovReached)
            .putString("menuItem_id", event.eventInfo.menuItemId)
            .putString("menuItem_name", event.eventInfo.menuItemName)
            .putString("menuItem_type", event.eventInfo.menuItemType)
            .putString("menuItem_category", event.eventInfo.menuItemCategory)
            .putInt("menuItem_quantity", event.eventInfo.menuItemQuantity)
            .putDouble("menuItem_price", event.eventInfo.menuItemPrice)
            .putBoolean("menuItem_hasDishImage", event.eventInfo.menuItemHasDishImage)
            .putString("api_conversationId", event.eventInfo.apiConversationId)
            .putString("basket_id", event.eventInfo.basketId)
            .putString("offer_id", event.eventInfo.offerId)
            .putString("restaurant_id", event.eventInfo.restaurantId)
            .putString("menu_id", event.eventInfo.menuId)
            .build()

    /**
     * Request, response and failure events share the "Complex" shape with api_name and
     * conversationId; here and in buildResponseEvent the chat id is the eventLabel, and there is
     * no screen key.
     */
    private fun buildRequestEvent(event: ChatEvent.ChatRequest): TrackingEvent =
        TrackingEvent.newBuilder("Complex")
            .putString("eventCategory", "chat")
            .putString("eventAction", "request")
            .putString("api_name", event.apiName)
            .putString("eventLabel", event.chatId)
            .putString("conversationId", event.conversationId)
            .build()

    /**
     * The label is the error's message, or an empty string when the message is null, so an error
     * without a message is still logged. This event carries no chat id.
     */
    private fun buildResponseFailureEvent(event: ChatEvent.ChatResponseError): TrackingEvent =
        TrackingEvent.newBuilder("Complex")
            .putString("eventCategory", "chat")
            .putString("eventAction", "response_failure")
            .putString("api_name", event.apiName)
            .putString("eventLabel", event.error.message ?: "")
            .putString("conversationId", event.conversationId)
            .build()

    /**
     * Uses the same keys as buildRequestEvent and differs only in eventAction, so consumers tell a
     * request from a response only by "request" versus "response".
     */
    private fun buildResponseEvent(event: ChatEvent.ChatResponse): TrackingEvent =
        TrackingEvent.newBuilder("Complex")
            .putString("eventCategory", "chat")
            .putString("eventAction", "response")
            .putString("api_name", event.apiName)
            .putString("eventLabel", event.chatId)
            .putString("conversationId", event.conversationId)
            .build()

    /**
     * Carries only the screen key; track sends it right before the matching buildViewEvent result.
     */
    private fun buildScreenEvent(event: ChatEvent.ChatVisible): TrackingEvent =
        TrackingEvent.newBuilder("Screen")
            .putString("screen", buildScreenId(event.chatId))
            .build()

    /**
     * Shares eventAction "view" with buildUnknownMessageEvent but sets no eventLabel, while that
     * event uses the label "unknownMessage".
     */
    private fun buildViewEvent(event: ChatEvent.ChatVisible): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("eventCategory", "chat")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventAction", "view")
            .build()

    /**
     * The chat id appears twice, once inside the screen path and once as the eventLabel.
     */
    private fun buildDismissEvent(event: ChatEvent.CloseChat): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventCategory", "chat")
            .putString("eventAction", "dismiss")
            .putString("eventLabel", event.chatId)
            .build()

    /**
     * Shares eventAction "weird_replies" with the swipe event, so the label ("continue" versus
     * "swipe_left"/"swipe_right") is what separates a click from a swipe.
     */
    private fun buildWeirdRepliesEvent(event: ChatEvent.ConsentWeirdRepliesContinueClicked): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventCategory", "chat")
            .putString("eventAction", "weird_replies")
            .putString("eventLabel", "continue")
            .build()

    private fun buildSwipeRepliesEvent(event: ChatEvent.ConsentWeirdRepliesPageSwiped): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventCategory", "chat")
            .putString("eventAction", "weird_replies")
            .putString("eventLabel", when (event.swipeDirection) {
                // This when has no else branch, so it compiles only while Left and Right cover
                // every SwipeDirection; a new direction would have to be mapped here and in
                // buildWelcomeSwipeEvent.
                SwipeDirection.Left -> "swipe_left"
                SwipeDirection.Right -> "swipe_right"
            })
            .build()

    private fun buildWelcomeEvent(event: ChatEvent.ConsentWelcomeContinueClicked): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventCategory", "chat")
            .putString("eventAction", "welcome")
            .putString("eventLabel", "continue")
            .build()

    /**
     * Mirrors buildSwipeRepliesEvent with eventAction "welcome", and the labels match
     * buildWelcomeEvent's "continue" in the same way.
     */
    private fun buildWelcomeSwipeEvent(event: ChatEvent.ConsentWelcomePageSwiped): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventCategory", "chat")
            .putString("eventAction", "welcome")
            .putString("eventLabel", when (event.swipeDirection) {
                SwipeDirection.Left -> "swipe_left"
                SwipeDirection.Right -> "swipe_right"
            })
            .build()

    private fun buildCsatEvent(event: FaqCsatClicked): TrackingEvent = TrackingEvent.newBuilder("SimpleV2")
        .putString("screen", buildScreenId(event.chatId))
        .putString("eventCategory", "chat")
        .putString("eventAction", "csat_click")
        .putString("eventLabel", when (event.rating) {
            // Only Good maps to "good"; any other FeedbackRating, including values added later, is
            // logged as "bad".
            FeedbackRating.Good -> "good"
            else -> "bad"
        })
        .build()

    /**
     * Puts the clicked url into eventLabel unchanged.
     */
    private fun buildHelpClickEvent(event: FaqLinkClicked): TrackingEvent = TrackingEvent.newBuilder("SimpleV2")
        .putString("screen", buildScreenId(event.chatId))
        .putString("eventCategory", "chat")
        .putString("eventAction", "help_click")
        .putString("eventLabel", event.url)
        .build()

    /**
     * Logs only the screen, category and action; no label is set.
     */
    private fun buildHelpViewEvent(event: HelpFaqEvent): TrackingEvent = TrackingEvent.newBuilder("SimpleV2")
        .putString("screen", buildScreenId(event.chatId))
        .putString("eventCategory", "chat")
        .putString("eventAction", "help_view")
        .build()

    /**
     * eventAction "action" is also used by the add and remove quick chip events, so only the label
     * ("basketView", "addQuickChip" or "removeQuickChip") separates the three.
     */
    private fun buildBasketViewEvent(event: ChatEvent.GoToBasket): TrackingEvent = TrackingEvent.newBuilder("SimpleV2")
        .putString("screen", buildScreenId(event.chatId))
        .putString("eventCategory", "chat")
        .putString("eventAction", "action")
        .putString("eventLabel", "basketView")
        .build()

    /**
     * Takes category, action, label and value from the event instead of fixed strings, and is the
     * only builder that sets eventValue.
     */
    private fun buildGenericEvent(event: ChatEvent.HelpSelfServiceActionEvent): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventCategory", event.category)
            .putString("eventAction", event.action)
            .putString("eventLabel", event.label)
            .putString("eventValue", event.value)
            .build()

    /**
     * Works like buildGenericEvent but without eventValue; the category, action and label come
     * from the event.
     */
    private fun buildSimpleEvent(event: HelpTrackingEvent): TrackingEvent = TrackingEvent.newBuilder("SimpleV2")
        .putString("screen", buildScreenId(event.chatId))
        .putString("eventCategory", event.category)
        .putString("eventAction", event.action)
        .putString("eventLabel", event.label)
        .build()

    /**
     * Unlike the other chat builders, it uses category "content" and component/content keys.
     * component_id comes from the chip type's trackingValue and content_value is the chip's text,
     * while the name, type and content type are fixed.
     */
    private fun buildQuickChipSelectEvent(event: ChatEvent.QuickChipSelected): TrackingEvent =
        TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", buildScreenId(event.chatId))
            .putString("eventCategory", "content")
            .putString("eventAction", "select")
            .putString("component_id", event.quickChipType.trackingValue)
            .putString("component_name", "quick_chips")
            .putString("component_type", "list")
            .putString("content_type", "button")
            .putString("content_value", event.text)
            .build()

    /**
     * Appends the chat id to the assistant chat route with a slash: a chatId of "abc" gives the
     * route followed by "/abc".
     */
    private fun buildScreenId(chatId: String) = "${RouteRegistry.assistantChat}/$chatId"

    /**
     * Flags a message type the chat could not show, as a "view" action labelled "unknownMessage".
     */
    private fun buildUnknownMessageEvent(event: ChatEvent.UnknownMessageType): TrackingEvent = TrackingEvent.newBuilder("SimpleV2")
        .putString("screen", buildScreenId(event.chatId))
        .putString("eventCategory", "chat")
        .putString("eventAction", "view")
        .putString("eventLabel", "unknownMessage")
        .build()

    /**
     * Fixed label "addQuickChip"; only the screen changes between calls.
     */
    private fun buildAddQuickChipEvent(event: ChatEvent.UserAddQuickChip): TrackingEvent = TrackingEvent.newBuilder("SimpleV2")
        .putString("screen", buildScreenId(event.chatId))
        .putString("eventCategory", "chat")
        .putString("eventAction", "action")
        .putString("eventLabel", "addQuickChip")
        .build()

    /**
     * Fixed label "removeQuickChip"; it matches buildAddQuickChipEvent except for the label.
     */
    private fun buildRemoveQuickChipEvent(event: ChatEvent.UserDeleteQuickChip): TrackingEvent = TrackingEvent.newBuilder("SimpleV2")
        .putString("screen", buildScreenId(event.chatId))
        .putString("eventCategory", "chat")
        .putString("eventAction", "action")
        .putString("eventLabel", "removeQuickChip")
        .build()

    /**
     * Builds the event for the given ChatEvent and logs it; every type listed below produces at
     * least one event.
     */
    fun track(event: ChatEvent) {
        // Branches are tested top to bottom and the first match wins, so moving a branch changes
        // which builder handles an event that would match more than one listed type. Used as an
        // expression with no else, this when must cover every ChatEvent for the code to compile.
        val output = when(event) {
            is ChatEvent.AdditionalConsent -> buildConsentEvent(event)
            is ChatEvent.ChatRequest -> buildRequestEvent(event)
            is ChatEvent.ChatResponse -> buildResponseEvent(event)
            is ChatEvent.ChatResponseError -> buildResponseFailureEvent(event)
            // A visible chat is logged both as a screen event and as a view event.
            is ChatEvent.ChatVisible -> {
                // The screen event is logged here, inside the branch, so the listener receives it
                // before the view event that the branch returns.
                eventLogger.onEvent(buildScreenEvent(event))
                buildViewEvent(event)
            }
            is ChatEvent.CloseChat -> buildDismissEvent(event)
            is ChatEvent.ConsentWeirdRepliesContinueClicked -> buildWeirdRepliesEvent(event)
            is ChatEvent.ConsentWeirdRepliesPageSwiped -> buildSwipeRepliesEvent(event)
            is ChatEvent.ConsentWelcomeContinueClicked -> buildWelcomeEvent(event)
            is ChatEvent.ConsentWelcomePageSwiped -> buildWelcomeSwipeEvent(event)
            is ChatEvent.QuickChipSelected -> buildQuickChipSelectEvent(event)
            is ChatEvent.GoToBasket -> buildBasketViewEvent(event)
            is FaqCsatClicked -> buildCsatEvent(event)
            is FaqLinkClicked -> buildHelpClickEvent(event)
            is HelpFaqEvent -> buildHelpViewEvent(event)
            is ChatEvent.HelpSelfServiceActionEvent -> buildGenericEvent(event)
            is HelpTrackingEvent -> buildSimpleEvent(event)
            is ChatEvent.CartInteraction -> buildCartEvent(event)
            is ChatEvent.UserAddQuickChip -> buildAddQuickChipEvent(event)
            is ChatEvent.UserDeleteQuickChip -> buildRemoveQuickChipEvent(event)
            is ChatEvent.UnknownMessageType -> buildUnknownMessageEvent(event)
        }

        // Sends the single event built by the matched branch; for ChatVisible this is the second
        // event, the view event.
        output?.let { eventLogger.onEvent(it) }
    }
}
