/*
 * Defines the closed set of user actions the assistant UI can raise. Each action carries only the
 * data that the action needs. Actions without data are singleton objects, and the rest are data
 * classes compared by value. Because the class is sealed, a `when` over an `AssistantAction` can
 * cover every case without an `else` branch.
 */
package assistant.ui

import com.privomex.assistant.sdk.clients.assistant.model.Cuisine
import com.privomex.assistant.model.DisplayAction
import com.privomex.assistant.model.OrderDetails
import com.privomex.assistant.model.ProductSearchItemResult
import com.privomex.assistant.model.RecommendedItem
import com.privomex.assistant.model.Retailer
import com.privomex.assistant.model.RetailerRecommendation
import com.privomex.assistant.model.SuggestedAction
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.model.garleren.DisplayItemListSelectionData
import com.privomex.assistant.model.display.DisplayMenuItem
import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMealPartGroup
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup
import feedback.ChatStep
import feedback.FeedbackRating

/**
 * Subclasses of a sealed class must be declared in the same module and package, so adding an
 * action means updating every exhaustive `when` that matches on it.
 */
sealed class AssistantAction {

    data class SendMessage(val message: String) : AssistantAction()
    data class PromptTextChanged(val text: String) : AssistantAction()

    data class OptionClicked(val action: DisplayAction) : AssistantAction()
    data class SuggestedActionClicked(val suggestedAction: SuggestedAction, val type: ChatStep) : AssistantAction()
    /**
     * Payload-free actions are singletons, so every `Retry` is the same instance and can be
     * matched with `is` or `==`.
     */
    object Retry : AssistantAction()
    object HelpRequested : AssistantAction()

    data class CuisineClicked(val cuisine: Cuisine, val index: Int) : AssistantAction()
    /**
     * Callers may omit `index` here, and it then becomes -1. The other clicked actions that take
     * an index require it.
     */
    data class RetailerClicked(val retailer: Retailer, val index: Int = -1) : AssistantAction()
    data class RetailerRecommendationClicked(val retailer: RetailerRecommendation, val index: Int) : AssistantAction()
    data class MenuItemClicked(val retailer: Retailer, val menuItem: DisplayMenuItem) : AssistantAction()
    data class ProductClicked(val retailer: Retailer, val product: ProductSearchItemResult, val index: Int) : AssistantAction()
    data class RecommendedItemClicked(val retailer: RetailerRecommendation, val product: RecommendedItem, val index: Int) : AssistantAction()
    data class AddItemToOrderClicked(val item: EditableMenuItem) : AssistantAction()
    object MenuOpened : AssistantAction()
    data class AddSimpleItemToOrder(val item: EditableMenuItem) : AssistantAction()
    /**
     * Carries both the group and the chosen modifier, so a handler can act on the pair without
     * looking up the group.
     */
    data class ModifierChanged(val modifierGroup: EditableMenuItemModifierGroup, val modifier: EditableMenuItemModifier) : AssistantAction()
    data class ApplyModifierGroup(val group: EditableMenuItemModifierGroup) : AssistantAction()
    data class LanriRaChanged(val group: EditableMealPartGroup, val choice: EditableLanriRa) : AssistantAction()
    data class ConfirmAddItemToBasket(val quantity: Int) : AssistantAction()
    object ClearOrder : AssistantAction()
    /**
     * Unlike the plain objects above, a `data object` has a `toString` of just `GoToBasket`.
     * Equality behaves the same for both.
     */
    data object GoToBasket : AssistantAction()
    data class OrderClicked(val item: OrderDetails, val index: Int) : AssistantAction()
    /**
     * Has the same fields as `OrderClicked`, so a handler can tell the two apart only by their
     * type.
     */
    data class OrderConfirmed(val item: OrderDetails, val index: Int) : AssistantAction()
    data class OrderAgainClicked(val item: UserAssistantResponse.ReorderOrderDetails) : AssistantAction()
    data class SubmitLoginForm(val username: String, val password: String) : AssistantAction()
    data class HelpLinkClicked(val link: String) : AssistantAction()
    data class HelpFaqCsatClicked(val userCsat: FeedbackRating) : AssistantAction()
    data class ItemsSelected(val selectionData: DisplayItemListSelectionData) : AssistantAction()
    data class SaveUserQuickChip(val chip: String): AssistantAction()
    data class DeleteUserQuickChip(val chip: String): AssistantAction()
}
