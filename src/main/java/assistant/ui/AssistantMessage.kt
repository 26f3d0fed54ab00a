/*
 * Renders one assistant chat message by choosing a dedicated message composable for the concrete
 * UserAssistantResponse subtype and drawing it inside a start-aligned Row. Each branch turns the
 * child composable's UI callbacks into AssistantAction values and sends them to the single
 * actionHandler, so the caller handles every user interaction through one function. Callbacks are
 * wrapped in remember keyed on actionHandler, so the same lambda instances survive recomposition
 * until the handler itself changes. isLatest limits interactive parts such as replies, selection
 * and feedback to the newest message in most branches, and jumpToBottom is passed down to the
 * children that take it. loginState, showMenu and userQuickChips each reach only one branch, and
 * response types with no branch draw nothing.
 */
package assistant.ui

import lanrira.SearchState
import app.res2.DrawableIds
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import feedback.ChatStep
import feedback.FeedbackRating
import com.privomex.assistant.model.DisplayAction
import com.privomex.assistant.model.DisplayFaqLink
import com.privomex.assistant.model.Retailer
import com.privomex.assistant.model.SuggestedAction
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.model.garleren.DisplayItemListSelectionData
import com.privomex.assistant.sdk.model.DisplayMessage
import com.privomex.assistant.sdk.model.EditableMenuItem
import app.elevation.JetTheme
import app.assistant.help.HelpFaqArticleMessage
import app.recommendations.RecommendationsSearchResultMessage
import welmenex.AssistantWelmeNexMessage
import app.chat.JetAssistantViewModel
import rj.R

/**
 * isFirst matters only for plain Message responses and is ignored for every other type. isLatest
 * is passed to most children, under names such as showQuickReplies, isVisible, isSelectable or
 * showFeedback, so only the newest message stays interactive. jumpToBottom is handed to children
 * as a shared MutableState and is never read here. loginState, showMenu and userQuickChips are
 * used by a single branch each.
 */
