/*
 * Turns each UI action into a call on the view model, usually a chat message sent through
 * vm.assist, sometimes with structured AssistantArgs. After sending, a coroutine in scope usually
 * scrolls the list to the newest message. Several actions first offer the event to an optional
 * callback in functions and send a text message only when that callback is absent. While the
 * screen state is Waiting, every action except prompt edits is dropped. Quick chips are read from
 * the view model, changed as a set and written back, and analytics go to vm.eventTracker keyed by
 * the session id.
 */
package assistant.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.assistant3.ChatEvent
import app.assistant3.FaqCsatClicked
import app.assistant3.FaqLinkClicked
import app.chat.JetAssistantViewModel
import com.privomex.assistant.model.AssistantArgs
import com.privomex.assistant.model.AssistantArgs.DisplayItemListSelectionData
import com.privomex.assistant.model.AssistantArgs.LanriRaSelected
import com.privomex.assistant.model.AssistantArgs.ModifierGroupApplied
import com.privomex.assistant.model.AssistantArgs.OrderAgainDetails
import com.privomex.assistant.model.AssistantArgs.OrderId
import com.privomex.assistant.model.SelectedModifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lanrira.AssistantState
import menu.summary.describeModifierGroup
import menu.summary.describeOrder
import menu.summary.hasSelectedModifiers

/**
 * A Controller to process [AssistantAction] events from the UI and perform suitable action.
 *
 * @property vm reference to the ViewModel
 * @property scope Coroutine scope to launch suspend code
 * @property listState required to update on how the UI content list has been scrolled by the user
 * @property prompt Current String typed by the user as query
 * @property replyLoadingState State indicating whether reply for query is in process
 * @property functions Other functions to execute responses to user actions
 *
 */
