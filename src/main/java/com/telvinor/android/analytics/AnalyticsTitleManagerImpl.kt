/*
 * Maps each analytics event the app reports to the names it uses on each tracking channel, with
 * one AnalyticsEventTitle per property. Every property is a val set when the object is built and
 * never reassigned, so callers read a fixed table and compute nothing. Adjust, Google Analytics,
 * Firebase and Leanplum names are passed as string resource ids, while the Facebook name is passed
 * as a literal string. Any channel an entry leaves out gets whatever default AnalyticsEventTitle
 * declares for it. Firebase is the channel most entries fill in, and many entries fill in nothing
 * else.
 */
package com.telvinor.android.analytics

/**
 * The class is internal, so only code in the same module can build it; the rest of the program
 * reaches these titles through the AnalyticsTitleManager interface it implements. Building it
 * needs no Context or Resources, because each field stores only resource ids and literals, never
 * resolved text.
 */
internal class AnalyticsTitleManagerImpl : AnalyticsTitleManager {

    /**
     * This is one of seven entries that set an Adjust name and one of four that set a Facebook
     * name. Its Adjust and Firebase keys end in service rather than echoing the property name, so
     * find its resources by key, not by property name.
     */
    override val showRestaurantList = AnalyticsEventTitle(
        adjust = R.string.adjust_service,
        googleAnalytics = R.string.google_analytics_screen_visible,
        firebase = R.string.firebase_service,
        facebook = "fb_mobile_search"
    )

    /**
     * This entry shares the Google Analytics screen-visible resource with the list, basket,
     * checkout and success entries. On that channel all five therefore carry the same name, and
     * editing that single resource renames all five at once.
     */
    override val showMenu = AnalyticsEventTitle(
        adjust = R.string.adjust_menu,
        googleAnalytics = R.string.google_analytics_screen_visible,
        firebase = R.string.firebase_menu,
        facebook = "fb_mobile_content_view"
    )

    /**
     * Unlike the list, menu and checkout screens, this entry sets no Facebook name, so the
     * Facebook channel falls back to the AnalyticsEventTitle default here.
     */
    override val showBasket = AnalyticsEventTitle(
        adjust = R.string.adjust_basket,
        googleAnalytics = R.string.google_analytics_screen_visible,
        firebase = R.string.firebase_basket
    )

    /**
     * The Adjust key is adjust_contact while the Firebase key says checkout. Treat the two keys as
     * independent resources when renaming either one.
     */
    override val showCheckout = AnalyticsEventTitle(
        adjust = R.string.adjust_contact,
        googleAnalytics = R.string.google_analytics_screen_visible,
        firebase = R.string.firebase_checkout,
        facebook = "fb_mobile_initiated_checkout"
    )

