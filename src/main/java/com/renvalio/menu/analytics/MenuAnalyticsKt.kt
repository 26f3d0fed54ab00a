/*
 * Builds the analytics TrackingEvent values for the menu, item modal, basket, search, advisory and
 * carousel screens. Each function starts a builder with newBuilder, named after an event schema
 * such as "Simple", "SimpleV2", "Complex" or a snake-case event name, then puts fixed category,
 * action and label strings or fields read from basket, menu and display data. Private helpers hold
 * the repeated field sets. Basket events go through basketEventBuilder and cart interaction events
 * through cartInteractionEvent, and a BasketActionOriginTracking value picks the component and
 * action strings through the mappers near the end. The functions keep no state between calls.
 */
package com.renvalio.menu.analytics

import analytics.AnalyticsBasketViewCoreEventData
import analytics.AnalyticsCategoryEventData
import analytics.AnalyticsViewMenuCoreEventData
import analytics.LegacyAnalyticsBasketViewEventData
import app.analytics2.AllergenDialogKeys
import app.analytics2.RouteRegistry.menuAlcoholLicense as SCREEN_MENU_ALCOHOL_LICENSE
import app.analytics2.RouteRegistry.menuBasket as SCREEN_MENU_BASKET
import app.analytics2.RouteRegistry.menuCategory as SCREEN_MENU_CATEGORY
import app.analytics2.RouteRegistry.menuItemSelector as SCREEN_MENU_ITEM_SELECTOR
import app.analytics2.RouteRegistry.menuLanding as SCREEN_MENU_LANDING
import app.analytics2.RouteRegistry.menuSearch as SCREEN_MENU_SEARCH
import app.basket.DisplayAnalyticsViewMenuEventData
import app.basket.MenuEntrySource
import app.basket.SearchState
import app.basket2.BasketItem
import app.basket2.DomainMenu
import app.basket3.Basket
import app.menu.mapping.MenuStatusHelper.getBasketDiscount
import app.menu.mapping.MenuStatusHelper.getBasketSubtotal
import app.menu.mapping.MenuStatusHelper.getOverrideRating
import app.carousel.tracking.CarouselTracker2
import app.carousel.tracking.CarouselTrackingData
import app.carousel.tracking.CarouselTrackingParams
import app.carousel.tracking.SnowplowCarouselTrackingData
import app.menu.MenuOverride
import app.tracking.TrackingEvent
import app.tracking.TrackingEvent.Builder
import app.tracking.TrackingEvent.newBuilder
import app.util3.PostcodeConverter
import com.renvalio.menu.analytics.BasketActionOriginTracking.BasketRemove
import com.renvalio.menu.analytics.BasketActionOriginTracking.BasketStepperAdd
import com.renvalio.menu.analytics.BasketActionOriginTracking.BasketStepperRemove
import com.renvalio.menu.analytics.BasketActionOriginTracking.BrandedCrossSell
import com.renvalio.menu.analytics.BasketActionOriginTracking.CrossSell
import com.renvalio.menu.analytics.BasketActionOriginTracking.DishShowcase
import com.renvalio.menu.analytics.BasketActionOriginTracking.Favourites
import com.renvalio.menu.analytics.BasketActionOriginTracking.FreeItemPopUp
import com.renvalio.menu.analytics.BasketActionOriginTracking.ItemSelector
import com.renvalio.menu.analytics.BasketActionOriginTracking.Other
import com.renvalio.menu.analytics.BasketActionOriginTracking.QuickAdd
import com.renvalio.menu.analytics.BasketActionOriginTracking.QuickAddFromDishShowcase
import com.renvalio.menu.analytics.BasketActionOriginTracking.Search
import com.renvalio.menu.analytics.BasketActionOriginTracking.Submit
import com.renvalio.menu.analytics.BasketActionOriginTracking.SwipeToRemove
import com.renvalio.menu.analytics.BasketActionOriginTracking.UndoingBasketRemove
import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.model.DishTracking
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayItemSelectorVariation
import java.util.Locale

/**
 * Advisory modal events share one shape through advisoryModalEvent and differ only in the label.
 * Each function from here to viewDeliveryLater, and clickClosedMoreRestaurants further down,
 * passes one fixed label.
 */
fun viewClosedEvent(): TrackingEvent = advisoryModalEvent("view_closed")

fun clickMoreRestaurantsCollectionOnly(): TrackingEvent =
    advisoryModalEvent("click_collectionOnly_moreRestaurants")

fun clickPreOrderCollectionOnly(): TrackingEvent =
    advisoryModalEvent("click_collectionOnly_preOrder")

fun viewCollectionOnly(): TrackingEvent =
    advisoryModalEvent("view_collectionOnly")

fun clickDeliveryLaterPreOrder(): TrackingEvent =
    advisoryModalEvent("click_deliveryLater_preOrder")

fun clickDeliveryLaterCollectionNow(): TrackingEvent =
    advisoryModalEvent("click_deliveryLater_collectionNow")

fun clickMoreRestaurantsOpeningLater(): TrackingEvent =
    advisoryModalEvent("click_openingLater_moreRestaurants")

fun clickOpeningLaterPreOrder(): TrackingEvent =
    advisoryModalEvent("click_openingLater_preOrder")

fun viewOpeningLaterEvent(): TrackingEvent =
    advisoryModalEvent("view_openingLater")

fun viewDeliveryLater(): TrackingEvent =
    advisoryModalEvent("view_deliveryLater")

/**
 * Uses the plain "Simple" schema with category "engagement" and action "form_menu_advisory_modal".
 * No screen field is set, unlike the SimpleV2 helpers.
 */
private fun advisoryModalEvent(label: String) =
    newBuilder("Simple")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_advisory_modal")
        .putString("eventLabel", label)
        .build()

/**
 * Each public no-argument item modal event starts a fresh "Simple" builder and hands it to a
 * private overload of the same name, which fills in the fields. Kotlin picks that overload by its
 * Builder parameter.
 */
