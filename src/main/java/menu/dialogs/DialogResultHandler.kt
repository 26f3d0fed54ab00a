/*
 * Routes dialog results to the menu according to the fragment tag each callback receives. Allergen
 * contact choices become URL opens or phone calls through DialogActions, error and reminder
 * dialogs become view-model events, and most paths also log an analytics event. Dialog data is not
 * passed in directly: it is read back from the arguments Bundle of the fragment still registered
 * under that tag, and a missing fragment or key becomes an empty string or false. The allergen
 * reminder shares state between two callbacks. A choice in onAllergensDialogResult writes
 * dialog_action_selected into that dialog's arguments, and onDialogDismissed reads it to decide
 * whether DismissAllergenEvent is sent, so the flag only counts if the result arrives before the
 * dismissal.
 */
package menu.dialogs

import android.os.Bundle
import com.renvalio.menu.analytics.clickBackToMenuEvent
import com.renvalio.menu.analytics.clickContinueEvent
import com.renvalio.menu.analytics.allergenDialogEvent as contactEvent
import com.renvalio.menu.analytics.allergenDialogEventWithoutUrl as contactEventWithPhone
import com.renvalio.widgets.JetDialog
import dialoglistener.DialogResultCallback
import app.analytics2.AnalyticsListener
import app.menu.event.BasketSyncEvent
import app.menu.event.DismissAllergenEvent
import app.menu.event.RetryEvent
import app.menu.event.RetryEvent2
import app.menu.viewmodel.MenuViewModel

/**
 * Each callback compares fragmentTag with fixed tag strings, and a tag that matches none of them,
 * including null, makes the callback do nothing.
 */