    /**
     * This is the only one of the five screen-visible entries with no Adjust name. The Adjust name
     * tied to this stage of an order sits on transaction below.
     */
    override val showSuccess = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_screen_visible,
        firebase = R.string.firebase_confirmation
    )

    /**
     * This entry uses its own Google Analytics resource instead of the shared screen-visible one,
     * so on that channel its name differs from the five screen entries above. It also carries the
     * adjust_sale resource.
     */
    override val transaction = AnalyticsEventTitle(
        adjust = R.string.adjust_sale,
        googleAnalytics = R.string.google_analytics_transaction,
        firebase = R.string.firebase_transaction
    )

    /**
     * From here on, most entries pair one Google Analytics resource with one Firebase resource
     * whose key differs only by its prefix. Entries that break that pattern are marked where they
     * occur.
     */
    override val switchCountry = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_switch_country,
        firebase = R.string.firebase_switch_country
    )

    override val switchOrderMode = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_switch_order_mode,
        firebase = R.string.firebase_switch_order_mode
    )

    override val switchLanguage = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_switch_language,
        firebase = R.string.firebase_switch_language
    )

    override val showSidebar = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_show_side_panel,
        firebase = R.string.firebase_show_side_panel
    )

    override val login = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_login,
        firebase = R.string.firebase_login
    )

    override val signInCta = AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_signin_cta,
            firebase = R.string.firebase_signin_cta
    )

    override val changeLocation = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_change_location,
        firebase = R.string.firebase_change_location
    )

    override val showLoyaltyShop = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_show_loyalty_shop,
        firebase = R.string.firebase_show_loyalty_shop
    )

    override val showOrderHistory = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_show_order_history,
        firebase = R.string.firebase_show_order_history
    )

    override val showSidebarInfo = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_show_side_panel_info,
        firebase = R.string.firebase_show_side_panel_info
    )

    /**
     * This entry has only a Firebase name, while the neighbouring sidebar entries set a Google
     * Analytics name as well.
     */
    override val showSidebarFavorites = AnalyticsEventTitle(
        firebase = R.string.firebase_show_side_panel_favorites
    )

    override val showRestaurantInfo = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_show_restaurant_info,
        firebase = R.string.firebase_show_restaurant_info
    )

    override val showRestaurantReview = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_show_restaurant_reviews,
        firebase = R.string.firebase_show_restaurant_reviews
    )

    override val showRestaurantDiscounts = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_show_restaurant_discounts,
        firebase = R.string.firebase_show_restaurant_discounts
    )

    /**
     * This resource pair is separate from the one used by hasSeenAllergensAndAdditives near the
     * end of the class, so the two properties report different events.
     */
    override val showAdditivesAllergens = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_show_additives_allergens,
        firebase = R.string.firebase_show_additives_allergens
    )

    /**
     * The Firebase key has an extra show_ segment that neither the property nor its Google
     * Analytics key contains. Searching for a resource named after the property alone will miss
     * it.
     */
    override val changeServiceViewType = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_change_service_view_type,
        firebase = R.string.firebase_show_change_service_view_type
    )

    /**
     * This entry is Firebase-only, whereas productKeywordSearch just below sets both Google
     * Analytics and Firebase.
     */
    override val restaurantKeywordSearch = AnalyticsEventTitle(
        firebase = R.string.firebase_restaurant_keyword_search
    )

    override val productKeywordSearch = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_product_keyword_search,
        firebase = R.string.firebase_product_keyword_search
    )

    override val sortRestaurantList = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_sort_restaurant_list,
        firebase = R.string.firebase_sort_restaurant_list
    )

    override val addRestaurantToFavorites = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_add_restaurant_to_favorites,
        firebase = R.string.firebase_add_restaurant_to_favorites
    )

    override val removeRestaurantFromFavorites = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_remove_restaurant_from_favorites,
        firebase = R.string.firebase_remove_restaurant_from_favorites
    )

    /**
     * Together with pickupOrderTablet, this is one of the only two entries that set no Firebase
     * name. Each of them carries nothing but an Adjust resource.
     */
    override val pickupOrderPhone = AnalyticsEventTitle(
        adjust = R.string.adjust_pickup_order_phone
    )

    override val pickupOrderTablet = AnalyticsEventTitle(
        adjust = R.string.adjust_pickup_order_tablet
    )

    /**
     * This is the only entry that pairs a Leanplum name with a Facebook name. Its Leanplum
     * resource, leanplum_cart_action, is shared with removeFromCart.
     */
    override val addToCart = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_add_to_cart,
        firebase = R.string.firebase_add_to_cart,
        leanplum = R.string.leanplum_cart_action,
        facebook = "fb_mobile_add_to_cart"
    )

    /**
     * The Leanplum resource here is the same one addToCart uses, so on Leanplum the name alone
     * does not separate adding to the cart from removing from it. The Google Analytics and
     * Firebase names do differ between the two.
     */
    override val removeFromCart = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_remove_from_cart,
        firebase = R.string.firebase_remove_from_cart,
        leanplum = R.string.leanplum_cart_action
    )

    override val addProductRemarks = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_add_product_remarks,
        firebase = R.string.firebase_add_product_remarks
    )

    override val editProductRemarks = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_edit_product_remarks,
        firebase = R.string.firebase_edit_product_remarks
    )

    override val addDeliveryNote = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_add_delivery_note,
        firebase = R.string.firebase_add_delivery_note
    )

    override val saveDeliveryNote = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_save_delivery_note,
        firebase = R.string.firebase_save_delivery_note
    )

    override val reachMov = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_reach_mov,
        firebase = R.string.firebase_reach_mov
    )

    override val beginCheckout = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_begin_checkout,
        firebase = R.string.firebase_begin_checkout
    )
    override val clearCart = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_clear_cart,
        firebase = R.string.firebase_clear_cart
    )

    /**
     * This entry sets Firebase and Leanplum but no Google Analytics name. It is the third and last
     * user of a Leanplum resource, after the two cart entries.
     */
    override val submittedOrder = AnalyticsEventTitle(
        firebase = R.string.firebase_submitted_order,
        leanplum = R.string.leanplum_order_confirmation
    )

    override val submittedVoucher = AnalyticsEventTitle(
        firebase = R.string.firebase_submitted_voucher
    )

    override val voucherError = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_voucher_error,
        firebase = R.string.firebase_voucher_error
    )

    override val paymentError = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_payment_error,
        firebase = R.string.firebase_payment_error
    )

    override val hasClickedTerms = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_has_clicked_terms,
        firebase = R.string.firebase_has_clicked_terms
    )

    override val hasClickedPrivacyStatement = AnalyticsEventTitle(
        googleAnalytics = R.string.google_analytics_has_clicked_privacy_statement,
        firebase = R.string.firebase_has_clicked_privacy_statement
    )

    override val usedTakeawayPay = AnalyticsEventTitle(
        firebase = R.string.firebase_used_takeaway_pay
    )

    override val hasAddedTip = AnalyticsEventTitle(
        firebase = R.string.firebase_has_added_tip
    )

    override val hasClickedAddTip = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_add_tip
    )

    override val hasClickedTryAgain = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_try_again
    )

    override val hasSeenClosedRestaurant = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_closed_restaurant
    )

    override val hasCompletedRestaurantSearch = AnalyticsEventTitle(
        firebase = R.string.firebase_has_completed_restaurant_search
    )

    override val hasCompletedKitchenSearch = AnalyticsEventTitle(
        firebase = R.string.firebase_has_completed_kitchen_search
    )

    override val hasClickedMoreKitchenType = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_more_kitchen_type
    )

    /**
     * The resource key ends in the plural results while the property ends in Result, so the exact
     * key must be taken from here.
     */
    override val hasNoKitchenTypeSearchResult = AnalyticsEventTitle(
        firebase = R.string.firebase_has_no_kitchen_type_search_results
    )

    /**
     * The resource key uses has_filter rather than the has_filtered spelling the property and its
     * neighbours use.
     */
    override val hasFilteredKitchenType = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filter_kitchen_type
    )

    /**
     * The key mixes case (signIn), and Android resource names are case-sensitive, so any reference
     * to it must keep that spelling exactly.
     */
    override val hasValidSignIn = AnalyticsEventTitle(
        firebase = R.string.firebase_has_valid_signIn
    )

    override val hasSeenVerificationCode = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_verification_code
    )

    /**
     * This key also mixes case (clickedSubmit), unlike the snake_case pattern around it.
     */
    override val hasClickedSubmitVerificationCode = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clickedSubmit_verification_code
    )

    override val hasSubmitted2FA = AnalyticsEventTitle(
        firebase = R.string.firebase_has_submitted_2FA
    )

    override val hasSeenResendCode = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_resend_code
    )

    override val hasClickedResendCode = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_resend_code
    )

    /**
     * The Firebase key names stamp_card rather than anything in the property name. Look the
     * resource up by that key.
     */
    override val hasFilteredByWeldeTor = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_stamp_card
    )

    override val hasFilteredBySodexo = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_sodexo
    )

    /**
     * This Firebase resource is also used by filterRestaurantListByMov further down. The discount,
     * rating and delivery-cost entries that follow are paired the same way, so each pair emits an
     * identical Firebase name, and changing one pair's resource changes both properties.
     */
    override val hasFilteredByMov = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_mov
    )

    override val hasFilteredByDeliveryCost = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_delivery_cost
    )

    override val hasFilteredByRating = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_rating
    )

    override val hasFilteredByDiscount = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_discount
    )

    /**
     * This entry shares firebase_has_selected_clear_filters with hasSelectedRestaurantClearFilter
     * below, so the two cannot be told apart by their Firebase name.
     */
    override val hasClearedRestaurantListFilter = AnalyticsEventTitle(
        firebase = R.string.firebase_has_selected_clear_filters
    )

    /**
     * The key is the generic has_clicked_on_information with no dine-in wording, so it does not
     * reveal which information control is meant.
     */
    override val hasClickedOnDineInInfo = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_on_information
    )

    override val hasSeenDineInSection = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_dine_in_section
    )

    override val hasScrolledDineInSection = AnalyticsEventTitle(
        firebase = R.string.firebase_has_scrolled_dine_in_section
    )

    override val hasClickedDineInRestaurant = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_dine_in_restaurant
    )

    override val hasSelectedOrder = AnalyticsEventTitle(
        firebase = R.string.firebase_has_selected_order
    )

    override val hasScrolledOrders = AnalyticsEventTitle(
        firebase = R.string.firebase_has_scrolled_orders
    )

    /**
     * As with the closing counterpart below, the key mentions only a tooltip and says nothing of
     * dine-in.
     */
    override val hasSeenDineInTooltip = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_tooltip
    )

    override val hasClosedDineInTooltip = AnalyticsEventTitle(
        firebase = R.string.firebase_has_closed_tooltip
    )

    /**
     * This entry points at the same resource as hasFilteredByMov, so either property produces the
     * same output. Renaming the string affects both of them.
     */
    override val filterRestaurantListByMov = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_mov

    )

    override val filterRestaurantListByDiscount = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_discount
    )

    override val filterRestaurantListByRating = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_rating
    )

    /**
     * Unlike its siblings, the property name has no List segment, but it still resolves to the
     * same delivery-cost resource as hasFilteredByDeliveryCost.
     */
    override val filterRestaurantByDeliveryCost = AnalyticsEventTitle(
        firebase = R.string.firebase_has_filtered_by_delivery_cost
    )

    /**
     * This is the second property on firebase_has_selected_clear_filters, together with
     * hasClearedRestaurantListFilter.
     */
    override val hasSelectedRestaurantClearFilter = AnalyticsEventTitle(
        firebase = R.string.firebase_has_selected_clear_filters
    )

    override val hasClickedTippingInfo = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_tipping_info
    )

    override val hasClickedCustomerSupportLink = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_customer_support_link
    )

    override val hasSelectedRestaurant = AnalyticsEventTitle(
        firebase = R.string.firebase_has_selected_restaurant
    )

    override val featureToggleAccessed = AnalyticsEventTitle(
        firebase = R.string.firebase_feature_toggle_accessed
    )

    override val hasOpenedBasket = AnalyticsEventTitle(
        firebase = R.string.firebase_has_opened_basket
    )
    /**
     * The closing entry has its own resource, separate from hasOpenedBasket, so opening and
     * closing are reported as two distinct names.
     */
    override val hasClosedBasket = AnalyticsEventTitle(
        firebase = R.string.firebase_has_closed_basket
    )

    override val hasFormError = AnalyticsEventTitle(
        firebase = R.string.firebase_has_form_error
    )

    override val hasExpandedCard = AnalyticsEventTitle(
        firebase = R.string.firebase_has_expanded_card
    )

    override val hasClickedAddressCard = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_address_card
    )

    override val hasSeenErrorPopup = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_error_popup
    )

    override val hasPickupOnlyItems = AnalyticsEventTitle(
        firebase = R.string.firebase_has_pickup_only_items
    )

    override val hasSeenErrorMessage = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_error_message
    )

    override val hasSeenCardError = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_card_error
    )

    override val hasEditedFieldInForm = AnalyticsEventTitle(
        firebase = R.string.firebase_has_edited_field_in_form
    )

    override val hasSelectedSavedAddress = AnalyticsEventTitle(
        firebase = R.string.firebase_has_selected_saved_address
    )

    override val hasUpdatedMarketingSubscription = AnalyticsEventTitle(
        firebase = R.string.firebase_has_updated_marketing_subscription
    )

    /**
     * The key reverses the property's word order (ab_test_participated), so a search built from
     * the property name will not find it.
     */
    override val hasParticipatedInAbTest = AnalyticsEventTitle(
        firebase = R.string.firebase_ab_test_participated
    )

    override val hasScrolledService = AnalyticsEventTitle(
        firebase = R.string.firebase_has_scrolled_service
    )

    override val hasSeenBanner = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_banner
    )

    override val hasClickedBanner = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_banner
    )

    override val hasClosedBanner = AnalyticsEventTitle(
        firebase = R.string.firebase_has_closed_banner
    )

    override val hasSavedPaymentMethod = AnalyticsEventTitle(
        firebase = R.string.firebase_has_saved_payment_method
    )

    override val hasLoadedProductDetail = AnalyticsEventTitle(
        firebase = R.string.firebase_has_loaded_product_detail
    )

    override val hasClickedReorder = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_reorder
    )

    override val hasSeenRestrictionPopup = AnalyticsEventTitle(
        firebase = R.string.firebase_has_seen_restriction_popup
    )

    override val hasAcceptedRestrictionPopup = AnalyticsEventTitle(
        firebase = R.string.firebase_has_accepted_restriction_popup
    )

    override val hasClosedRestrictionPopup = AnalyticsEventTitle(
        firebase = R.string.firebase_has_closed_restriction_popup
    )

    override val hasSwitchedFreeDeliveryToggle = AnalyticsEventTitle(
            firebase = R.string.firebase_has_switched_free_delivery_toggle
    )

    override val hasUsedGeolocationFallback = AnalyticsEventTitle(
        firebase = R.string.firebase_has_used_geolocation_fallback
    )

    override val hasSwitchedSearchTab = AnalyticsEventTitle(
        firebase = R.string.firebase_has_switched_search_tab
    )

    override val hasStartedSearching = AnalyticsEventTitle(
        firebase = R.string.firebase_has_started_searching
    )

    override val hasResetSearching = AnalyticsEventTitle(
        firebase = R.string.firebase_has_reset_searching
    )

    override val hasClickedViewReceipt = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_view_receipt
    )

    override val hasClickedNewOrder = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_new_order
    )

    override val hasClickedOpenMaps = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_open_maps
    )

    override val hasAddedToFavorites = AnalyticsEventTitle(
        firebase = R.string.firebase_has_added_to_favorites
    )

    override val hasRemovedFromFavorites = AnalyticsEventTitle(
        firebase = R.string.firebase_has_removed_from_favorites
    )

    override val hasScrolledMenu = AnalyticsEventTitle(
        firebase = R.string.firebase_has_scrolled_menu
    )

    /**
     * This key follows the select_item form rather than the has_ prefix most Firebase-only entries
     * in this class use.
     */
    override val selectItem = AnalyticsEventTitle(
        firebase = R.string.firebase_select_item
    )

    override val deeplinkSuccess = AnalyticsEventTitle(
        firebase = R.string.firebase_deeplink_success
    )

    override val deeplinkError = AnalyticsEventTitle(
        firebase = R.string.firebase_deeplink_error
    )

    override val hasClickedAddVoucher = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_add_voucher
    )

    override val tapAllowanceView = AnalyticsEventTitle(
        firebase = R.string.firebase_tap_allowance_view
    )

    override val hasClickedCallRestaurant = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_call_restaurant
    )

    override val hasClickedContactUs = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_contact_us
    )

    override val hasClickedVisitHelpCenter = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_visit_help_center
    )

    override val hasSelectedAssistantContactReason = AnalyticsEventTitle(
        firebase = R.string.firebase_has_selected_assistant_contact_reason
    )

    override val hasSearchedAddress = AnalyticsEventTitle(
        firebase = R.string.firebase_has_searched_address
    )

    override val hasCanceledAddressBar = AnalyticsEventTitle(
        firebase = R.string.firebase_has_canceled_address_bar
    )

    override val hasOpenedAddressBar = AnalyticsEventTitle(
        firebase = R.string.firebase_has_opened_address_bar
    )

    override val hasClickedOnAddressBar = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_on_address_bar
    )

    override val hasClearedAddressBar = AnalyticsEventTitle(
        firebase = R.string.firebase_has_cleared_address_bar
    )

    /**
     * The key drops the word search that the property contains and reads has_viewed_item_list.
     */
    override val hasViewedSearchItemList = AnalyticsEventTitle(
        firebase = R.string.firebase_has_viewed_item_list
    )

    override val hasClickedNeedHelp = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_need_help
    )

    override val dialogView = AnalyticsEventTitle(
        firebase = R.string.firebase_dialog_view
    )

    /**
     * The property says action but the resource key says select. The cancel entry that follows
     * keeps matching words.
     */
    override val dialogAction = AnalyticsEventTitle(
        firebase = R.string.firebase_dialog_select
    )

    override val dialogCancel = AnalyticsEventTitle(
        firebase = R.string.firebase_dialog_cancel
    )

    override val hasClickedRecentSearch = AnalyticsEventTitle(
        firebase = R.string.firebase_has_clicked_recent_search
    )

    override val hasDeletedRecentSearchKeyword = AnalyticsEventTitle(
        firebase = R.string.firebase_has_deleted_recent_search_keyword
    )

    override val hasClearedAllSearchKeywords = AnalyticsEventTitle(
        firebase = R.string.firebase_has_cleared_all_search_keywords
    )

    /**
     * From here to the end, every entry is Firebase-only, each with its own resource key.
     */
    override val courierLinkView = AnalyticsEventTitle(
            firebase = R.string.firebase_courier_link_view
    )

    override val giftCardView = AnalyticsEventTitle(
        firebase = R.string.firebase_gift_card_view
    )

    /**
     * The resource key names stamp_cards_overview, which the property name does not echo. Use the
     * key when locating the string.
     */
    override val telleNiaOverview = AnalyticsEventTitle(
        firebase = R.string.firebase_stamp_cards_overview
    )

    override val apiError = AnalyticsEventTitle(
        firebase = R.string.firebase_api_error
    )

    override val groceryImageSelect = AnalyticsEventTitle(
            firebase = R.string.firebase_grocery_image_select
    )

    /**
     * The stepper and item-details keys carry a grocery segment that their property names leave
     * out, in the same way as groceryImageSelect above, which keeps it in both.
     */
    override val stepperSelect = AnalyticsEventTitle(
            firebase = R.string.firebase_grocery_stepper_select
    )

    override val itemDetailsDismiss = AnalyticsEventTitle(
            firebase = R.string.firebase_grocery_item_details_dismiss
    )

    /**
     * The key is the short has_seen_aa, and it is a different resource from
     * showAdditivesAllergens. The two properties therefore stay separate events, and renaming one
     * string does not touch the other.
     */
    override val hasSeenAllergensAndAdditives = AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_aa
    )
}