fun mustAddOptionEvent(): TrackingEvent =
    mustAddOptionEvent(newBuilder("Simple"))

/**
 * Goes through schoolsWarningDialogEvent, so the event carries the basket screen name along with
 * the label.
 */
fun dialogViewEvent(): TrackingEvent =
    schoolsWarningDialogEvent("view_dialog")

fun openItemModalEvent(): TrackingEvent =
    openItemModalEvent(newBuilder("Simple"))

/**
 * Complex events carry the item id and the chosen modifier id as extra fields next to the
 * category, action and label.
 */
fun preferenceClickEvent(itemId: String, modifierId: String): TrackingEvent =
    newBuilder("Complex")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_preference")
        .putString("menuItem_id", itemId)
        .putString("menuItem_preferenceId", modifierId)
        .build()

/**
 * The deal group number is formatted into the label with %s, so group "2" gives
 * "click_2_preference". The item and modifier ids use the same fields as the non-deal preference
 * event.
 */
fun dealPreferenceEvent(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent =
    newBuilder("Complex")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_%s_preference".format(dealGroupNumber))
        .putString("menuItem_id", itemId)
        .putString("menuItem_preferenceId", modifierId)
        .build()

/**
 * Same fields as preferenceClickEvent, except that the chosen id goes in menuItem_variationId
 * instead of menuItem_preferenceId.
 */
fun variationClickEvent(itemId: String, variationId: String): TrackingEvent =
    newBuilder("Complex")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_variation")
        .putString("menuItem_id", itemId)
        .putString("menuItem_variationId", variationId)
        .build()

/**
 * Deal form of variationClickEvent: dealGroupNumber "1" gives the label "click_1_variation".
 */
fun dealVariationEvent(itemId: String, variationId: String, dealGroupNumber: String): TrackingEvent =
    newBuilder("Complex")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_%s_variation".format(dealGroupNumber))
        .putString("menuItem_id", itemId)
        .putString("menuItem_variationId", variationId)
        .build()

/**
 * Extras put the modifier id in menuItem_extraId. Adding and removing an extra differ only in the
 * label.
 */
fun addExtraEvent(itemId: String, modifierId: String): TrackingEvent =
    newBuilder("Complex")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_add_extra")
        .putString("menuItem_id", itemId)
        .putString("menuItem_extraId", modifierId)
        .build()

/**
 * Group number "3" gives the label "click_3_add_extra".
 */
fun addExtraDealEvent(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent =
    newBuilder("Complex")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_%s_add_extra".format(dealGroupNumber))
        .putString("menuItem_id", itemId)
        .putString("menuItem_extraId", modifierId)
        .build()

/**
 * Has the same fields as addExtraEvent, so consumers can tell the two apart only by the label.
 */
fun removeExtraEvent(itemId: String, modifierId: String): TrackingEvent =
    newBuilder("Complex")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_remove_extra")
        .putString("menuItem_id", itemId)
        .putString("menuItem_extraId", modifierId)
        .build()

/**
 * Group number "3" gives the label "click_3_remove_extra".
 */
fun removeExtraDealEvent(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent =
    newBuilder("Complex")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_%s_remove_extra".format(dealGroupNumber))
        .putString("menuItem_id", itemId)
        .putString("menuItem_extraId", modifierId)
        .build()

fun mustRemoveOptionFirstEvent(): TrackingEvent =
    mustRemoveOptionFirstEvent(newBuilder("Simple"))

fun clickCancelModalEvent(): TrackingEvent =
    clickCancelModalEvent(newBuilder("Simple"))

fun addToBasketClickEvent(): TrackingEvent =
    addToBasketClickEvent(newBuilder("Simple"))

fun clickUpdateItemEvent(): TrackingEvent =
    clickUpdateItemEvent(newBuilder("Simple"))

/**
 * The closed-restaurant click reuses the advisory modal shape with its own label.
 */
fun clickClosedMoreRestaurants(): TrackingEvent =
    advisoryModalEvent("click_closed_moreRestaurants")

fun clickBackToMenuEvent(): TrackingEvent =
    schoolsWarningDialogEvent("click_back_to_menu")

fun clickContinueEvent(): TrackingEvent =
    schoolsWarningDialogEvent("click_continue")

fun clickOkNoChangeEvent(): TrackingEvent =
    clickOkNoChangeEvent(newBuilder("Simple"))

/**
 * SimpleV2 events also carry a screen field. This dialog helper always reports the basket screen
 * name, whichever of its three labels is passed.
 */
private fun schoolsWarningDialogEvent(eventLabel: String) =
    newBuilder("SimpleV2")
        .putString("screen", SCREEN_MENU_BASKET)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "dialog_mcdonalds_schools_warning")
        .putString("eventLabel", eventLabel)
        .build()

/**
 * The private overloads take the builder from their public twins. Each adds the engagement
 * category, the "form_menu_item_modal" action and one fixed label, then builds.
 */
private fun openItemModalEvent(event: Builder): TrackingEvent =
    event
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "open")
        .build()

private fun mustAddOptionEvent(event: Builder): TrackingEvent =
    event
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "error_must_add_option")
        .build()

private fun mustRemoveOptionFirstEvent(event: Builder): TrackingEvent =
    event
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "error_must_remove_option_first")
        .build()

private fun clickCancelModalEvent(event: Builder): TrackingEvent =
    event
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_cancel")
        .build()

private fun addToBasketClickEvent(event: Builder): TrackingEvent =
    event
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_add_to_basket")
        .build()

private fun clickUpdateItemEvent(event: Builder): TrackingEvent =
    event
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_update_item")
        .build()

private fun clickOkNoChangeEvent(event: Builder): TrackingEvent =
    event
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_item_modal")
        .putString("eventLabel", "click_ok_nochange")
        .build()

fun allergenDialogEvent(withPhone: Boolean, withUrl: Boolean, label: String): TrackingEvent {
    // The action name comes from AllergenDialogKeys.allergenDialogKey, called with false as its
    // first argument and both flags passed through. Only the label is free text.
    val eventAction = AllergenDialogKeys.allergenDialogKey(false, withPhone, withUrl)
    return newBuilder("Simple")
        .putString("eventCategory", "engagement")
        .putString("eventAction", eventAction)
        .putString("eventLabel", label)
        .build()
}

