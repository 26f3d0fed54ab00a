/*
 * Builds and shows the menu screen's modal dialogs: allergen and allergy information, preorder and
 * collection prompts, delivery fees, offline, unavailable-item, location and basket error dialogs.
 * Each public show method resolves its text from string resources through the held Context, packs
 * it with JetDialog.createArguments into a Bundle, creates the dialog, sets the caller's fragment
 * as target with request code 0 and shows it under a fixed tag. Several methods first look that
 * tag up in the FragmentManager so a second call while the dialog exists does nothing. The three
 * inner classes exist only to choose which resource string fits a given brand, service type or
 * location.
 */
package app.basket.presentation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.basket.BasketDisplayable
import app.basket.ChainBrand
import app.basket.DisplayItem2
import app.basket.DisplaySchedule
import app.basket.EditBasket
import app.basket.EditBasketDoesNotDeliverToLocation
import app.basket.EditBasketMaxSizeReached
import app.basket.EditBasketNoInternet
import app.basket.RestaurantChain
import app.basket.MenuKind
import app.basket.RetryFailure
import app.basket2.SwitchServiceType
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.format.MoneyFormatter
import app.menu.event.GoToAllergenScreenEvent
import app.resources13.LayoutIds
import app.resources13.StringResourceIds
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.model.ItemActions
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog
import com.renvalio.widgets.JetDialog
import config.CountryCode
import java.time.format.TextStyle
import java.util.Locale

/**
 * The FragmentManager is nullable; every show method checks it and silently shows nothing when it
 * is null, so a caller without a manager gets no dialog and no error.
 */
class MenuDialogs(private val context: Context, private val fragmentManager: FragmentManager?) {

    companion object

    /**
     * Chooses between the "no minimum order" text and the text that embeds the formatted minimum,
     * e.g. a minimumOrderValue of 0.0 gives the no-minimum string, while 10.0 is formatted through
     * formatTruncated and inserted into the minimum-order template.
     */
    private fun buildDeliveryFeeMessage(moneyFormatter: MoneyFormatter, deliveryFees: DisplayDeliveryFees): String {
        // Formatting runs before the zero check, so it happens even when its result is not used.
        val minimumAsCurrency = moneyFormatter.formatTruncated(deliveryFees.minimumOrderValue, true, true)

        // Exact double equality, so only a value of exactly 0.0 selects the no-minimum text; any
        // other value, including a tiny non-zero one, selects the formatted template.
        return if (deliveryFees.minimumOrderValue == 0.0) {
            context.getString(StringResourceIds.delivery_fees_info_dialog_no_minimum_order)
        } else {
            context.getString(StringResourceIds.delivery_fees_info_dialog_minimum_order_value, minimumAsCurrency)
        }
    }

    /**
     * Called only from showLocationError. Unlike most show methods here it does not look for an
     * existing dialog by tag, so repeated calls can stack several copies.
     */
    private fun showNonDeliverableLocationDialog(
        targetFragment: Fragment?,
        location: String,
        availableServiceTypes: List<SwitchServiceType>
    ) {
        // The same message is logged through logDialogError for any non-null target in most show
        // methods here; nothing in this class checks which interfaces the target implements.
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val messageBuilder = LocationMessageBuilder()
        val message = messageBuilder.buildNonDeliverableLocationBody(location)
        // The tertiary button is offered only when collection is among the available service
        // types, e.g. [DELIVERY, COLLECTION] yields the tertiary CTA while [DELIVERY] passes null
        // and the dialog gets no tertiary button.
        val containsCollection = availableServiceTypes.contains(SwitchServiceType.COLLECTION)

        if (fragmentManager != null) {
            val dialog = JetDialog.newInstance(
                JetDialog.createArguments(
                    title = context.getString(StringResourceIds.non_deliverable_location_dialog_title),
                    body = message,
                    primaryCta = context.getString(StringResourceIds.non_deliverable_location_dialog_cta_primary),
                    tertiaryCta = if (containsCollection) {
                        context.getString(StringResourceIds.non_deliverable_location_dialog_cta_tertiary)
                    } else null
                )
            )
            // Request code 0 is used for every dialog in this class, so a target fragment tells
            // dialogs apart by tag or arguments rather than by request code.
            dialog.setTargetFragment(targetFragment, 0)
            dialog.show(fragmentManager, "postcode_not_deliverable_dialog")
        }
    }

