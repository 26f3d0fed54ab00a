/*
 * Builds the chat UI callbacks, each forwarding to an AssistantNavigator method and ignoring the
 * second argument of two-argument callbacks. Both the help FAQ and privacy policy callbacks go to
 * openHelpCentre.
 */
package app.assistant2

import assistant.ui.ChatUiFunctions

fun createHandlers(inputProcessor: AssistantNavigator): ChatUiFunctions = ChatUiFunctions(
    onRetailerClicked = { retailer, _ -> inputProcessor.openRetailerMenu(retailer) },
    onMenuItemClicked = { retailer, _ -> inputProcessor.openRetailerInfo(retailer) },
    onHelpLinkClicked = { link -> inputProcessor.openLink(link) },
    onOrderClicked = { order, _ -> inputProcessor.openOrderDetails(order) },
    onDisplayActionClicked = { action -> inputProcessor.handleAction(action) },
    onHelpFaqCsatClicked = { inputProcessor.openHelpCentre() },
    onFeedbackButtonClicked = { inputProcessor.trackChatOpened() },
    onUserCloseChat = { inputProcessor.closeChat() },
    onBasketActionClicked = { inputProcessor.openBasket() },
    onGoToPlayStoreClicked = { inputProcessor.openPlayStore() },
    onPrivacyPolicyClicked = { inputProcessor.openHelpCentre() },
)