fun allergenDialogEventWithoutUrl(withPhone: Boolean, label: String): TrackingEvent {
    // Same as allergenDialogEvent, except that allergenDialogKey gets true as its first argument
    // and withUrl fixed at false.
    val eventAction = AllergenDialogKeys.allergenDialogKey(true, withPhone, false)
    return newBuilder("Simple")
        .putString("eventCategory", "engagement")
        .putString("eventAction", eventAction)
        .putString("eventLabel", label)
        .build()
}

/**
 * Takes the item fields from the changed BasketItem: variationId becomes menuItem_id, and the
 * name, price and quantity are copied as they are.
 */
fun basketAddEvent(
    basket: Basket,
    domainMenu: DomainMenu,
    menuOverride: MenuOverride?,
    basketChanges: BasketItem,
    basketActionOriginTracking: BasketActionOriginTracking
) = basketEventBuilder(
    "basket_add",
    "add",
    basket,
    domainMenu,
    menuOverride,
    basketChanges.variationId,
    basketChanges.name,
    basketChanges.price,
    basketChanges.quantity,
    basketActionOriginTracking
).build()

/**
 * Always passes Other as the origin, so component_name is "itemSelector" and component_type is
 * "dialog" whatever started the update.
 */
fun basketUpdateEvent(
    basket: Basket,
    domainMenu: DomainMenu,
    menuOverride: MenuOverride?,
    basketChanges: BasketItem
) = basketEventBuilder(
    "basket_update",
    "update",
    basket,
    domainMenu,
    menuOverride,
    basketChanges.variationId,
    basketChanges.name,
    basketChanges.price,
    basketChanges.quantity,
    Other
).build()

/**
 * Unlike the add and update events, the item fields arrive as separate arguments, so the caller
 * supplies the id, name, price and quantity itself.
 */
fun basketRemoveEvent(
    basket: Basket,
    domainMenu: DomainMenu,
    menuOverride: MenuOverride?,
    productId: String,
    productName: String,
    price: Double,
    quantity: Int,
    basketActionOriginTracking: BasketActionOriginTracking
) = basketEventBuilder(
    "basket_remove",
    "remove",
    basket,
    domainMenu,
    menuOverride,
    productId,
    productName,
    price,
    quantity,
    basketActionOriginTracking
).build()

/**
 * Submit covers the whole basket, so the item fields are fixed to an empty id and name, price -1.0
 * and quantity 0. The Submit origin maps to component "basket" of type "basket".
 */
fun basketSubmitEvent(
    basket: Basket,
    domainMenu: DomainMenu,
    menuOverride: MenuOverride?
) = basketEventBuilder(
    "basket_submit",
    "submit",
    basket,
    domainMenu,
    menuOverride,
    "",
    "",
    -1.0,
    0,
    Submit
).build()

/**
 * Unlike the basketEventBuilder events, every variable field here is read from the prepared view
 * data. The component is fixed as "basketScreen" of type "basket".
 */
fun basketViewEvent(data: AnalyticsBasketViewCoreEventData): TrackingEvent {
    return newBuilder("basket_view")
        .putString("basket_id", data.basketId)
        .putString("basket_action", "view")
        .putString("component_name", "basketScreen")
        .putString("component_type", "basket")
        .putString("menu_version", data.menuVersion)
        .putString("menu_id", data.menuId)
        .putString("menu_type", data.serviceType)
        .putString("restaurant_id", data.restaurantId)
        .putString("restaurant_name", data.restaurantName)
        .putDouble("order_deliveryFee", data.orderDeliveryFee)
        .putDouble("order_total", data.orderTotal)
        .putDouble("order_minimumOrderValue", data.orderMinimumOrderValue)
        .putString("api_conversationId", data.conversationId)
        .putString("api_name", "globalbasketorchestrator")
        .build()
}

/**
 * The only public basket event that accepts a null basket. basketEventBuilder then puts null for
 * basket_id and api_conversationId, and the MenuStatusHelper getters receive null. The message and
 * an always-empty error_code are added after the shared fields.
 */
fun basketErrorEvent(
    basket: Basket?,
    domainMenu: DomainMenu,
    menuOverride: MenuOverride?,
    productId: String,
    productName: String,
    price: Double,
    quantity: Int,
    message: String,
    basketActionOriginTracking: BasketActionOriginTracking
) = basketEventBuilder(
    "basket_error",
    "error",
    basket,
    domainMenu,
    menuOverride,
    productId,
    productName,
    price,
    quantity,
    basketActionOriginTracking
).putString("error_message", message)
    .putString("error_code", "")
    .build()

/**
 * Same inputs and item fields as basketAddEvent, but with the event name "basket_valid" and the
 * action "valid".
 */
fun basketValidEvent(
    basket: Basket,
    domainMenu: DomainMenu,
    menuOverride: MenuOverride?,
    basketChanges: BasketItem,
    basketActionOriginTracking: BasketActionOriginTracking
) = basketEventBuilder(
    "basket_valid",
    "valid",
    basket,
    domainMenu,
    menuOverride,
    basketChanges.variationId,
    basketChanges.name,
    basketChanges.price,
    basketChanges.quantity,
    basketActionOriginTracking
).build()

/**
 * Shared field set for the basket_* events. It returns the builder unbuilt so that
 * basketErrorEvent can append its error fields. The order_* fields take the results of
 * getBasketSubtotal, getBasketDiscount and getOverrideRating. The component fields come from the
 * origin mappers below, and menu_type uses the service type's rawValue.
 */
