/*
 * Uses the same tag-driven routing as DialogResultHandler, for item-level dialogs: the allergen
 * contact dialog plus the error, postcode, collection-only, collection-now-delivery-later, offline
 * and preorder dialogs. Each callback switches on fragmentTag, logs analytics for most tags and
 * often sends a view-model event; unknown or null tags do nothing. The item the user acted on is
 * not in the payload. It is the ItemActions parcelable stored under item_actions in the dialog's
 * arguments, so the JetDialog must still be registered under its tag when the callback runs.
 * onErrorDialogResult and onDialogConfirmed give one dialog different outcomes: for example,
 * preorder_dialog either retries or becomes a PreOrderItemEvent.
 */
package menu.dialogs

import android.os.Bundle
import com.renvalio.menu.analytics.clickClosedMoreRestaurants
import com.renvalio.menu.analytics.clickDeliveryLaterCollectionNow
import com.renvalio.menu.analytics.clickDeliveryLaterPreOrder
import com.renvalio.menu.analytics.clickMoreRestaurantsCollectionOnly
import com.renvalio.menu.analytics.clickOpeningLaterMoreRestaurants
import com.renvalio.menu.analytics.clickOpeningLaterPreOrder
import com.renvalio.menu.analytics.clickPreOrderCollectionOnly
import com.renvalio.menu.analytics.allergenDialogEvent as contactEvent
import com.renvalio.menu.model.ItemActions
import com.renvalio.widgets.JetDialog
import dialoglistener.DialogResultCallback
import app.analytics2.AnalyticsListener
import app.menu.event.ClearBasketEvent
import events.CollectionNowDeliveryLaterEvent
import events.ItemActionsEvent
import events.PreOrderItemEvent
import app.menu.event.RetryEvent
import app.menu.event.RetryEvent2
import app.menu.viewmodel.MenuViewModel