    /**
     * Shows the brand-specific allergen and nutrition dialog; reminder only changes the tag it is
     * shown under.
     */
    fun showAllergenDialog(
        crashLogger: CrashLogger,
        type: RestaurantChain,
        allergenUrl: String,
        targetFragment: Fragment?,
        countryCode: CountryCode,
        reminder: Boolean = false
    ) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        // Everything after this point needs a manager, but the log call above still runs when none
        // is present.
        val manager = fragmentManager ?: return

        val labels = AllergenLabels()
        val allergenLinkText = labels.getAllergenLinkText(type)
        val nutritionLinkText = labels.getNutritionLinkText(type)
        val allergenBodyText = labels.getAllergenBodyText(type)

        // The body uses <br> markup for line breaks, and the allergen link label appears in the
        // body only when an allergen URL exists. Example: with an empty allergenUrl the body is
        // the body text, two breaks and the nutrition label; with a URL it is body text, breaks,
        // allergen label, breaks, nutrition label.
        val body = buildString {
            append(allergenBodyText)
            if (allergenUrl.isNotEmpty()) {
                append("<br><br>")
                append(allergenLinkText)
            }
            append("<br><br>")
            append(nutritionLinkText)
        }

        val nutritionUrl = labels.getNutritionUrl(type, countryCode)
        // The reminder and the regular dialog use different tags, and neither is checked with
        // findFragmentByTag before showing.
        val tag = if (reminder) "tag_allergens_reminder" else "tag_allergens"
        val title = context.getString(StringResourceIds.allergen_and_nutrition_dialog_title)
        // Labels and URLs are parallel lists matched by index, so both must keep the same order
        // and length; the allergen label and URL are passed even when the URL is empty and the
        // label is absent from the body.
        val urlLabelPairs = arrayListOf(allergenLinkText, nutritionLinkText)
        val urls = arrayListOf(allergenUrl, nutritionUrl)
        val closeText = context.getString(StringResourceIds.allergy_dialog_close)

        val jetDialogBundle = JetDialog.createArguments(
            title = title,
            body = body,
            primaryCta = closeText,
            linkInDescriptionCta = urlLabelPairs,
            linkUrlInDescriptionCta = urls
        )
        val jetDialog = JetDialog.newInstanceWithCrashLogger(jetDialogBundle, crashLogger)