private fun basketEventBuilder(
    eventName: String,
    action: String,
    basket: Basket?,
    menu: DomainMenu,
    override: MenuOverride?,
    itemId: String,
    itemName: String,
    itemPrice: Double,
    itemQuantity: Int,
    originTracking: BasketActionOriginTracking
) = newBuilder(eventName)
    .putString("basket_id", basket?.basketId)
    .putString("basket_action", action)
    .putString("component_name", componentNameForOrigin(originTracking))
    .putString("component_type", componentTypeForOrigin(originTracking))
    .putString("restaurant_id", menu.restaurantId)
    .putString("restaurant_name", menu.restaurantName)
    .putString("menu_version", menu.menuVersion)
    .putString("menu_id", menu.menuGroupId)
    .putString("menu_type", menu.serviceType.rawValue)
    .putDouble("order_deliveryFee", getBasketSubtotal(basket))
    .putDouble("order_total", getBasketDiscount(basket))
    .putDouble("order_minimumOrderValue", getOverrideRating(override))
    .putString("menuItem_name", itemName)
    .putString("menuItem_id", itemId)
    .putDouble("menuItem_price", itemPrice)
    .putInt("menuItem_quantity", itemQuantity)
    .putString("api_conversationId", basket?.conversationId)
    .putString("api_name", "globalbasketorchestrator")

/**
 * Screen events carry only the screen name, taken from RouteRegistry under its imported alias.
 */
fun menuLandingScreenEvent(): TrackingEvent =
    screenEventBuilder(SCREEN_MENU_LANDING).build()

fun alcoholLicenseScreenEvent(): TrackingEvent =
    screenEventBuilder(SCREEN_MENU_ALCOHOL_LICENSE).build()

fun menuSearchScreenEvent(): TrackingEvent =
    screenEventBuilder(SCREEN_MENU_SEARCH).build()

fun itemSelectorScreenEvent(): TrackingEvent =
    screenEventBuilder(SCREEN_MENU_ITEM_SELECTOR).build()

fun menuCategoryScreenEvent(): TrackingEvent =
    screenEventBuilder(SCREEN_MENU_CATEGORY).build()

fun basketScreenEvent(): TrackingEvent =
    screenEventBuilder(SCREEN_MENU_BASKET).build()

/**
 * Returns an unbuilt builder, which each screen event function builds straight away.
 */
private fun screenEventBuilder(screenName: String): Builder =
    newBuilder("Screen").putString("screen", screenName)

/**
 * All age verification events report the basket screen with the action
 * "form_alcohol_age_verification"; only the label varies.
 */
fun ageVerificationStartEvent(): TrackingEvent =
    ageVerificationEvent("start")

fun ageVerificationCancelEvent(): TrackingEvent =
    ageVerificationEvent("cancel")

fun ageVerificationSubmitOver18(): TrackingEvent =
    ageVerificationEvent("submit_over_18")

private fun ageVerificationEvent(eventLabel: String): TrackingEvent =
    newBuilder("SimpleV2")
        .putString("screen", SCREEN_MENU_BASKET)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_alcohol_age_verification")
        .putString("eventLabel", eventLabel)
        .build()

/**
 * Search start is tagged with the category screen, while searchStartDeliveryEvent sends the same
 * label with the landing screen. The no-results and cancel events use the search screen.
 */
fun searchStartEvent(): TrackingEvent = searchEvent(SCREEN_MENU_CATEGORY, "start")

fun searchStartDeliveryEvent(): TrackingEvent =
    searchEvent(SCREEN_MENU_LANDING, "start")

fun searchNoResultsEvent(): TrackingEvent =
    searchEvent(SCREEN_MENU_SEARCH, "error_no_results")

fun searchCancelEvent(): TrackingEvent =
    searchEvent(SCREEN_MENU_SEARCH, "cancel")

private fun searchEvent(screenName: String, eventLabel: String) =
    newBuilder("SimpleV2")
        .putString("screen", screenName)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_menu_search")
        .putString("eventLabel", eventLabel)
        .build()

/**
 * An API failure passes a null conversation id, so the conversationId field is put as null.
 */
fun apiFailureXsellEvent(): TrackingEvent =
    xsellImpressionEvent("error_api_failure", null)

/**
 * An empty list gives the label "error_no_results". Otherwise the ids are joined with the default
 * ", " separator, so ["a", "b"] gives "a, b".
 */
fun xsellNoResultsEvent(productIds: List<String>, conversationId: String?): TrackingEvent =
    xsellImpressionEvent(
        label = if (productIds.isEmpty()) "error_no_results" else productIds.joinToString { it },
        conversationId = conversationId,
    )

/**
 * Every cross-sell impression uses the Complex schema on the basket screen, with the action
 * "basket_impression_xsell".
 */
private fun xsellImpressionEvent(label: String, conversationId: String?) =
    newBuilder("Complex")
        .putString("screen", SCREEN_MENU_BASKET)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "basket_impression_xsell")
        .putString("eventLabel", label)
        .putString("conversationId", conversationId)
        .build()

/**
 * The two dish-to-menu errors differ only in their label, and both report the landing screen.
 */
fun errorItemNotFoundEvent(): TrackingEvent =
    newBuilder("SimpleV2")
        .putString("screen", SCREEN_MENU_LANDING)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "dish_to_menu")
        .putString("eventLabel", "error_item_not_found")
        .build()

fun errorItemOfflineEvent(): TrackingEvent =
    newBuilder("SimpleV2")
        .putString("screen", SCREEN_MENU_LANDING)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "dish_to_menu")
        .putString("eventLabel", "error_item_offline")
        .build()

fun dishShowcaseCarouselEvent(dishItems: List<DisplayDishItem>): TrackingEvent {

    // Only the conversation id varies. It comes from the first dish that has a non-empty one, or
    // else from the first dish, and is empty when the list is empty. The component and content
    // fields are fixed empty strings.
    val dishTracking = dishItems.firstDishTracking()
    return newBuilder("Carousel")
        .putString(
            "listType",
            "dishShowcase"
        )
        .putString("actionType", "load")
        .putString("componentId", "")
        .putString("componentTrackingId", "")
        .putString("conversationId", dishTracking.conversationId)
        .putString("content_position", "")
        .putString("content_id", "")
        .build()
}