class ItemDialogResultHandler(
    private val viewModel: MenuViewModel,
    private val fragmentManager: androidx.fragment.app.FragmentManager,
    private val eventLogger: AnalyticsListener,
    private val dialogActions: ItemDialogActions
) : DialogResultCallback {

    /**
     * There is no refreshMenu here because dismissing error_dialog triggers nothing in this
     * handler; only the allergen dialog's contact choices reach the host.
     */
    interface ItemDialogActions {
        fun openUrl(url: String)
        fun callRestaurant(restaurantPhoneNumber: String)
    }

    /**
     * Uses the same lookup as in DialogResultHandler, giving an empty string when the fragment,
     * its arguments or the key is missing.
     */
    private fun readDialogArgument(fragmentTag: String?, key: String): String {
        val d = fragmentManager.findFragmentByTag(fragmentTag) as? JetDialog ?: return ""
        return d.arguments?.getString(key).orEmpty()
    }

    /**
     * Empty when the payload is null or lacks KEY_URL, which selects the phone path below.
     */
    private fun extractUrl(payload: Bundle?): String {
        return payload?.getString("KEY_URL", "").orEmpty()
    }

    override fun onAllergensDialogResult(fragmentTag: String?, payload: Bundle?) {
        // Only the plain allergen dialog is handled. A tapped URL is opened, and otherwise a call
        // is placed only when the dialog holds a phone number. Example: payload URL empty, phone
        // empty and allergen URL set logs withPhone false, withUrl true, click_phone and does
        // nothing else.
        if (fragmentTag == "tag_allergens") {
            val url = extractUrl(payload)
            val phoneNumber = readDialogArgument(fragmentTag, "restaurant_phone_number")
            val allergenUrl = readDialogArgument(fragmentTag, "restaurant_allergen_url")
            if (url.isEmpty()) {
                eventLogger.onEvent(
                    contactEvent(
                        withPhone = phoneNumber.isNotEmpty(),
                        withUrl = allergenUrl.isNotEmpty(),
                        label = "click_phone"
                    )
                )
                if (phoneNumber.isNotEmpty()) {
                    dialogActions.callRestaurant(phoneNumber)
                }
            } else {
                eventLogger.onEvent(
                    contactEvent(
                        withPhone = phoneNumber.isNotEmpty(),
                        withUrl = allergenUrl.isNotEmpty(),
                        label = "click_url"
                    )
                )
                dialogActions.openUrl(url)
            }
        }
    }

    override fun onErrorDialogResult(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "error_dialog" -> {
                // A missing fragment means no retry at all, while a fragment present without
                // refresh_menu_required retries with false.
                val d = fragmentManager.findFragmentByTag("error_dialog") ?: return
                val refreshMenu = d.arguments?.getBoolean("refresh_menu_required") ?: false
                viewModel.handleEvent(RetryEvent(refreshMenu))
            }
            "postcode_not_deliverable_dialog" -> {
                // The result of postcode_not_deliverable_dialog clears the basket, whereas its
                // confirmation in onDialogConfirmed sends RetryEvent2.
                viewModel.handleEvent(ClearBasketEvent)
            }
            "collection_only_dialog" -> {
                eventLogger.onEvent(clickMoreRestaurantsCollectionOnly())
                viewModel.handleEvent(RetryEvent2)
            }
            "collection_now_delivery_later_dialog" -> {
                // This result path logs clickDeliveryLaterPreOrder and sends
                // CollectionNowDeliveryLaterEvent; if the dialog or its item_actions is gone, only
                // the analytics event is sent.
                eventLogger.onEvent(clickDeliveryLaterPreOrder())
                val itemActions = (fragmentManager.findFragmentByTag("collection_now_delivery_later_dialog") as? JetDialog)?.arguments?.getParcelable<ItemActions>(
                    "item_actions"
                )
                if (itemActions != null) viewModel.handleEvent(CollectionNowDeliveryLaterEvent(itemActions))
            }
            "preorder_dialog" -> {
                eventLogger.onEvent(clickOpeningLaterMoreRestaurants())
                viewModel.handleEvent(RetryEvent2)
            }
        }
    }

    override fun onDialogConfirmed(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "collection_only_dialog" -> {
                eventLogger.onEvent(clickPreOrderCollectionOnly())
                // Each item dialog reads its own ItemActions from the JetDialog with the matching
                // tag; the safe cast gives null for any other fragment type, and the view-model
                // event is then skipped.
                val itemActions = (fragmentManager.findFragmentByTag("collection_only_dialog") as? JetDialog)?.arguments?.getParcelable<ItemActions>(
                    "item_actions"
                )
                if (itemActions != null) viewModel.handleEvent(ItemActionsEvent(itemActions))
            }
            "collection_now_delivery_later_dialog" -> {
                eventLogger.onEvent(clickDeliveryLaterCollectionNow())
                val itemActions = (fragmentManager.findFragmentByTag("collection_now_delivery_later_dialog") as? JetDialog)?.arguments?.getParcelable<ItemActions>(
                    "item_actions"
                )
                if (itemActions != null) viewModel.handleEvent(ItemActionsEvent(itemActions))
            }
            "offline_dialog" -> {
                // offline_dialog is handled only on this confirmed path, where it retries through
                // RetryEvent2 instead of acting on an item.
                eventLogger.onEvent(clickClosedMoreRestaurants())
                viewModel.handleEvent(RetryEvent2)
            }
            "preorder_dialog" -> {
                eventLogger.onEvent(clickOpeningLaterPreOrder())
                val itemActions = (fragmentManager.findFragmentByTag("preorder_dialog") as? JetDialog)?.arguments?.getParcelable<ItemActions>(
                    "item_actions"
                )
                // Confirming the preorder dialog passes the item on as PreOrderItemEvent, whereas
                // its result path only logs and retries.
                if (itemActions != null) viewModel.handleEvent(PreOrderItemEvent(itemActions))
            }
            "postcode_not_deliverable_dialog" -> {
                viewModel.handleEvent(RetryEvent2)
            }

        }
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        // Closing the allergen dialog logs click_close with the same phone and URL flags as the
        // contact events; this handler has no reminder dialog and no selection flag.
        if (fragmentTag == "tag_allergens") {
            val phoneNumber = readDialogArgument(fragmentTag, "restaurant_phone_number")
            val allergenUrl = readDialogArgument(fragmentTag, "restaurant_allergen_url")
            eventLogger.onEvent(contactEvent(phoneNumber.isNotEmpty(), allergenUrl.isNotEmpty(), "click_close"))
        }
    }
}