class ChatUiActionHandler(
    private val vm: JetAssistantViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val prompt: MutableState<String>,
    private val replyLoadingState: State<AssistantState>,
    private val functions: ChatUiFunctions
) {

    /**
     * Scrolls to the last message index and asks for the largest possible offset past that item,
     * so the list goes as far down as its content allows.
     */
    private suspend fun scrollToLatest(listState: LazyListState, vm: JetAssistantViewModel) {
        // lastIndex is -1 for an empty message list, so nothing scrolls when there are no
        // messages.
        if (vm.messages.lastIndex > -1) {
            val itemHeight = Int.MAX_VALUE
            listState.scrollToItem(vm.messages.lastIndex, itemHeight)
        }
    }

    /**
     * To perform action buttons send extract data and process push text with action
     */

    fun executeAction(action: AssistantAction) {
        // Only PromptTextChanged gets past this guard while the assistant is waiting, so the user
        // can keep typing but cannot trigger sends, callbacks or tracking.
        if (vm.screenState.value is AssistantState.Waiting && action !is AssistantAction.PromptTextChanged) return

        when (action) {
            is AssistantAction.AddItemToOrderClicked -> {
                // The order description built from the item becomes the user's message; this
                // branch and AddSimpleItemToOrder differ only in that this one scrolls afterwards.
                val msg = action.item.describeOrder()
                vm.assist(msg)
                scope.launch { scrollToLatest(listState, vm) }
            }

            is AssistantAction.AddSimpleItemToOrder -> {
                val msg = action.item.describeOrder()
                vm.assist(msg)
            }


            // Clearing the order sends no message; it only changes the route to the consent
            // screen.
            AssistantAction.ClearOrder -> {
                vm.setRoute(Screen2.ConsentAmendPreferences)
            }

            is AssistantAction.ConfirmAddItemToBasket -> {
                // A quantity of 3 gives "Add 3 to my basket", and a quantity of 1, 0 or below
                // gives "Add it to my basket".
                if (action.quantity > 1) {
                    vm.assist("Add ${action.quantity} to my basket")
                } else {
                    vm.assist("Add it to my basket")
                }
                scope.launch { scrollToLatest(listState, vm) }
            }

            is AssistantAction.CuisineClicked -> {
                // The fallback after ?: runs when onCuisineClicked is null, and also whenever the
                // call itself yields null.
                functions.onCuisineClicked?.invoke(action.cuisine, action.index)
                    ?: kotlin.run {
                        vm.assist("I want ${action.cuisine.title}")
                        scope.launch { scrollToLatest(listState, vm) }
                    }
            }

            is AssistantAction.ItemsSelected -> {
                // Items are joined with "." and no space, so "Pizza" with no sub-items plus
                // "Burger" with sub-items "Cheese" and "Bacon" gives "Pizza.Cheese, Bacon of the
                // Burger".
                val items = action.selectionData.items.joinToString(".") { item ->
                    when {
                        item.subItems.isEmpty() -> item.name
                        else -> {
                            val option = item.subItems.joinToString(", ") { selection ->
                                selection.name
                            }
                            "$option of the ${item.name}"
                        }
                    }
                }

                // The same item list goes along as structured data, so the reply does not depend
                // on parsing the joined text.
                val sacData = DisplayItemListSelectionData(action.selectionData.items)
                vm.assist(items, sacData)
                scope.launch { scrollToLatest(listState, vm) }
            }

            AssistantAction.MenuOpened -> {
                // Opening the menu only calls onLoginOptionSelected; when it is null, nothing
                // happens.
                functions.onLoginOptionSelected?.invoke()
            }

            is AssistantAction.ApplyModifierGroup -> {
                // With at least one selection, every modifier in the group is sent with its
                // current quantity, not only the selected ones.
                if (action.group.hasSelectedModifiers()) {
                    val data = ModifierGroupApplied(
                        modifierGroupId = action.group.id,
                        modifiers = action.group.modifiers.map {
                            SelectedModifier(
                                modifierId = it.id,
                                quantity = it.quantity.value
                            )
                        }
                    )
                    vm.assist(action.group.describeModifierGroup(), data)
                } else {
                    // With nothing selected, only the group id goes along, and the message is the
                    // fixed "No thanks".
                    val data = ModifierGroupApplied(
                        modifierGroupId = action.group.id,
                    )
                    vm.assist("No thanks", data)
                }
            }

            is AssistantAction.LanriRaChanged -> {
                // The choice name is the visible message, while the group and choice ids travel as
                // structured data; no scroll follows.
                vm.assist(
                    action.choice.name,
                    LanriRaSelected(
                        mealPartGroupId = action.group.id,
                        lanriRaId = action.choice.id
                    )
                )
            }

            is AssistantAction.MenuItemClicked -> {
                // No fallback here, so a null onMenuItemClicked makes the click a no-op.
                functions.onMenuItemClicked?.invoke(action.retailer, action.menuItem)
            }

            is AssistantAction.ModifierChanged -> {}

            is AssistantAction.OptionClicked -> {
                // The callback is asked only for actionable actions, and a true result means it
                // handled the action, so no message is sent.
                var actionConsumed = false

                functions.onDisplayActionClicked?.let {
                    if (action.action.isActionable) {
                        actionConsumed = it.invoke(action.action)
                    }
                }
                if (!actionConsumed) {
                    vm.assist(action.action.message, AssistantArgs.ActionId(action.action.id))
                    scope.launch { scrollToLatest(listState, vm) }
                }

                // Tracking runs whether or not the callback consumed the action, but only when
                // event_category is non-blank; missing action, label or value keys become empty
                // strings.
                val eventCategory = action.action.data["event_category"]
                if (!eventCategory.isNullOrBlank()) {
                    vm.eventTracker.track(
                        ChatEvent.HelpSelfServiceActionEvent(
                            vm.sessionId.value,
                            action.action.data["event_category"] ?: "",
                            action.action.data["event_action"] ?: "",
                            action.action.data["event_label"] ?: "",
                            action.action.data["event_value"] ?: ""
                        )
                    )
                }
            }

            is AssistantAction.OrderClicked -> {
                // The same ?: fallback as for cuisines: the order id is sent as text only when
                // onOrderClicked is null or yields null.
                functions.onOrderClicked?.invoke(action.item, action.index) ?: kotlin.run {
                    vm.assist("I want to see order no: ${action.item.id}")
                    scope.launch { scrollToLatest(listState, vm) }
                }
            }

            is AssistantAction.OrderConfirmed -> {
                // The visible text uses friendlyId, while the structured argument carries the raw
                // id.
                val text = "The order id is ${action.item.friendlyId}"
                // The order id is asserted non-null here, so confirming an order without an id throws
                // instead of sending.
                vm.assist(text, OrderId(action.item.id!!))
                // This branch scrolls by a fixed 1000 pixels instead of jumping to the last
                // message.
                scope.launch { listState.scrollBy(1000f) }
            }

            is AssistantAction.ProductClicked -> {
                // A product "Soup" from retailer "Corner" gives Add "Soup" to my basket from
                // Corner restaurant; RecommendedItemClicked builds the same text.
                vm.assist(
                    "Add \"${action.product.name}\" to my basket from ${action.retailer.name} restaurant"
                )
                scope.launch { scrollToLatest(listState, vm) }
            }

            is AssistantAction.RetailerRecommendationClicked -> {
                // The second RetailerClickInfo field gets the rating count as text here, whereas
                // RetailerClicked passes uniqueName in that place.
                functions.onRetailerClicked?.invoke(
                    RetailerClickInfo(
                        action.retailer.id,
                        action.retailer.ratingCount.toString()
                    ), action.index
                ) ?: kotlin.run {
                    // The fallback message is the retailer's cuisine titles joined by ", ".
                    vm.assist(action.retailer.cuisines.joinToString(", ") { it.title })
                    scope.launch { scrollToLatest(listState, vm) }
                }
            }

            is AssistantAction.RecommendedItemClicked -> {
                vm.assist(
                    "Add \"${action.product.name}\" to my basket from ${action.retailer.name} restaurant"
                )
                scope.launch { scrollToLatest(listState, vm) }
            }

            is AssistantAction.PromptTextChanged -> prompt.value = action.text

            is AssistantAction.RetailerClicked -> {
                functions.onRetailerClicked?.invoke(
                    RetailerClickInfo(
                        action.retailer.id,
                        action.retailer.uniqueName
                    ), action.index
                )
                    ?: kotlin.run {
                        vm.assist(action.retailer.name)
                        scope.launch { scrollToLatest(listState, vm) }
                    }
            }

            AssistantAction.Retry -> {
                // Retry hands over to the view model to resend the last user message; no scroll is
                // started here.
                vm.retryLastUserMessage()
            }

            is AssistantAction.SaveUserQuickChip -> {
                // The saved chips are copied into a new mutable set before the new one is added,
                // so whether an equal chip ends up twice depends on QuickChip equality.
                val newSet = vm.getSavedQuickChips().map {
                    it
                }.toMutableSet()
                newSet.add(JetAssistantViewModel.QuickChip(action.chip))
                vm.saveQuickChips(newSet)
                vm.eventTracker.track(ChatEvent.UserAddQuickChip(vm.sessionId.value))
            }

            is AssistantAction.SendMessage -> {
                // This second check uses replyLoadingState rather than vm.screenState; the prompt
                // is cleared only when the message is actually sent, but the scroll runs either
                // way.
                if (replyLoadingState.value !is AssistantState.Waiting) {
                    vm.assist(action.message)
                    prompt.value = ""
                }
                scope.launch { scrollToLatest(listState, vm) }
            }

            is AssistantAction.SubmitLoginForm -> {
                // The credentials go only to onSubmitLoginForm; with no callback nothing is sent,
                // yet the list still scrolls.
                functions.onSubmitLoginForm?.let {
                    it(action.username, action.password)
                }
                scope.launch { scrollToLatest(listState, vm) }
            }

            is AssistantAction.SuggestedActionClicked -> {
                // The title is sent as the message and the prompt cleared, then the chip selection
                // is tracked with its type and title.
                vm.assist(action.suggestedAction.title)
                prompt.value = ""
                scope.launch { scrollToLatest(listState, vm) }
                vm.eventTracker.track(
                    ChatEvent.QuickChipSelected(
                        vm.sessionId.value,
                        action.type,
                        action.suggestedAction.title
                    )
                )
            }

            AssistantAction.HelpRequested -> {
                // HelpRequested only forwards to onGoToPlayStoreClicked and does nothing when it
                // is null.
                functions.onGoToPlayStoreClicked?.invoke()
            }

            is AssistantAction.GoToBasket -> {
                functions.onBasketActionClicked?.invoke()
            }

            is AssistantAction.DeleteUserQuickChip -> {
                // Every saved chip whose text equals action.chip is removed; when none match, the
                // unchanged set is still saved and the deletion still tracked.
                val newSet = vm.getSavedQuickChips().toMutableSet()
                newSet.removeAll { it.text == action.chip }
                vm.saveQuickChips(newSet)
                vm.eventTracker.track(ChatEvent.UserDeleteQuickChip(vm.sessionId.value))
            }

            is AssistantAction.OrderAgainClicked -> {
                // The message names the retailer, while the order id goes along as
                // OrderAgainDetails.
                vm.assist("I want to reorder the ${action.item.retailerName} order", OrderAgainDetails(action.item.orderId))
                scope.launch { scrollToLatest(listState, vm) }
            }

            // actions to help links
            is AssistantAction.HelpLinkClicked -> {
                // The link click is tracked before the callback, so it is recorded even when
                // onHelpLinkClicked is null.
                vm.eventTracker.track(FaqLinkClicked(vm.sessionId.value, action.link))
                functions.onHelpLinkClicked?.invoke(action.link)
            }

            is AssistantAction.HelpFaqCsatClicked -> {
                // As with links, the satisfaction answer is tracked first and then passed to the
                // optional callback.
                vm.eventTracker.track(FaqCsatClicked(vm.sessionId.value, action.userCsat))
                functions.onHelpFaqCsatClicked?.invoke(action.userCsat)
            }
        }
    }


}