fun viewMenuEvent(data: DisplayAnalyticsViewMenuEventData): TrackingEvent {
    // Service types are joined with a bare comma, so ["delivery", "collection"] becomes
    // "delivery,collection". The three counts go in as integers.
    return newBuilder("ViewMenu")
        .putString("menu_version", data.menuVersion)
        .putString("restaurant_id", data.restaurantId)
        .putString("restaurant_name", data.restaurantSeoName)
        .putString("restaurant_deliveryOptions", data.serviceTypes.joinToString(","))
        .putString("menu_type", data.serviceType)
        .putString("restaurant_status", data.openStatus)
        .putString("restaurant_promotion", data.restaurantOffer)
        .putString("restaurant_cuisines", data.restaurantCuisines)
        .putString("menu_id", data.menuId)
        .putInt("menu_counts_category", data.numberOfCategories)
        .putInt("menu_counts_simple", data.numberOfSimpleItems)
        .putInt("menu_counts_total", data.numberOfItemsTotal)
        .putString("conversationId", data.conversationId)
        .build()
}

fun menuCategorySelectEvent(data: AnalyticsCategoryEventData, componentName: String, componentType: String): TrackingEvent {
    // The component name and type come from the caller; menuCategoryOriginEvent supplies them for
    // each entry source. restaurant_cuisines is put as a list here, while menuViewEvent puts it as
    // a string.
    return newBuilder("menuCategory_select")
        .putString("component_name", componentName)
        .putString("component_type", componentType)
        .putString("menuCategory_id", data.categoryId)
        .putString("menuCategory_name", data.categoryName)
        .putInt("menuCategory_counts", data.categoryCounts)
        .putInt("content_position", data.categoryPosition)
        .putList("restaurant_cuisines", data.restaurantCuisines)
        .putString("restaurant_name", data.restaurantName)
        .putDouble("restaurant_rating_average", data.restaurantRatingAverage)
        .putLong("restaurant_rating_count", data.restaurantRatingCount)
        .putString("restaurant_status", data.restaurantStatus)
        .putDouble("order_minimumOrderValue", data.minimumOrderValue)
        .putDouble("order_deliveryFee", data.orderDeliveryFee)
        .putDouble("order_total", data.orderTotal)
        .putString("menu_id", data.menuId)
        .putString("menu_version", data.menuVersion)
        .putString("menu_type", data.serviceType)
        .putInt("menuItemList_counts_total", data.menuListCount)
        .build()
}

fun menuViewEvent(data: AnalyticsViewMenuCoreEventData, postcodeConverter: PostcodeConverter): TrackingEvent {
    // location_postalCode holds only what postcodeConverter.extractOutcode returns, so the raw
    // data.postCode is never put. Every other field is copied from data.
    return newBuilder("menu_view")
        .putString("menu_version", data.menuVersion)
        .putString("menu_id", data.menuId)
        .putString("menu_type", data.serviceType)
        .putString("restaurant_id", data.restaurantId)
        .putString("restaurant_type", data.restaurantType)
        .putString("restaurant_cuisines", data.restaurantCuisines)
        .putDouble("restaurant_minimumOrderValue", data.restaurantMinimumOrderValue)
        .putString("restaurant_name", data.restaurantName)
        .putDouble("restaurant_rating_average", data.restaurantRatingAverage)
        .putLong("restaurant_rating_count", data.restaurantRatingCount)
        .putInt("restaurant_eta_min", data.restaurantEtaMin)
        .putInt("restaurant_eta_max", data.restaurantEtaMax)
        .putString("restaurant_status", data.restaurantStatus)
        .putDouble("restaurant_deliveryFee", data.restaurantDeliveryFee)
        .putString("restaurant_labels", data.restaurantLabels)
        .putString("location_postalCode", postcodeConverter.extractOutcode(data.postCode))
        .putDouble("location_latitude", data.latitude)
        .putDouble("location_longitude", data.longitude)
        .putDouble("order_deliveryFee", data.orderDeliveryFee)
        .putDouble("order_total", data.orderTotal)
        .putDouble("order_minimumOrderValue", data.orderMinimumOrderValue)
        .putInt("menuItem_count", data.itemCount)
        .putString("api_conversationId", data.conversationId)
        .putString("api_name", "menuconsumerorchestrator")
        .build()
}

fun menuCategoryOriginEvent(
    data: AnalyticsCategoryEventData,
    origin: MenuEntrySource
): TrackingEvent? {
    // Returns null for any entry source other than the navigation bar and the all-categories list,
    // so callers must skip tracking when the result is null.
    return when (origin) {
        // The navigation bar gives component "menuCategoryHeader" of type "header", and the list
        // screen gives "menuCategoryList" of type "list".
        MenuEntrySource.FROM_CATEGORY_NAVIGATION_BAR -> menuCategorySelectEvent(data, "menuCategoryHeader", "header")
        MenuEntrySource.FROM_ALL_CATEGORY_LIST_SCREEN -> menuCategorySelectEvent(data, "menuCategoryList", "list")
        else -> null
    }
}

/**
 * Fixed content_view event for the category list, with no variable fields.
 */
fun categoryListViewEvent(): TrackingEvent =
    newBuilder("content_view")
        .putString("component_name", "menuCategoryList")
        .putString("component_type", "list")
        .putString("content_action", "view")
        .build()

/**
 * Same load shape as dishShowcaseCarouselEvent, but with the list type "menuitems" and the
 * caller's conversation id, which may be null.
 */
fun menuItemsCarouselEvent(conversationId: String?): TrackingEvent =
    newBuilder("Carousel")
        .putString(
            "listType",
            "menuitems"
        )
        .putString("actionType", "load")
        .putString("componentId", "")
        .putString("componentTrackingId", "")
        .putString("conversationId", conversationId)
        .putString("content_position", "")
        .putString("content_id", "")
        .build()

/**
 * Legacy basket view that carries only the basket id, the total and the conversation id.
 */