        jetDialog.setTargetFragment(targetFragment, 0)
        jetDialog.show(manager, tag)
    }

    /**
     * Builds the allergy dialog for a restaurant from the event's brand, service type, phone
     * number and allergen URL, always under the "tag_allergens" tag.
     */
    fun showAllergyDialog(
        crashLogger: CrashLogger,
        event: GoToAllergenScreenEvent,
        targetFragment: Fragment?
    ) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val manager = fragmentManager ?: return

        val allergyMessageBuilder = AllergyMessageBuilder()
        val restaurantAllergenLink = allergyMessageBuilder.getAllergyLinkText(event.type)
        val body = allergyMessageBuilder.buildAllergyBody(event, restaurantAllergenLink)
        val title = context.getString(StringResourceIds.allergy_dialog_title)

        // The phone number is paired with an empty URL at index 0, while the allergen link label
        // is paired with the event's allergen URL at index 1; both lists must keep this index
        // alignment.
        val urlLabelPairs = arrayListOf(event.phoneNumber, restaurantAllergenLink)
        val urls = arrayListOf("", event.allergenUrl)
        val closeText = context.getString(StringResourceIds.allergy_dialog_close)

        val jetDialogBundle = JetDialog.createArguments(
            title = title,
            body = body,
            primaryCta = closeText,
            linkInDescriptionCta = urlLabelPairs,
            linkUrlInDescriptionCta = urls
        )
        // Pass the restaurant data along with the dialog arguments.
        jetDialogBundle.putString("restaurant_phone_number", event.phoneNumber)
        // These extra keys are written into the same Bundle that createArguments returned, before
        // the dialog is created, so they travel with the dialog's arguments.
        jetDialogBundle.putString("restaurant_allergen_url", event.allergenUrl)
        val jetDialog = JetDialog.newInstanceWithCrashLogger(jetDialogBundle, crashLogger)
        jetDialog.setTargetFragment(targetFragment, 0)
        jetDialog.show(manager, "tag_allergens")
    }

    /**
     * Same layout as showAllergyDialog, but the caller passes the fields directly and the body is
     * built by buildReminderBody, which for the default brand adds a reminder opening sentence.
     */
    fun showAllergyReminderDialog(
        crashLogger: CrashLogger,
        restaurantPhoneNumber: String,
        allergenUrl: String,
        allergensType: ChainBrand,
        serviceType: SwitchServiceType,
        targetFragment: Fragment?
    ) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val manager = fragmentManager ?: return

        val allergyMessageBuilder = AllergyMessageBuilder()
        val restaurantAllergenLink = allergyMessageBuilder.getAllergyLinkText(allergensType)
        val body = allergyMessageBuilder.buildReminderBody(
            restaurantPhoneNumber,
            allergenUrl,
            allergensType,
            serviceType,
            restaurantAllergenLink
        )
        val title = context.getString(StringResourceIds.allergy_dialog_title)
        // Index-aligned with urls below: the phone number maps to an empty URL, the allergen link
        // label to allergenUrl.
        val urlLabelPairs = arrayListOf(restaurantPhoneNumber, restaurantAllergenLink)
        val urls = arrayListOf("", allergenUrl)
        val closeText = context.getString(StringResourceIds.allergy_dialog_close)

        val jetDialogBundle = JetDialog.createArguments(
            title = title,
            body = body,
            primaryCta = closeText,
            linkInDescriptionCta = urlLabelPairs,
            linkUrlInDescriptionCta = urls
        )
        // Pass the restaurant data along with the dialog arguments.
        jetDialogBundle.putString("restaurant_phone_number", restaurantPhoneNumber)
        jetDialogBundle.putString("restaurant_allergen_url", allergenUrl)
        val jetDialog = JetDialog.newInstanceWithCrashLogger(jetDialogBundle, crashLogger)

        jetDialog.setTargetFragment(targetFragment, 0)
        // Shown under "tag_allergens_reminder", which is also the reminder tag used by
        // showAllergenDialog.
        jetDialog.show(manager, "tag_allergens_reminder")
    }

    /**
     * Offers collection now or delivery later, with fromTime inserted into the delivery same-day
     * heading.
     */
    fun showCollectionNowDeliveryLaterDialog(
        itemActions: ItemActions,
        fromTime: String,
        targetFragment: Fragment?
    ) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val manager = fragmentManager ?: return

        // Only one copy is shown: if a fragment with this tag already exists, the call does
        // nothing, so item actions from a second call are dropped.
        val fragment = manager.findFragmentByTag("collection_now_delivery_later_dialog")
        if (fragment == null) {
            val collectionNowDeliveryLaterDialog = JetDialog.newInstance(
                JetDialog.createArguments(
                    title = context.getString(
                        StringResourceIds.preorder_delivery_same_day_dialog_heading,
                        fromTime
                    ),
                    body = context.getString(StringResourceIds.preorder_collection_now_delivery_later_dialog_body),
                    primaryCta = context.getString(StringResourceIds.preorder_collection_now_delivery_later_dialog_button_1),
                    tertiaryCta = context.getString(StringResourceIds.preorder_collection_now_delivery_later_dialog_button_2)
                )
            )
            collectionNowDeliveryLaterDialog.setTargetFragment(targetFragment, 0)
            // The item actions are added to the dialog's arguments after creation, so they only
            // arrive if newInstance set a non-null arguments Bundle; otherwise the safe call skips
            // the put silently.
            collectionNowDeliveryLaterDialog.arguments?.putParcelable("item_actions", itemActions)
            collectionNowDeliveryLaterDialog.show(manager, "collection_now_delivery_later_dialog")
        }
    }

    /**
     * Shows a DeliveryFeeInfoDialog with a custom layout, passing the fee data as a Parcelable so
     * that dialog can fill the layout.
     */
    fun showDeliveryFeesDialog(
        targetFragment: Fragment?,
        displayDeliveryFees: DisplayDeliveryFees,
        moneyFormatter: MoneyFormatter
    ) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        // The message is built even when there is no manager; only the show step depends on one.
        val message = buildDeliveryFeeMessage(moneyFormatter, displayDeliveryFees)

        val manager = fragmentManager
        if (manager != null) {
            val jetDialogBundle = JetDialog.createArguments(
                title = context.getString(StringResourceIds.delivery_fees_info_dialog_title),
                body = message,
                primaryCta = context.getString(StringResourceIds.delivery_fees_info_dialog_close),
                customViewLayout = LayoutIds.layout_delivery_fees_info_view
            )

            // Unlike the item_actions dialogs, the Parcelable goes into the Bundle before
            // newInstance, so it is present whatever the dialog does with its arguments.
            jetDialogBundle.putParcelable("delivery_fees", displayDeliveryFees)
            val jetDialog = DeliveryFeeInfoDialog.newInstance(jetDialogBundle)

            jetDialog.setTargetFragment(targetFragment, 0)
            jetDialog.show(manager, "delivery_fees_info_dialog")
        }
    }

    /**
     * Only EditBasketDoesNotDeliverToLocation produces a dialog; every other DisplayItem2 is only
     * logged as a warning.
     */
    fun showLocationError(
        locationError: DisplayItem2,
        targetFragment: Fragment?
    ) {
        when (locationError) {
            is EditBasketDoesNotDeliverToLocation -> {
                // Forwards the location text and the service types the restaurant still offers,
                // which decide the body text and whether the collection button appears.
                showNonDeliverableLocationDialog(targetFragment, locationError.location, locationError.serviceTypesAvailable)
            }

            else -> DebugLogger.logWarn(null, "Unhandled location error $locationError")
        }
    }

    /**
     * Proceed and go-back buttons are primary and secondary CTAs with a custom contamination
     * layout; unlike its neighbours this method neither logs about the target nor checks for an
     * existing dialog by tag.
     */
    fun showMcDonaldsReminderDialog(crashLogger: CrashLogger, targetFragment: Fragment?) {
        val manager = fragmentManager ?: return

        val jetDialog = JetDialog.newInstanceWithCrashLogger(
            JetDialog.createArguments(
                title = context.getString(StringResourceIds.mcdonalds_reminder_no_deliveries_title),
                body = context.getString(StringResourceIds.mcdonalds_reminder_no_deliveries_body),
                customViewLayout = LayoutIds.view_mcdonalds_reminder_contamination,
                primaryCta = context.getString(StringResourceIds.mcdonalds_reminder_button_proceed_to_checkout),
                secondaryCta = context.getString(StringResourceIds.mcdonalds_reminder_button_go_back)
            ),
            crashLogger
        )
        jetDialog.setTargetFragment(targetFragment, 0)
        jetDialog.show(manager, "tag_mcdonalds_reminder")
    }

    fun showOfflineDialog(targetFragment: Fragment?) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val manager = fragmentManager ?: return

        // Guards against stacking: a second offline dialog is not shown while one tagged
        // "offline_dialog" exists.
        val fragment = manager.findFragmentByTag("offline_dialog")
        if (fragment == null) {
            val offlineDialog = JetDialog.newInstance(
                JetDialog.createArguments(
                    title = context.getString(StringResourceIds.temp_offline_dialog_heading),
                    body = context.getString(StringResourceIds.temp_offline_dialog_body),
                    primaryCta = context.getString(StringResourceIds.more_places_nearby_dialog_button)
                )
            )
            offlineDialog.setTargetFragment(targetFragment, 0)
            offlineDialog.show(manager, "offline_dialog")
        }
    }

    /**
     * Same pattern as showCollectionNowDeliveryLaterDialog, with collection-only texts and its own
     * tag, so both dialogs can be shown at once.
     */
    fun showCollectionOnlyDialog(
        itemActions: ItemActions,
        targetFragment: Fragment?
    ) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val manager = fragmentManager ?: return

        val fragment = manager.findFragmentByTag("collection_only_dialog")
        if (fragment == null) {
            val collectionNowDeliveryLaterDialog = JetDialog.newInstance(
                JetDialog.createArguments(
                    title = context.getString(StringResourceIds.collection_only),
                    body = context.getString(StringResourceIds.open_for_collection_only_dialog_body),
                    primaryCta = context.getString(StringResourceIds.open_for_collection_only_dialog_button_1),
                    tertiaryCta = context.getString(StringResourceIds.open_for_collection_only_dialog_button_2)
                )
            )
            collectionNowDeliveryLaterDialog.setTargetFragment(targetFragment, 0)
            // Arguments added after creation, as in the other item_actions dialogs.
            collectionNowDeliveryLaterDialog.arguments?.putParcelable("item_actions", itemActions)
            collectionNowDeliveryLaterDialog.show(manager, "collection_only_dialog")
        }
    }

    /**
     * Picks title, body and button texts from the schedule and flags, then shows the preorder
     * dialog once per tag.
     */
    fun showPreorderDialog(
        itemActions: ItemActions,
        schedule: DisplaySchedule,
        isCollectionOnly: Boolean,
        isOpenForCollectionPreorder: Boolean,
        serviceType: SwitchServiceType,
        targetFragment: Fragment?
    ) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val manager = fragmentManager ?: return

        val fragment = manager.findFragmentByTag("preorder_dialog")
        if (fragment == null) {
            // Checks run in order, so collection-only wins on a same-day schedule. Example: same
            // day, not collection-only, serviceType DELIVERY gives the delivery same-day heading
            // with fromTime; same day and collection-only gives the plain collection-only title
            // regardless of serviceType.
            val title = when {
                schedule.isSameDay && isCollectionOnly -> {
                    context.getString(StringResourceIds.collection_only)
                }
                schedule.isSameDay -> {
                    when (serviceType) {
                        SwitchServiceType.COLLECTION -> context.getString(
                            StringResourceIds.preorder_collection_same_day_dialog_heading,
                            schedule.fromTime
                        )
                        SwitchServiceType.DELIVERY -> context.getString(
                            StringResourceIds.preorder_delivery_same_day_dialog_heading,
                            schedule.fromTime
                        )
                        // Dine-in on a same-day schedule yields an empty title string rather than
                        // null.
                        SwitchServiceType.DINE_IN -> ""
                    }
                }
                else -> context.getString(
                    StringResourceIds.preorder_another_day_dialog_heading,
                    schedule.fromDay.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    schedule.fromTime
                )
            }

            // isCollectionOnly takes precedence over isOpenForCollectionPreorder; when both are
            // false the delivery-only body is used. The body ignores isSameDay and serviceType.
            val body = when {
                isCollectionOnly -> {
                    context.getString(StringResourceIds.preorder_collection_only_dialog_body, schedule.fromTime)
                }
                isOpenForCollectionPreorder -> {
                    context.getString(StringResourceIds.preorder_dialog_body)
                }
                else -> {
                    context.getString(StringResourceIds.preorder_delivery_only_dialog_body)
                }
            }

            // Only collection-only changes the primary button text; the tertiary button always
            // uses the "more places nearby" text.
            val positiveButtonText = when {
                isCollectionOnly -> {
                    context.getString(StringResourceIds.preorder_collection_only_dialog_button_1)
                }
                else -> {
                    context.getString(StringResourceIds.preorder_dialog_button_1)
                }
            }

            val preorderDialog = JetDialog.newInstance(
                JetDialog.createArguments(
                    title = title,
                    body = body,
                    primaryCta = positiveButtonText,
                    tertiaryCta = context.getString(StringResourceIds.more_places_nearby_dialog_button)
                )
            )
            preorderDialog.setTargetFragment(targetFragment, 0)
            preorderDialog.arguments?.putParcelable("item_actions", itemActions)
            preorderDialog.show(manager, "preorder_dialog")
        }
    }

    /**
     * Maps each basket error type to a title, body and button labels, and shows one dialog tagged
     * "error_dialog"; a call while that dialog exists does nothing.
     */
    fun showErrorDialog(
        displayError: BasketDisplayable,
        targetFragment: Fragment?
    ) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val manager = fragmentManager ?: return

        val fragment = manager.findFragmentByTag("error_dialog")
        if (fragment == null) {
            val isConnectionFailure = displayError is RetryFailure.ConnectionFailure
            val isHttpFailure = displayError is RetryFailure.HttpFailure

            // Used as an expression with no else branch, so these branches must cover every
            // subtype of BasketDisplayable or the code does not compile; adding a subtype requires
            // a branch here and in the next two whens.
            val title = when (displayError) {
                is RetryFailure.HttpFailure, is RetryFailure.UnknownFailure -> {
                    context.getString(StringResourceIds.generic_error_dialog_title)
                }
                is RetryFailure.ConnectionFailure, is EditBasketNoInternet -> {
                    context.getString(StringResourceIds.connection_error_dialog_title)
                }
                is EditBasket -> context.getString(StringResourceIds.edit_basket_error_dialog_title)
                is EditBasketMaxSizeReached -> context.getString(StringResourceIds.edit_basket_max_quantity_error_dialog_title)
                is RetryFailure.RefreshRequiredFailure -> context.getString(StringResourceIds.edit_basket_menu_refresh_required_dialog_title)
            }

            val body = when (displayError) {
                is RetryFailure.HttpFailure, is RetryFailure.UnknownFailure -> {
                    context.getString(StringResourceIds.generic_error_dialog_body)
                }
                is RetryFailure.ConnectionFailure, is EditBasketNoInternet -> {
                    context.getString(StringResourceIds.connection_error_dialog_body)
                }
                is EditBasket -> context.getString(StringResourceIds.edit_basket_error_dialog_body)
                is EditBasketMaxSizeReached -> context.getString(StringResourceIds.edit_basket_max_quantity_error_dialog_body)
                is RetryFailure.RefreshRequiredFailure -> context.getString(StringResourceIds.edit_basket_menu_refresh_required_dialog_body)
            }

            // ConnectionFailure shares the generic action label with HTTP and unknown failures,
            // while both edit-basket errors and the no-internet error get no label here.
            val primaryButtonLabel = when (displayError) {
                is RetryFailure.HttpFailure, is RetryFailure.UnknownFailure -> {
                    context.getString(StringResourceIds.generic_error_dialog_action)
                }
                is RetryFailure.ConnectionFailure -> {
                    context.getString(StringResourceIds.generic_error_dialog_action)
                }
                is EditBasket, is EditBasketNoInternet -> null
                is EditBasketMaxSizeReached -> null
                is RetryFailure.RefreshRequiredFailure -> context.getString(StringResourceIds.edit_basket_menu_refresh_required_dialog_action)
            }

            // Written as a condition list with an else, so unlike the whens above it compiles
            // without covering every type and returns null for any type not named.
            val secondaryButtonLabel = when {
                isHttpFailure || displayError is RetryFailure.UnknownFailure -> null
                isConnectionFailure -> null
                displayError is EditBasketMaxSizeReached -> context.getString(StringResourceIds.edit_basket_error_dialog_action)
                displayError is EditBasketNoInternet -> context.getString(StringResourceIds.edit_basket_error_dialog_action)
                displayError is EditBasket -> context.getString(StringResourceIds.edit_basket_error_dialog_action)
                else -> null
            }

            val refreshRequired = displayError is RetryFailure.RefreshRequiredFailure
            // The local named secondaryButtonLabel fills the primary CTA and primaryButtonLabel
            // fills the tertiary CTA. Example: EditBasketNoInternet gets the connection title and
            // body, the edit-basket action as primary and no tertiary; ConnectionFailure gets no
            // primary and the generic action as tertiary; RefreshRequiredFailure gets no primary
            // and the refresh action as tertiary.
            val errorDialog = JetDialog.newInstance(
                JetDialog.createArguments(
                    title = title,
                    body = body,
                    primaryCta = secondaryButtonLabel,
                    tertiaryCta = primaryButtonLabel
                )
            )
            errorDialog.setTargetFragment(targetFragment, 0)
            // The flag is true only for RefreshRequiredFailure and tells the receiving side
            // whether the menu must be refreshed.
            errorDialog.arguments?.putBoolean("refresh_menu_required", refreshRequired)
            errorDialog.show(manager, "error_dialog")
        }
    }

    /** The menu changed under the user: the refresh-required error, whose dismissal reloads the menu. */
    fun showReloadMenuDialog(crashLogger: CrashLogger, targetFragment: Fragment?) {
        // Goes through showErrorDialog, so it shares the "error_dialog" tag check and shows
        // nothing if an error dialog is already present.
        showErrorDialog(RetryFailure.RefreshRequiredFailure(MenuKind.MENU), targetFragment)
    }

    fun showUnavailableItemsDialog(targetFragment: Fragment?) {
        if (targetFragment != null) {
            targetFragment.logDialogError("TargetFragment needs to implement JetDialogCallbacks for callbacks to work")
        }

        val manager = fragmentManager ?: return

        // One unavailable-items dialog at a time, deduplicated by its tag.
        val fragment = manager.findFragmentByTag("tag_unavailable_items")
        if (fragment == null) {
            val unavailableItemsDialog = JetDialog.newInstance(
                JetDialog.createArguments(
                    title = context.getString(StringResourceIds.unavailable_items_title),
                    body = context.getString(StringResourceIds.unavailable_items_body),
                    primaryCta = context.getString(StringResourceIds.unavailable_items_ok)
                )
            )
            unavailableItemsDialog.setTargetFragment(targetFragment, 0)
            unavailableItemsDialog.show(manager, "tag_unavailable_items")
        }
    }

    /**
     * Inner so that its builders can read the outer Context; it selects the allergy body text from
     * the chain brand, the service type and which of phone number and URL are present.
     */
    inner class AllergyMessageBuilder {

        private fun buildUrlOnlyBody(restaurantAllergenLink: String): String {
            return context.getString(StringResourceIds.allergy_dialog_body_with_url_only, restaurantAllergenLink)
        }

        /**
         * Dine-in ignores the phone number and depends only on the URL; every other service type
         * uses the phone-and-URL matrix.
         */
        private fun buildServiceTypeBody(
            restaurantPhoneNumber: String,
            restaurantAllergenUrl: String,
            serviceType: SwitchServiceType,
            restaurantAllergenLink: String
        ): String {
            return when (serviceType) {
                SwitchServiceType.DINE_IN -> buildDineInBody(restaurantAllergenUrl, restaurantAllergenLink)
                else -> buildPhoneAndUrlBody(restaurantPhoneNumber, restaurantAllergenUrl, restaurantAllergenLink)
            }
        }

        /**
         * Exactly one of four templates is chosen, then a space and the closing sentence are
         * appended. Example: non-empty number and empty URL gives number-only; empty number and
         * non-empty URL gives URL-only; both present gives number-and-URL; both empty falls
         * through to the no-number-or-URL text.
         */
        private fun buildPhoneAndUrlBody(
            phoneNumber: String,
            restaurantAllergenUrl: String,
            restaurantAllergenLink: String
        ): String {
            // The helper checks are mutually exclusive, so their order changes nothing; the final
            // else covers the case where both are empty.
            return (if (hasNumberOnly(phoneNumber, restaurantAllergenUrl)) {
                buildNumberOnlyBody(phoneNumber)
            } else if (hasUrlOnly(phoneNumber, restaurantAllergenUrl)) {
                buildUrlOnlyBody(restaurantAllergenLink)
            } else if (hasNumberAndUrl(phoneNumber, restaurantAllergenUrl)) {
                buildNumberAndUrlBody(phoneNumber, restaurantAllergenLink)
            } else {
                buildNoNumberOrUrlBody()
            }) + " ${context.getString(StringResourceIds.allergy_dialog_body_end)}"
        }

        /**
         * Uses isNotBlank, so a URL of only spaces counts as absent here, while the phone-and-URL
         * path uses isEmpty and would treat the same URL as present.
         */
        private fun buildDineInBody(url: String, link: String): String {
            return (if (url.isNotBlank()) {
                buildDineInWithUrl(link)
            } else {
                buildDineInWithNoUrl()
            }) + " ${context.getString(StringResourceIds.allergy_dialog_body_end)}"
        }

        private fun buildDineInWithUrl(restaurantAllergenLink: String): String {
            return context.getString(StringResourceIds.allergy_dialog_body_dine_in_with_url, restaurantAllergenLink)
        }

        private fun buildDineInWithNoUrl(): String {
            return context.getString(StringResourceIds.allergy_dialog_body_dine_in_with_no_url)
        }

        private fun buildNoNumberOrUrlBody(): String {
            return context.getString(StringResourceIds.allergy_dialog_body_with_no_number_or_url)
        }

        private fun buildNumberAndUrlBody(phoneNumber: String, restaurantAllergenLink: String): String {
            return context.getString(StringResourceIds.allergy_dialog_body_with_number_and_url, phoneNumber, restaurantAllergenLink)
        }

        private fun buildNumberOnlyBody(phoneNumber: String): String {
            return context.getString(StringResourceIds.allergy_dialog_body_with_number_only, phoneNumber)
        }

        /**
         * Starbucks uses its own template with the link text and the closing sentence, ignoring
         * phone number, URL presence and service type.
         */
        private fun buildStarbucksBody(restaurantAllergenLink: String): String {
            return "${context.getString(StringResourceIds.allergy_dialog_body_with_starbucks_url, restaurantAllergenLink)} " +
                context.getString(StringResourceIds.allergy_dialog_body_end)
        }

        /**
         * Phone presence is tested by length, so a number made only of spaces still counts as
         * present.
         */
        private fun hasUrlOnly(phoneNumber: String, restaurantAllergenUrl: String): Boolean {
            return phoneNumber.length == 0 && restaurantAllergenUrl.isNotEmpty()
        }

        private fun hasNumberAndUrl(phoneNumber: String, restaurantAllergenUrl: String): Boolean {
            return phoneNumber.length > 0 && restaurantAllergenUrl.isNotEmpty()
        }

        private fun hasNumberOnly(phoneNumber: String, restaurantAllergenUrl: String): Boolean {
            return phoneNumber.length > 0 && restaurantAllergenUrl.isEmpty()
        }

        /**
         * The when has no else, so it must name every ChainBrand constant; the default brand takes
         * the service-type path, Starbucks its own body.
         */
        fun buildAllergyBody(
            event: GoToAllergenScreenEvent,
            restaurantAllergenLink: String
        ): String {
            return when (event.type) {
                ChainBrand.DEFAULT -> buildServiceTypeBody(
                    event.phoneNumber,
                    event.allergenUrl,
                    event.serviceType,
                    restaurantAllergenLink
                )
                ChainBrand.STARBUCKS -> buildStarbucksBody(
                    restaurantAllergenLink
                )
            }
        }

        /**
         * The link text returned here is both embedded in the body and passed as the clickable
         * label, so the two must match for the link to be found in the text.
         */
        fun getAllergyLinkText(type: ChainBrand): String {
            return when (type) {
                ChainBrand.DEFAULT -> context.getString(StringResourceIds.allergy_dialog_body_link)
                ChainBrand.STARBUCKS -> context.getString(StringResourceIds.allergy_dialog_body_starbucks_link)
            }
        }

        /**
         * For the default brand the reminder opening sentence and a space are prefixed to the same
         * body the regular allergy dialog uses; Starbucks gets the same text as in the regular
         * dialog, with no reminder prefix.
         */
        fun buildReminderBody(
            restaurantPhoneNumber: String,
            allergenUrl: String,
            allergensType: ChainBrand,
            serviceType: SwitchServiceType,
            restaurantAllergenLink: String
        ): String {
            return when (allergensType) {
                ChainBrand.DEFAULT -> {
                    context.getString(StringResourceIds.allergy_dialog_body_reminder_start) + " " +
                        buildServiceTypeBody(restaurantPhoneNumber, allergenUrl, serviceType, restaurantAllergenLink)
                }
                ChainBrand.STARBUCKS -> buildStarbucksBody(restaurantAllergenLink)
            }
        }
    }

    /**
     * Inner so it can read the outer Context; maps each RestaurantChain to its allergen and
     * nutrition labels, body text and nutrition URL.
     */
    inner class AllergenLabels {

        fun getAllergenLinkText(type: RestaurantChain): String {
            return when (type) {
                RestaurantChain.MCDONALDS -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_link_allergen)
                RestaurantChain.FIVE_GUYS -> context.getString(StringResourceIds.five_guys_allergy_dialog_link_allergen)
            }
        }

        /**
         * Expression body with an inferred String type; like the other lookups here it must name
         * every RestaurantChain constant because there is no else.
         */
        fun getAllergenBodyText(type: RestaurantChain) =
            when (type) {
                RestaurantChain.MCDONALDS -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_body)
                RestaurantChain.FIVE_GUYS -> context.getString(StringResourceIds.five_guys_allergy_dialog_body)
            }

        fun getNutritionLinkText(type: RestaurantChain): String {
            return when (type) {
                RestaurantChain.MCDONALDS -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_link_nutrition)
                RestaurantChain.FIVE_GUYS -> context.getString(StringResourceIds.five_guys_allergy_dialog_link_nutrition)
            }
        }

        /**
         * McDonald's resolves its URL from the country code through NutritionUrlProvider, whose
         * get result is a function applied to the Context; Five Guys reads a single fixed string
         * resource whatever the country.
         */
        fun getNutritionUrl(type: RestaurantChain, countryCode: CountryCode): String {
            return when (type) {
                RestaurantChain.MCDONALDS -> NutritionUrlProvider(countryCode).get().invoke(context)
                RestaurantChain.FIVE_GUYS -> context.getString(StringResourceIds.five_guys_allergy_dialog_url_nutrition)
            }
        }
    }

    /**
     * Inner so it can read the outer Context; picks the non-deliverable body depending on whether
     * a location text is available.
     */
    inner class LocationMessageBuilder {
        fun buildNonDeliverableLocationBody(location: String): String {
            // Blank means empty or whitespace only, so a location of spaces uses the empty-address
            // text instead of being inserted into the template.
            val locationIsEmpty = location.isBlank()

            return if (locationIsEmpty) {
                context.getString(StringResourceIds.non_deliverable_location_empty_address_dialog_body)
            } else {
                context.getString(StringResourceIds.non_deliverable_location_dialog_body, location)
            }
        }
    }
}