@Composable
fun AssistantMessage(
    modifier: Modifier = Modifier,
    isFirst: Boolean,
    isLatest: Boolean,
    displayMessage: DisplayMessage.Assistant,
    actionHandler: (AssistantAction) -> Unit,
    loginState: State<SearchState?>,
    showMenu: Boolean,
    jumpToBottom: MutableState<Long>,
    userQuickChips: Set<JetAssistantViewModel.QuickChip>
) {
    // Every branch emits its content as a child of this Row, so the caller's modifier and the
    // start alignment apply to the wrapper and not to the child composable. Content is vertically
    // centred within the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        displayMessage.assistantResponse.toString()
        // Binding the response to a val lets each branch smart-cast it to its subtype and read
        // fields such as retailers, items or recommendations directly. The when is used as a
        // statement, so any subtype without a branch reaches else and renders nothing.
        when (val assistantResponse = displayMessage.assistantResponse) {
            is UserAssistantResponse.Message -> {
                // Only plain Message responses have a separate first-message layout. A first
                // message of any other type is drawn by its normal branch.
                if (isFirst) {
                    // This branch passes the raw actionHandler rather than a prebuilt callback, so
                    // FirstAssistantMessage decides which actions to send. It is also the only
                    // branch that receives userQuickChips.
                    FirstAssistantMessage(
                        displayMessage,
                        assistantResponse,
                        isLatest,
                        userQuickChips,
                        actionHandler,
                        jumpToBottom
                    )
                } else {
                    // Quick replies show only while this is the latest message. A tapped reply is
                    // sent as SuggestedActionClicked tagged ChatStep.Conversation, which tells the
                    // handler that the click came from the general conversation and not from the
                    // menu agent or the upsell flow.
                    AssistantTextMessage(
                        showQuickReplies = isLatest,
                        message = displayMessage,
                        assistantResponse = assistantResponse,
                        jumpToBottom = jumpToBottom,
                        onSuggestedActionClicked = remember(actionHandler) {
                            { action: SuggestedAction ->
                                actionHandler(
                                    AssistantAction.SuggestedActionClicked(
                                        action,
                                        ChatStep.Conversation
                                    )
                                )
                            }
                        }
                    )
                }
            }

            is UserAssistantResponse.FailureResponse -> {
                // Failure responses show only their message text in a bubble, with no callbacks.
                // They offer no interaction and ignore isLatest and jumpToBottom.
                AssistantMessageBubble {
                    // This uses the same colour and typography as the recommendations text further
                    // down, so plain-text content looks consistent across message types.
                    Text(assistantResponse.message, color = JetTheme.colors.textDefault, style = JetTheme.typography.bodyDefault)
                }
            }

            is UserAssistantResponse.ProductSearchResponse -> {
                // This retailer callback is kept in a local val instead of being built inline.
                // Like the product callback below, it passes the child's index through unchanged,
                // so the handler receives the position exactly as the child reports it.
                val onRetailerClick: (Retailer, Int) -> Unit = remember(actionHandler) {
                    { retailer, index ->
                        actionHandler(
                            AssistantAction.RetailerClicked(
                                retailer,
                                index
                            )
                        )
                    }
                }

                // Retailer and product clicks become two distinct actions. ProductClicked carries
                // the retailer, the product and the index, so the handler can tell which card and
                // which retailer the product belongs to.
                AssistantProductSearchMessage(
                    isLatest = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    onRetailerClicked = onRetailerClick,
                    onProductClicked = remember(actionHandler) {
                        { retailer: Retailer, product, index ->
                            actionHandler(
                                AssistantAction.ProductClicked(
                                    retailer,
                                    product,
                                    index
                                )
                            )
                        }
                    },
                    jumpToBottom,
                )
            }

            is UserAssistantResponse.RetailerSearchResponse -> {
                // Only the retailers list is taken out of the response. displayMessage is still
                // passed so the child can render the surrounding message context. A retailer click
                // becomes RetailerClicked with its index, the same action the product-search
                // branch produces.
                AssistantRetailerListMessage(
                    isLatest,
                    jumpToBottom,
                    displayMessage,
                    retailers = assistantResponse.retailers,
                    onRetailerClicked = remember(actionHandler) {
                        { retailer: Retailer, index ->
                            actionHandler(
                                AssistantAction.RetailerClicked(
                                    retailer,
                                    index
                                )
                            )
                        }
                    }
                )
            }

            is UserAssistantResponse.MenuAgentCustomizingItemResponse -> {
                // Item customisation maps four child callbacks to four separate actions: modifier
                // change, lanriRa change, add simple item, and apply modifier group. isVisible
                // follows isLatest, so the controls appear only on the newest message.
                AssistantMenuAgentCustomizingItemMessage(
                    isVisible = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    onModifierChanged = remember(actionHandler) {
                        { modifierGroup, modifier ->
                            actionHandler(
                                AssistantAction.ModifierChanged(
                                    modifierGroup,
                                    modifier
                                )
                            )
                        }
                    },
                    onLanriRaChanged = remember(actionHandler) {
                        { mealPartGroup, lanriRa ->
                            actionHandler(
                                AssistantAction.LanriRaChanged(
                                    mealPartGroup,
                                    lanriRa
                                )
                            )
                        }
                    },
                    onAddSimpleItemToOrder = remember(actionHandler) {
                        {
                            // The value the child passes in is forwarded unchanged inside
                            // AddSimpleItemToOrder. This branch does no lookup or validation.
                            actionHandler(AssistantAction.AddSimpleItemToOrder(it))
                        }
                    },
                    onApplyModifierGroup = remember(actionHandler) {
                        {
                            // As with the simple item, the child's value is wrapped in
                            // ApplyModifierGroup without changes.
                            actionHandler(AssistantAction.ApplyModifierGroup(it))
                        }
                    },
                    jumpToBottom = jumpToBottom,
                )
            }

            is UserAssistantResponse.MenuAgentCustomizingItemReadyResponse -> {
                // The confirm callback discards the Retailer and EditableMenuItem the child
                // supplies and sends only the index. The handler must therefore resolve which item
                // to add from that index and its own state.
                CustomizingItemReadyMessage(
                    visible = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    onConfirmAddItemToBasket = remember(actionHandler) {
                        { _: Retailer, _: EditableMenuItem, index: Int ->
                            actionHandler(
                                AssistantAction.ConfirmAddItemToBasket(
                                    index
                                )
                            )
                        }
                    },
                    jumpToBottom,
                )
            }

            is UserAssistantResponse.MenuAgentItemAddedToBasketResponse -> {
                // A single added item is wrapped in listOf so it fits the list-based
                // AddToBasketMessage. Three branches share this composable and differ only in
                // where the item list comes from and which ChatStep tags their suggested actions.
                AddToBasketMessage(
                    isLatest,
                    displayMessage,
                    assistantResponse.retailer,
                    listOf(assistantResponse.item),
                    assistantResponse.upsellMessage,
                    assistantResponse.actions,
                    onMenuItemClicked = remember(actionHandler) {
                        { retailer, item ->
                            actionHandler(
                                AssistantAction.MenuItemClicked(
                                    retailer,
                                    item
                                )
                            )
                        }
                    },
                    onSuggestedActionClicked = remember(actionHandler) {
                        {
                            // Suggested actions shown after a menu-agent add-to-basket are tagged
                            // ChatStep.MenuAgent. The instant-order and reorder branches tag
                            // theirs InstantOrderItemUpsell instead.
                            actionHandler(
                                AssistantAction.SuggestedActionClicked(
                                    it,
                                    ChatStep.MenuAgent
                                )
                            )
                        }
                    },
                    onBasketActionClicked = remember(actionHandler) {
                        { actionHandler(AssistantAction.GoToBasket) }
                    },
                    onRetailerClicked = remember(actionHandler) {
                        { retailer -> actionHandler(AssistantAction.RetailerClicked(retailer)) }
                    },
                    jumpToBottom = jumpToBottom
                )
            }

            is UserAssistantResponse.MenuAgentResponse -> {
                // showSuggestions comes from showMenu, the only place that flag is used, while
                // visibility still follows isLatest. A tapped suggestion is sent as
                // SuggestedActionClicked tagged ChatStep.MenuAgent.
                MenuAgentMessage(
                    visible = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    showSuggestions = showMenu,
                    onSuggestionClicked = remember(actionHandler) {
                        { suggestedAction ->
                            actionHandler(
                                AssistantAction.SuggestedActionClicked(
                                    suggestedAction,
                                    ChatStep.MenuAgent
                                )
                            )
                        }
                    },
                    jumpToBottom = jumpToBottom,
                )
            }

            is UserAssistantResponse.InstantOrderItemsResponse -> {
                // Instant-order responses already carry a list of items, so it is passed as given.
                // The basket and retailer callbacks are the same as in the menu-agent
                // add-to-basket branch.
                AddToBasketMessage(
                    isLatest,
                    displayMessage,
                    assistantResponse.retailer,
                    assistantResponse.items,
                    assistantResponse.upsellMessage,
                    assistantResponse.actions,
                    onMenuItemClicked = remember(actionHandler) {
                        { retailer, item ->
                            actionHandler(
                                AssistantAction.MenuItemClicked(
                                    retailer,
                                    item
                                )
                            )
                        }
                    },
                    onSuggestedActionClicked = remember(actionHandler) {
                        {
                            // Upsell suggestions here are tagged InstantOrderItemUpsell, which is
                            // the same tag the reorder branch uses.
                            actionHandler(
                                AssistantAction.SuggestedActionClicked(
                                    it,
                                    ChatStep.InstantOrderItemUpsell
                                )
                            )
                        }
                    },
                    onBasketActionClicked = remember(actionHandler) {
                        { actionHandler(AssistantAction.GoToBasket) }
                    },
                    onRetailerClicked = remember(actionHandler) {
                        { retailer -> actionHandler(AssistantAction.RetailerClicked(retailer)) }
                    },
                    jumpToBottom = jumpToBottom,
                )
            }

            is UserAssistantResponse.AuthenticationRequired -> {
                // loginState is forwarded only to this child, so the login form can show the
                // caller's current SearchState. The username and password the form collects are
                // packed together into one SubmitLoginForm action.
                AssistantLoginMessage(
                    isUserMessage = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    onLoginOptionSelected = remember(actionHandler) {
                        {
                            // A login prompt reports AssistantAction.MenuOpened when
                            // authentication is required. The credentials themselves go separately
                            // through onLogin as SubmitLoginForm.
                            actionHandler(AssistantAction.MenuOpened)
                        }
                    },
                    onLogin = remember(actionHandler) {
                        { username, password ->
                            actionHandler(
                                AssistantAction.SubmitLoginForm(
                                    username,
                                    password
                                )
                            )
                        }
                    },
                    loginState = loginState,
                    jumpToBottom = jumpToBottom,
                )
            }

            is UserAssistantResponse.RecommendationsSearchResponse -> {
                // Recommendation clicks use their own action types, RetailerRecommendationClicked
                // and RecommendedItemClicked, rather than RetailerClicked or ProductClicked. This
                // lets the handler tell recommendation clicks apart from search-result clicks. The
                // message takes no isLatest or jumpToBottom.
                RecommendationsSearchResultMessage(
                    onRetailerClicked = remember(actionHandler) {
                        { retailer, index ->
                            actionHandler(
                                AssistantAction.RetailerRecommendationClicked(
                                    retailer,
                                    index
                                )
                            )
                        }
                    },
                    onProductClicked = remember(actionHandler) {
                        { retailer, item, index ->
                            actionHandler(
                                AssistantAction.RecommendedItemClicked(
                                    retailer,
                                    item,
                                    index
                                )
                            )
                        }
                    },
                    recommendations = assistantResponse.recommendations,
                ) {
                    // The trailing lambda supplies the response text as the message body. It is
                    // styled like the failure bubble.
                    Text(assistantResponse.message, color = JetTheme.colors.textDefault, style = JetTheme.typography.bodyDefault)
                }
            }

            is UserAssistantResponse.UnknownMessage -> {
                // For unkown messages, we show a info tile with a help button
                AssistantInformationBubble(
                    text = stringResource(R.string.assistant_chat_unknown_message_type),
                    iconRes = DrawableIds.ic_pie_alert_info_alert_circle,
                    buttonText = stringResource(R.string.assistant_chat_unknown_message_button_label),
                    onButtonClick = remember(actionHandler) {
                        { actionHandler(AssistantAction.HelpRequested) }
                    },
                )
            }

            is UserAssistantResponse.WelmeNexResponse -> {
                // showTelleNia is fixed to false, so the order cards show no TelleNia. Each pick is sent individually as OrderAgainClicked.
                AssistantWelmeNexMessage(
                    message = assistantResponse.message,
                    items = assistantResponse.items,
                    showTelleNia = false,
                    onOrderAgain = remember(actionHandler) {
                        { item ->
                            actionHandler(AssistantAction.OrderAgainClicked(item))
                        }
                    }
                )
            }

            is UserAssistantResponse.ReorderItemsAddedToBasketResponse -> {
                AddToBasketMessage(
                    isLatest,
                    displayMessage,
                    assistantResponse.retailer,
                    assistantResponse.items,
                    assistantResponse.upsellMessage,
                    assistantResponse.actions,
                    onMenuItemClicked = remember(actionHandler) {
                        { retailer, item ->
                            actionHandler(
                                AssistantAction.MenuItemClicked(
                                    retailer,
                                    item
                                )
                            )
                        }
                    },
                    onSuggestedActionClicked = remember(actionHandler) {
                        {
                            actionHandler(
                                AssistantAction.SuggestedActionClicked(
                                    it,
                                    ChatStep.InstantOrderItemUpsell
                                )
                            )
                        }
                    },
                    onBasketActionClicked = remember(actionHandler) {
                        { actionHandler(AssistantAction.GoToBasket) }
                    },
                    onRetailerClicked = remember(actionHandler) {
                        { retailer -> actionHandler(AssistantAction.RetailerClicked(retailer)) }
                    },
                    jumpToBottom = jumpToBottom,
                )
            }

            is UserAssistantResponse.MessageWithSingleChoiceOption -> {
                // The chosen DisplayAction is wrapped in OptionClicked without changes. Options
                // stay clickable only while this is the latest message.
                AssistantSingleChoiceOptionMessage(
                    isLatest,
                    displayMessage,
                    assistantResponse,
                    onActionClicked = remember(actionHandler) {
                        { action: DisplayAction ->
                            actionHandler(AssistantAction.OptionClicked(action))
                        }
                    },
                    jumpToBottom = jumpToBottom,
                )
            }

            is UserAssistantResponse.HtmlMessageWithSingleChoiceOption -> {
                // The HTML variant's callback also receives a String, which is ignored. Both the
                // plain and the HTML single-choice messages therefore produce the same
                // OptionClicked action for the same DisplayAction.
                AssistantSingleChoiceOptionHtmlMessage(
                    isLatest,
                    displayMessage,
                    assistantResponse,
                    onOptionClicked = remember(actionHandler) {
                        { _: String, action: DisplayAction ->
                            actionHandler(AssistantAction.OptionClicked(action))
                        }
                    },
                    jumpToBottom = jumpToBottom,
                )
            }

            is UserAssistantResponse.OrderListSelection -> {
                // Confirming an order from the list sends the chosen item together with its index
                // in OrderConfirmed. The selector is active only on the latest message.
                AssistantOrderListSelector(
                    isLatest = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    onOrderConfirmed = remember(actionHandler) {
                        { item, index ->
                            actionHandler(
                                AssistantAction.OrderConfirmed(
                                    item,
                                    index
                                )
                            )
                        }
                    },
                    jumpToBottom,
                )
            }

            is UserAssistantResponse.OrderEnquiryResponse -> {
                // A tapped order produces OrderClicked with the order details and its index, in
                // the same item-plus-index form as the other list branches.
                AssistantOrderEnquiryMessage(
                    isLatest = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    onOrderClicked = remember(actionHandler) {
                        { orderDetails, index ->
                            actionHandler(
                                AssistantAction.OrderClicked(
                                    orderDetails,
                                    index
                                )
                            )
                        }
                    },
                    jumpToBottom,
                )
            }

            is UserAssistantResponse.MessageWithItemSelection -> {
                // Selection is allowed only on the latest message. The whole
                // DisplayItemListSelectionData the child builds is passed on as selectionData, so
                // the handler receives every selected item in one action.
                AssistantHelpItemListSelectorMessage(
                    isSelectable = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    onItemsSelected = remember(actionHandler) {
                        { data: DisplayItemListSelectionData ->
                            actionHandler(
                                AssistantAction.ItemsSelected(
                                    selectionData = data
                                )
                            )
                        }
                    },
                    jumpToBottom,
                )
            }

            is UserAssistantResponse.HelpFaqArticle -> {
                // The FAQ link list ends up as HelpLinkClicked with the link's URL.
                HelpFaqArticleMessage(
                    showFeedback = isLatest,
                    assistantMessage = displayMessage,
                    assistantResponse = assistantResponse,
                    onLinkButtonClicked = remember(actionHandler) {
                        { link: DisplayFaqLink ->
                            actionHandler(
                                AssistantAction.HelpLinkClicked(
                                    link.url
                                )
                            )
                        }
                    },
                    jumpToBottom = jumpToBottom,
                    onPositiveCsat = remember(actionHandler) { { actionHandler(AssistantAction.HelpFaqCsatClicked(FeedbackRating.Good)) } },
                    onNegativeCsat = remember(actionHandler) { { actionHandler(AssistantAction.HelpFaqCsatClicked(FeedbackRating.Bad)) } },
                )
            }

            else -> {}
        }
    }
}