fun basketViewV1Event(data: LegacyAnalyticsBasketViewEventData): TrackingEvent {
    return newBuilder("basket_view_v1")
        .putString("basket_id", data.basketId)
        .putDouble("basket_total", data.basketTotal)
        .putString("api_conversationId", data.conversationId)
        .putString("api_name", "globalbasketorchestrator")
        .build()
}

/**
 * The basket advisory events use the Simple schema without an eventCategory, unlike the engagement
 * events above.
 */
fun movNotReachedEvent() =
    newBuilder("Simple")
        .putString("eventAction", "form_basket_advisory")
        .putString("eventLabel", "view_mov_not_reached")
        .build()

fun requiresMealItemEvent() =
    newBuilder("Simple")
        .putString("eventAction", "form_basket_advisory")
        .putString("eventLabel", "view_requires_meal_item")
        .build()

fun offerValueNotReachedEvent() =
    newBuilder("Simple")
        .putString("eventAction", "form_basket_advisory")
        .putString("eventLabel", "view_offer_value_not_reached")
        .build()

fun offerValueReachedEvent() =
    newBuilder("Simple")
        .putString("eventAction", "form_basket_advisory")
        .putString("eventLabel", "view_offer_value_reached")
        .build()

/**
 * Uses the action "form_basket_advisory_modal" instead of the "form_basket_advisory" action of the
 * four events above.
 */
fun serviceTypeUnavailableEvent() =
    newBuilder("Simple")
        .putString("eventAction", "form_basket_advisory_modal")
        .putString("eventLabel", "items_service_type_not_available")
        .build()

/**
 * Shared with statusToggleEvent, and always reports the landing screen.
 */
fun deliveryTypeEvent(eventLabel: String) =
    newBuilder("SimpleV2")
        .putString("screen", SCREEN_MENU_LANDING)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_delivery_type")
        .putString("eventLabel", eventLabel)
        .build()

/**
 * Reports the basket screen: true gives "click_collection_basket" and false gives
 * "click_delivery_basket".
 */
fun collectionToggleBasketEvent(isChangingToCollection: Boolean) =
    newBuilder("SimpleV2")
        .putString("screen", SCREEN_MENU_BASKET)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "form_delivery_type")
        .putString(
            "eventLabel",
            when (isChangingToCollection) {
                true -> "click_collection_basket"
                false -> "click_delivery_basket"
            }
        )
        .build()

/**
 * Goes through deliveryTypeEvent, so unlike collectionToggleBasketEvent the screen is the landing
 * screen. true gives "click_collection_status_toggle".
 */
fun statusToggleEvent(isChangingToCollection: Boolean) =
    deliveryTypeEvent(
        when (isChangingToCollection) {
            true -> "click_collection_status_toggle"
            false -> "click_delivery_status_toggle"
        }
    )

fun viewDeliveryFeeExplainer() =
    newBuilder("SimpleV2")
        .putString("screen", SCREEN_MENU_LANDING)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "modal_delivery_fee_explainer")
        .putString("eventLabel", "view_modal")
        .build()

/**
 * No label is set, so the action alone identifies the click. clickCheckoutEvent works the same
 * way.
 */
fun clickAddMoreEvent() =
    newBuilder("Simple")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "click_add_more")
        .build()

fun restaurantBusyBannerEvent() =
    newBuilder("SimpleV2")
        .putString("screen", SCREEN_MENU_LANDING)
        .putString("eventCategory", "engagement")
        .putString("eventAction", "banner_restaurant_busy")
        .putString("eventLabel", "view_banner")
        .build()

fun clickCheckoutEvent() =
    newBuilder("Simple")
        .putString("eventCategory", "engagement")
        .putString("eventAction", "click_go_to_checkout")
        .build()

/**
 * Returns the id and base price of the first selected variation, or else the given product id and
 * price. With A unselected and B selected at 4.5 the result is (B's id, 4.5); with none selected
 * it is (productId, price).
 */
fun variationPriceOrDefault(productId: String, price: Double, variations: List<DisplayItemSelectorVariation>): Pair<String, Double> {
    return variations.filter { it.isSelected }
        .map { Pair(it.id, it.basePrice) }
        .firstOrNull()
        ?: Pair(productId, price)
}

/**
 * Returns an unbuilt builder so that item events can append search fields before building. A null
 * basket gives basket_id "", api_conversationId "", basketTotal 0.0 and basketMovReached false.
 * menuItem_type prefers deal over complex: isDeal true gives "deal" even when isComplex is also
 * true. basketSubTotalRequired switches basketTotal from the total to the subtotal.
 */
fun cartInteractionEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    price: Double,
    quantity: Int,
    action: String,
    response: String,
    isComplex: Boolean,
    isDeal: Boolean,
    category: String = "",
    basketSubTotalRequired: Boolean = false,
    hasDishImage: Boolean = false
) =
    newBuilder("CartInteraction")
        .putString("menu_version", menuVersion)
        .putString("basketAction", action)
        .putString("basketResponse", response)
        .putDouble("basketTotal", basket.basketSubTotal(basketSubTotalRequired))
        .putBoolean("basketMovReached", basket.basketMovReached)
        .putString("basket_id", basket?.basketId ?: "")
        .putInt("menuItem_quantity", quantity)
        .putString("menuItem_id", productId)
        .putString("menuItem_name", productName)
        .putString("menuItem_type", if (isDeal) "deal" else if (isComplex) "complex" else "simple")
        .putString("menuItem_category", category)
        .putDouble("menuItem_price", price)
        .putBoolean("menuItem_hasDishImage", hasDishImage)
        .putString("api_conversationId", basket?.conversationId ?: "")
        .putString("api_name", "globalbasketorchestrator")