class DialogResultHandler(
    private val viewModel: MenuViewModel,
    private val fragmentManager: androidx.fragment.app.FragmentManager,
    private val eventLogger: AnalyticsListener,
    private val dialogActions: DialogActions
) : DialogResultCallback {

    /**
     * Implemented by the host; in this handler openUrl is only called with a non-empty URL and
     * callRestaurant only with a non-empty phone number.
     */
    interface DialogActions {
        fun openUrl(url: String)
        fun callRestaurant(restaurantPhoneNumber: String)
        fun refreshMenu()
    }

    /**
     * Returns an empty string when no fragment has this tag, the fragment is not a JetDialog, it
     * has no arguments, or the key is absent, so callers test isNotEmpty rather than null.
     */
    private fun readDialogArgument(fragmentTag: String?, key: String): String {
        val d = fragmentManager.findFragmentByTag(fragmentTag) as? JetDialog ?: return ""
        return d.arguments?.getString(key).orEmpty()
    }

    /**
     * The chosen link travels in the result payload under KEY_URL, not in the dialog arguments; a
     * null payload or missing key yields an empty string, which the callers below treat as the
     * phone option.
     */
    private fun extractUrl(payload: Bundle?): String {
        return payload?.getString("KEY_URL", "").orEmpty()
    }

    // Flags the reminder dialog so that its dismissal is not handled as a plain close.
    private fun markActionSelected() {
        // Writes into the live arguments Bundle of the fragment, so onDialogDismissed sees the
        // flag when it reads the same fragment later; if the fragment is gone or has no arguments,
        // nothing is recorded.
        val d = fragmentManager.findFragmentByTag("tag_allergens_reminder") ?: return
        val args = d.arguments
        args?.putBoolean("dialog_action_selected", true)
    }

    override fun onAllergensDialogResult(fragmentTag: String?, payload: Bundle?) {
        // In the reminder, a non-empty URL wins over the phone number; with neither, the tap
        // produces only the analytics event and the flag stays unset, so a later dismissal still
        // sends DismissAllergenEvent.
        if (fragmentTag == "tag_allergens_reminder") {
            val phoneNumber = readDialogArgument(fragmentTag, "restaurant_phone_number")
            eventLogger.onEvent(contactEventWithPhone(true, "click_phone"))
            val url = extractUrl(payload)
            if (url.isEmpty()) {
                if (phoneNumber.isNotEmpty()) {
                    markActionSelected()
                    dialogActions.callRestaurant(phoneNumber)
                }
            } else {
                markActionSelected()
                dialogActions.openUrl(url)
            }
        } else if (fragmentTag == "tag_allergens") {
            val url = extractUrl(payload)
            val phoneNumber = readDialogArgument(fragmentTag, "restaurant_phone_number")
            val allergenUrl = readDialogArgument(fragmentTag, "restaurant_allergen_url")

            if (url.isEmpty()) {
                eventLogger.onEvent(contactEvent(phoneNumber.isNotEmpty(), allergenUrl.isNotEmpty(), "click_phone"))
                if (phoneNumber.isNotEmpty()) {
                    dialogActions.callRestaurant(phoneNumber)
                }
            } else {
                eventLogger.onEvent(contactEvent(phoneNumber.isNotEmpty(), allergenUrl.isNotEmpty(), "click_url"))
                dialogActions.openUrl(url)
            }
        }
    }

    override fun onErrorDialogResult(fragmentTag: String?, payload: Bundle?) {
        // A missing fragment returns without any event, while a fragment without
        // refresh_menu_required retries with false, since Bundle.getBoolean defaults to false.
        if (fragmentTag == "error_dialog") {
            val d = fragmentManager.findFragmentByTag(
                "error_dialog"
            ) ?: return
            val refreshMenu = d.arguments?.getBoolean("refresh_menu_required") ?: false
            viewModel.handleEvent(RetryEvent(refreshMenu))
        }
    }

    /**
     * This callback only logs the back-to-menu event and sends nothing to the view model.
     */
    override fun onMcDonaldsReminderResult(fragmentTag: String?, payload: Bundle?) {
        if (fragmentTag == "tag_mcdonalds_reminder") {
            eventLogger.onEvent(clickBackToMenuEvent())
        }
    }

    /**
     * Confirming the reminder continues by syncing the basket, while confirming
     * postcode_not_deliverable_dialog sends RetryEvent2 without any analytics.
     */
    override fun onDialogConfirmed(fragmentTag: String?, payload: Bundle?) {
        if (fragmentTag == "tag_mcdonalds_reminder") {
            eventLogger.onEvent(clickContinueEvent())
            viewModel.handleEvent(BasketSyncEvent)
        } else if (fragmentTag == "postcode_not_deliverable_dialog") {
            viewModel.handleEvent(RetryEvent2)
        }
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        // On dismissal, error_dialog refreshes the menu directly through DialogActions, and only
        // when refresh_menu_required is true, instead of sending a RetryEvent as the result path
        // does.
        when (fragmentTag) {
            "error_dialog" -> {
                val d = fragmentManager.findFragmentByTag(
                    "error_dialog"
                ) ?: return
                val refreshMenu = d.arguments?.getBoolean("refresh_menu_required") ?: false
                if (refreshMenu) {
                    dialogActions.refreshMenu()
                }
            }
            "tag_allergens" -> {
                val phoneNumber = readDialogArgument(fragmentTag, "restaurant_phone_number")
                val allergenUrl = readDialogArgument(fragmentTag, "restaurant_allergen_url")

                eventLogger.onEvent(contactEvent(phoneNumber.isNotEmpty(), allergenUrl.isNotEmpty(), "click_close"))
            }
            "tag_allergens_reminder" -> {
                val d = fragmentManager.findFragmentByTag(
                    "tag_allergens_reminder"
                ) ?: return
                // This is false when no action was chosen, so dismissing the reminder without
                // acting sends DismissAllergenEvent, while a dismissal after markActionSelected
                // sends nothing.
                val selected = d.arguments?.getBoolean("dialog_action_selected") ?: false
                if (!selected) {
                    viewModel.handleEvent(DismissAllergenEvent)
                }
            }
        }
    }
}