fun itemAttemptEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    price: Double,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean,
    hasDishImage: Boolean,
    origin: BasketActionOriginTracking
): TrackingEvent  {
    // Uses the price passed in, the add action name for the origin and, for DishShowcase origins,
    // the showcase category (empty otherwise). hasDishImage is passed by name so that
    // basketSubTotalRequired keeps its false default.
    val eventBuilder = cartInteractionEvent(
        menuVersion,
        basket,
        productId,
        productName,
        price,
        quantity,
        basketAddActionName(origin),
        "attempt",
        isComplex,
        isDeal,
        showcaseDishType(origin),
        hasDishImage = hasDishImage
    )

    // Only Search origins carry search fields; the smart cast lets addSearchData read them.
    return when (origin) {
        is Search -> eventBuilder.addSearchData(origin).build()
        else -> eventBuilder.build()
    }
}

fun itemSuccessEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean,
    hasDishImage: Boolean,
    origin: BasketActionOriginTracking
): TrackingEvent {
    // Unlike itemAttemptEvent, the price is looked up in the basket by productId, so an item not
    // found there reports 0.0.
    val eventBuilder = cartInteractionEvent(
        menuVersion,
        basket,
        productId,
        productName,
        itemPriceInBasket(productId, isDeal, basket),
        quantity,
        basketAddActionName(origin),
        "success",
        isComplex,
        isDeal,
        showcaseDishType(origin),
        hasDishImage = hasDishImage
    )

    return when (origin) {
        is Search -> eventBuilder.addSearchData(origin).build()
        else -> eventBuilder.build()
    }
}

fun itemRemoveAttemptEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean,
    origin: BasketActionOriginTracking
): TrackingEvent {
    // Both update events use updateActionName, which gives "update_menu_search" for Search and
    // "update" for every other origin. No search fields or category are added.
    return cartInteractionEvent(
        menuVersion,
        basket,
        productId,
        productName,
        itemPriceInBasket(productId, isDeal, basket),
        quantity,
        updateActionName(origin),
        "attempt",
        isComplex,
        isDeal
    ).build()
}

fun itemUpdateSuccessEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean,
    origin: BasketActionOriginTracking
): TrackingEvent {
    return cartInteractionEvent(
        menuVersion,
        basket,
        productId,
        productName,
        itemPriceInBasket(productId, isDeal, basket),
        quantity,
        updateActionName(origin),
        "success",
        isComplex,
        isDeal
    ).build()
}

fun itemRemoveSuccessEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    basketActionOriginTracking: BasketActionOriginTracking,
    isComplex: Boolean,
    isDeal: Boolean
): TrackingEvent {
    // The quantity is fixed at 0 and basketTotal uses the subtotal. The action comes from
    // removeActionName, so a swipe gives "quick_remove".
    return cartInteractionEvent(
        menuVersion,
        basket,
        productId,
        productName,
        itemPriceInBasket(productId, isDeal, basket),
        0,
        removeActionName(basketActionOriginTracking),
        "success",
        isComplex,
        isDeal,
        basketSubTotalRequired = true
    ).build()
}

fun createDishShowcaseTracking(
    dishItems: List<DisplayDishItem>,
    trackSnowplowEvent: (SnowplowCarouselTrackingData) -> Unit
): CarouselTrackingParams {
    // Content ids are read by index from dishItems, so the carousel may ask only for positions 0
    // until listSize.
    return CarouselTrackingParams(
        conversationId = dishItems.firstDishTracking().conversationId,
        componentId = "dishShowcase",
        componentTrackingId = "",
        listSize = dishItems.size,
        getContentId = {
            dishItems[it].variationId
        },
        trackSnowplowEvent = trackSnowplowEvent
    )
}

fun trackDishShowcaseItem(dishItem: DisplayDishItem, position: Int, eventTracker: CarouselTracker2) {
    // The position is zero-based here and is sent one-based as a string, so position 2 becomes
    // "3". Uses this item's own conversation id, not the one firstDishTracking picks for the list.
    eventTracker.trackClickedItem(
        trackingSource = "dishShowcase",
        componentId = "dishShowcase",
        componentTrackingId = "",
        positionOfItemPlusOne = (position + 1).toString(),
        contentIdOfItem = dishItem.variationId,
        conversationId = dishItem.tracking.conversationId
    )
}

// Items that carry a conversation id sort first.
private fun DisplayDishItem.dishDescriptionFlag() = when {
    tracking.conversationId.isNotEmpty() -> 0
    else -> 1
}

/**
 * sortedBy is stable, so among items that have a conversation id the earliest in the list wins. If
 * none has one, the first item's tracking is used, and an empty list gives DishTracking("", "").
 */
private fun List<DisplayDishItem>.firstDishTracking() =
    sortedBy { it.dishDescriptionFlag() }.map { it.tracking }.firstOrNull() ?: DishTracking("", "")

/**
 * Favourites and Other both give "add", and undoing a removal gives "quick_undo". Origins not
 * listed, such as QuickAdd or ItemSelector, fall to the else branch and give an empty action name.
 */
private fun basketAddActionName(originTracking: BasketActionOriginTracking) = when (originTracking) {
    is CrossSell,
    is BasketActionOriginTracking.BrandedCrossSell -> "add_xsell"

    is Search -> "add_menu_search"
    is BasketActionOriginTracking.DishShowcase -> "add_showcase"
    is BasketActionOriginTracking.UndoingBasketRemove -> "quick_undo"
    is Other, is BasketActionOriginTracking.Favourites -> "add"
    else -> ""
}

/**
 * Lists every origin without an else, so adding an origin subtype stops this from compiling until
 * the subtype is listed here. Every origin except Search gives "update".
 */
private fun updateActionName(originTracking: BasketActionOriginTracking) = when (originTracking) {
    is Search -> "update_menu_search"
    is BasketActionOriginTracking.BasketRemove,
    is CrossSell,
    is BasketActionOriginTracking.BrandedCrossSell,
    is BasketActionOriginTracking.DishShowcase,
    is BasketActionOriginTracking.Favourites,
    is Other,
    is BasketActionOriginTracking.BasketStepperRemove,
    is BasketActionOriginTracking.BasketStepperAdd,
    is BasketActionOriginTracking.SwipeToRemove,
    is BasketActionOriginTracking.ItemSelector,
    is BasketActionOriginTracking.Submit,
    is BasketActionOriginTracking.QuickAdd,
    is BasketActionOriginTracking.QuickAddFromDishShowcase,
    is BasketActionOriginTracking.UndoingBasketRemove,
    is BasketActionOriginTracking.FreeItemPopUp -> "update"
}

/**
 * Only the swipe and the basket remove button have their own names; every other origin gives
 * "remove".
 */
private fun removeActionName(originTracking: BasketActionOriginTracking) = when (originTracking) {
    is BasketActionOriginTracking.SwipeToRemove -> "quick_remove"
    is BasketActionOriginTracking.BasketRemove -> "basket_button_remove"
    else -> "remove"
}

/**
 * Non-showcase origins give an empty category. For Unknown types the name's first letter is
 * uppercased and "showcase" is put in front, so the name "trending" gives "showcaseTrending" and
 * an empty name gives just "showcase".
 */
private fun showcaseDishType(originTracking: BasketActionOriginTracking) = when (originTracking) {
    is BasketActionOriginTracking.DishShowcase -> when(originTracking.type) {
        is DishType.Popular -> "showcasePopular"
        is DishType.Navigation -> "showcaseNavigation"
        is DishType.Unknown -> "showcase" + originTracking.type.name.replaceFirstChar {
            // Locale.ROOT makes the uppercase letter the same whatever the device locale is.
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
    }

    else -> ""
}

fun componentTypeForOrigin(originTracking: BasketActionOriginTracking): String {
    // Exhaustive without an else, so a new origin subtype must be given a type here. Basket-side
    // actions map to "basket", QuickAdd to "menu" and all the others to "dialog".
    return when (originTracking) {
        is Submit -> "basket"
        is UndoingBasketRemove -> "basket"
        is BasketRemove -> "basket"
        is SwipeToRemove -> "basket"

        is CrossSell -> "dialog"
        is BrandedCrossSell -> "dialog"
        is DishShowcase -> "dialog"
        is QuickAddFromDishShowcase -> "dialog"
        is Favourites -> "dialog"
        is Other -> "dialog"
        is ItemSelector -> "dialog"
        is FreeItemPopUp  -> "dialog"
        is BasketStepperRemove -> "dialog"
        is BasketStepperAdd -> "dialog"
        is Search -> "dialog"
        is QuickAdd -> "menu"
    }
}

fun componentNameForOrigin(originTracking: BasketActionOriginTracking): String {
    // Mirrors componentTypeForOrigin. Favourites is the only dialog origin with its own name,
    // "favourites"; the other dialog origins report "itemSelector".
    return when (originTracking) {
        is Submit -> "basket"
        is UndoingBasketRemove -> "basket"
        is BasketRemove -> "basket"
        is SwipeToRemove -> "basket"

        is CrossSell -> "itemSelector"
        is BrandedCrossSell -> "itemSelector"
        is DishShowcase -> "itemSelector"
        is QuickAddFromDishShowcase -> "itemSelector"
        is Favourites -> "favourites"
        is Other -> "itemSelector"
        is ItemSelector -> "itemSelector"
        is FreeItemPopUp -> "itemSelector"
        is BasketStepperRemove -> "itemSelector"
        is BasketStepperAdd -> "itemSelector"
        is Search -> "itemSelector"
        is QuickAdd -> "menu"
    }
}

/**
 * A non-null state gives Search with the query, or "" when the query is null. The results count
 * includes only items that are not DisplayCategoryBasketItem, so five items of which one is a
 * DisplayCategoryBasketItem give 4. The idle, no-results and loading states count 0.
 */
fun searchOriginTracking(displaySearchViewState: SearchState?, searchQuery: String?, isSelectedItemComplex: Boolean): BasketActionOriginTracking = when (displaySearchViewState) {
    // A null search state gives Other, so no search fields are added later.
    null -> Other
    else -> Search(
        searchText = searchQuery.orEmpty(),
        searchResultsCount = when (displaySearchViewState) {
            is SearchState.SearchResults -> displaySearchViewState.displayItems.items.count { it !is DisplayCategoryBasketItem }
            is SearchState.Idle, is SearchState.NoResults, is SearchState.Loading -> 0
        },
        isComplexItem = isSelectedItemComplex
    )
}

/**
 * Adds the keyword and result count carried by a Search origin to a cart interaction builder.
 */
private fun TrackingEvent.Builder.addSearchData(originTracking: Search) =
    putString("menuSearch_keyword", originTracking.searchText)
        .putInt("menuSearch_results", originTracking.searchResultsCount)

private fun Basket?.basketSubTotal(basketSubTotalRequired: Boolean) = when {
    // With the flag set the subtotal is used, otherwise the total. A null basket, summary or
    // totals gives 0.0.
    basketSubTotalRequired -> this?.basketSummary?.basketTotals?.subTotal
    else -> this?.basketSummary?.basketTotals?.total
} ?: 0.0

// Only a basket with products or deals can have reached the minimum order value.
private val Basket?.basketMovReached: Boolean
    get() {
        if (this == null) return false
        if (basketSummary.products.isEmpty() && basketSummary.deals.isEmpty()) return false
        // A missing prompt or amount counts as nothing left to spend, so the minimum counts as
        // reached.
        val toSpendToMov = basketSummary.prompts?.spendMore?.toSpend ?: 0.0
        // The comparison is exact, so any positive remainder, however small, means not reached.
        return toSpendToMov == 0.0
    }

/**
 * Looks in deals or in products by productId and returns the first match's totalPrice. A null
 * basket or no match gives 0.0, and when a productId appears twice only the first entry's price is
 * used.
 */
fun itemPriceInBasket(productId: String, isDeal: Boolean, basket: Basket?) = when {
    isDeal -> basket?.basketSummary?.deals?.filter { it.productId == productId }?.map { it.totalPrice }?.firstOrNull()
    else -> basket?.basketSummary?.products?.filter { it.productId == productId }?.map { it.totalPrice }?.firstOrNull()
} ?: 0.0
