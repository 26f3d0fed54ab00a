/*
 * Holds one shared AnalyticsEventTitle per tracked app action, each built from five positional
 * arguments: four string resource ids and one plain string. The positions are used the same way in
 * every entry. The first takes adjust_ ids, the second google_analytics_ ids, the third firebase_
 * ids, the fourth leanplum_ ids, and the fifth a literal such as fb_mobile_search. Any position an
 * entry does not use gets INVALID_STRING_RES_ID for an id or NO_EVENT for the string. Callers only
 * read these entries, and every reference here is a read-only val.
 */
package com.telvinor.android.analytics.consts

import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.R

/**
 * Because this is a Kotlin object, all of its vals are built together the first time any member is
 * accessed. Every reader then shares those same instances, so two lookups of one entry return the
 * identical object.
 */
object AnalyticsConst {

    /**
     * Placeholder for the four resource-id positions an entry does not use. As a private const it
     * is inlined at each use, and code outside this object cannot refer to it by name.
     */
    private const val INVALID_STRING_RES_ID = -1
    /**
     * Placeholder for the fifth, String position in entries that pass no literal there. Entries
     * that do use that position pass literals such as fb_mobile_content_view instead.
     */
    private const val NO_EVENT = ""

    /**
     * Fills the first three positions and carries fb_mobile_search in the fifth. The second
     * position, google_analytics_screen_visible, is shared with the five screen entries below, so
     * only the first and third positions set these six apart.
     */
    val EVENT_SHOW_RESTAURANT_LIST = AnalyticsEventTitle(
        R.string.adjust_service,
        R.string.google_analytics_screen_visible,
        R.string.firebase_service,
        INVALID_STRING_RES_ID,
        "fb_mobile_search")

    /**
     * Same pattern as the restaurant list entry: three ids plus a fifth-position literal,
     * fb_mobile_content_view, and no fourth-position id.
     */
    val EVENT_SHOW_MENU = AnalyticsEventTitle(
        R.string.adjust_menu,
        R.string.google_analytics_screen_visible,
        R.string.firebase_menu,
        INVALID_STRING_RES_ID,
        "fb_mobile_content_view")

    /**
     * Unlike the screen entries on either side of it, this one passes NO_EVENT in the fifth
     * position, so only its three ids distinguish it.
     */
    val EVENT_SHOW_BASKET = AnalyticsEventTitle(
        R.string.adjust_basket,
        R.string.google_analytics_screen_visible,
        R.string.firebase_basket,
        INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * The first position uses adjust_contact rather than an id named after checkout. The fifth
     * carries fb_mobile_initiated_checkout, which makes this the last of the three entries here
     * that set that position.
     */
    val EVENT_SHOW_CHECKOUT = AnalyticsEventTitle(
        R.string.adjust_contact,
        R.string.google_analytics_screen_visible,
        R.string.firebase_checkout,
        INVALID_STRING_RES_ID, "fb_mobile_initiated_checkout")

    /**
     * First of the screen entries with no first-position id. Its second and third positions still
     * carry the shared screen id and firebase_confirmation.
     */
    val EVENT_SHOW_SUCCESS = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_screen_visible,
        R.string.firebase_confirmation,
        INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * Same shape as the success entry: only the shared screen id and one firebase_ id, here
     * firebase_side_panel_video.
     */
    val EVENT_SHOW_YOUTUBE_PLAYER = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_screen_visible,
        R.string.firebase_side_panel_video,
        INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * The only entry whose first three positions all hold ids and whose second is not the shared
     * screen id. It uses adjust_sale, google_analytics_transaction and firebase_transaction.
     */
    val EVENT_TRANSACTION = AnalyticsEventTitle(
        R.string.adjust_sale,
        R.string.google_analytics_transaction,
        R.string.firebase_transaction,
        INVALID_STRING_RES_ID,
        NO_EVENT)

    /**
     * This entry and the next nine share one shape: a google_analytics_ id in the second position,
     * a firebase_ id in the third, and placeholders everywhere else.
     */
    val EVENT_SWITCH_COUNTRY = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_switch_country,
        R.string.firebase_switch_country, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SWITCH_ORDER_MODE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_switch_order_mode,
        R.string.firebase_switch_order_mode, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SWITCH_LANGUAGE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_switch_language,
        R.string.firebase_switch_language, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SHOW_SIDEBAR = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_show_side_panel,
        R.string.firebase_show_side_panel, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_LOGIN = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_login,
        R.string.firebase_login, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SIGN_IN_CTA = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_signin_cta,
        R.string.firebase_signin_cta, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_CHANGE_LOCATION = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_change_location,
        R.string.firebase_change_location, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SHOW_LOYALTY_SHOP = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_show_loyalty_shop,
        R.string.firebase_show_loyalty_shop, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SHOW_ORDER_HISTORY = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_show_order_history,
        R.string.firebase_show_order_history, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SHOW_SIDEBAR_INFO = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_show_side_panel_info,
        R.string.firebase_show_side_panel_info, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * The first entry with only a firebase_ id. Both the first and second positions hold the
     * placeholder, so the third is the only id set.
     */
    val EVENT_SHOW_SIDEBAR_FAVORITES = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_show_side_panel_favorites, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * This entry and the next four return to the two-id shape, with matching google_analytics_ and
     * firebase_ ids.
     */
    val EVENT_SHOW_RESTAURANT_INFO = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_show_restaurant_info,
        R.string.firebase_show_restaurant_info, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SHOW_RESTAURANT_REVIEWS = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_show_restaurant_reviews,
        R.string.firebase_show_restaurant_reviews, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SHOW_RESTAURANT_DISCOUNTS = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_show_restaurant_discounts,
        R.string.firebase_show_restaurant_discounts, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SHOW_ADDITIVES_ALLERGENS = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_show_additives_allergens,
        R.string.firebase_show_additives_allergens, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * The third-position id has a show_ segment that its second-position counterpart lacks, so ids
     * in different positions of one entry do not have to share a name.
     */
    val EVENT_CHANGE_SERVICE_VIEW_TYPE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_change_service_view_type,
        R.string.firebase_show_change_service_view_type, INVALID_STRING_RES_ID, NO_EVENT)

    @JvmField
    val EVENT_RESTAURANT_KEYWORD_SEARCH = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_restaurant_keyword_search, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * Unlike the restaurant keyword search just above, product search also fills the second
     * position.
     */
    val EVENT_PRODUCT_KEYWORD_SEARCH = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_product_keyword_search,
        R.string.firebase_product_keyword_search, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SORT_RESTAURANT_LIST = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_sort_restaurant_list,
        R.string.firebase_sort_restaurant_list, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * This filter entry, the three filter entries after it and the clear-filters entry set only
     * the third position, each with its own firebase_has_ id.
     */
    val EVENT_FILTER_RESTAURANT_LIST_BY_MOV = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_filtered_by_mov, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_FILTER_RESTAURANT_LIST_BY_DELIVERY_COST = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_filtered_by_delivery_cost, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_FILTER_RESTAURANT_LIST_BY_RATING = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_filtered_by_rating, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_FILTER_RESTAURANT_LIST_BY_DISCOUNT = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_filtered_by_discount, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_CLEAR_RESTAURANT_LIST_RESTAURANT_FILTER = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_selected_clear_filters, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * Add and remove favorites form a matching pair, each with its own second- and third-position
     * ids.
     */
    val EVENT_ADD_RESTAURANT_TO_FAVORITES = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_add_restaurant_to_favorites,
        R.string.firebase_add_restaurant_to_favorites, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_REMOVE_RESTAURANT_FROM_FAVORITES = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_remove_restaurant_from_favorites,
        R.string.firebase_remove_restaurant_from_favorites, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * These two pickup entries are the only ones that set just the first position. Phone and
     * tablet each get their own adjust_ id, with placeholders everywhere else.
     */
    val EVENT_PICKUP_ORDER_PHONE = AnalyticsEventTitle(
        R.string.adjust_pickup_order_phone,
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_PICKUP_ORDER_TABLET = AnalyticsEventTitle(
        R.string.adjust_pickup_order_tablet,
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * The fifth argument is a literal with the same value as NO_EVENT, so this entry would not
     * follow a change to that constant. Its fourth position, leanplum_cart_action, is the same id
     * that the remove-from-cart entry passes.
     */
    val EVENT_ADD_TO_CART = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_add_to_cart,
        R.string.firebase_add_to_cart,
        R.string.leanplum_cart_action, "")

    /**
     * Shares leanplum_cart_action with add-to-cart, so anything keyed only on the fourth position
     * sees both as one action. Only the second and third positions tell them apart.
     */
    val EVENT_REMOVE_FROM_CART = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_remove_from_cart,
        R.string.firebase_remove_from_cart,
        R.string.leanplum_cart_action, NO_EVENT)

    /**
     * The product-remark and delivery-note entries come in add and edit/save pairs, and each
     * member has its own ids in the second and third positions.
     */
    val EVENT_ADD_PRODUCT_REMARKS = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_add_product_remarks,
        R.string.firebase_add_product_remarks,
        INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_EDIT_PRODUCT_REMARKS = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_edit_product_remarks,
        R.string.firebase_edit_product_remarks, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_ADD_DELIVERY_NOTE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_add_delivery_note,
        R.string.firebase_add_delivery_note,
        INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_SAVE_DELIVERY_NOTE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_save_delivery_note,
        R.string.firebase_save_delivery_note, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_REACH_MOV = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_reach_mov,
        R.string.firebase_reach_mov, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * Distinct from EVENT_SHOW_CHECKOUT above: that entry carries the shared screen id, an adjust_
     * id and a fifth-position literal, while this one has only its own two ids.
     */
    val EVENT_BEGIN_CHECKOUT = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_begin_checkout,
        R.string.firebase_begin_checkout, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_CLEAR_CART = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_clear_cart,
        R.string.firebase_clear_cart, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * Sets only the third and fourth positions. Along with the two cart entries it is one of three
     * entries that pass a leanplum_ id, and its id is not shared with them.
     */
    val EVENT_SUBMITTED_ORDER = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_submitted_order,
        R.string.leanplum_order_confirmation, NO_EVENT)

    /**
     * Submitted voucher sets only the third position, while the voucher error entry that follows
     * has both a second- and a third-position id.
     */
    val EVENT_SUBMITTED_VOUCHER = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_submitted_voucher, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_VOUCHER_ERROR = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_voucher_error,
        R.string.firebase_voucher_error, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_PAYMENT_ERROR = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_payment_error,
        R.string.firebase_payment_error, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * The terms and privacy-statement clicks form a pair with the usual two-id shape.
     */
    val EVENT_HAS_CLICKED_TERMS = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_has_clicked_terms,
        R.string.firebase_has_clicked_terms, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_CLICKED_PRIVACY_STATEMENT = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        R.string.google_analytics_has_clicked_privacy_statement,
        R.string.firebase_has_clicked_privacy_statement, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * From here to the end of the object, every entry leaves the first, second and fourth
     * positions at the placeholder and the fifth at NO_EVENT. Each one differs only in its
     * third-position firebase_ id.
     */
    val EVENT_USED_TAKEAWAY_PAY = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_used_takeaway_pay, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_ADDED_TIP = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_added_tip, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_CLICKED_ADD_TIP = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clicked_add_tip, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_CLICKED_TRY_AGAIN = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clicked_try_again, INVALID_STRING_RES_ID, NO_EVENT)

    @JvmField
    val EVENT_HAS_SEEN_CLOSED_RESTAURANT = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_seen_closed_restaurant, INVALID_STRING_RES_ID, NO_EVENT)

    @JvmField
    val EVENT_HAS_COMPLETED_RESTAURANT_SEARCH = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_completed_restaurant_search, INVALID_STRING_RES_ID, NO_EVENT)

    @JvmField
    val EVENT_HAS_COMPLETED_KITCHEN_SEARCH = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_completed_kitchen_search, INVALID_STRING_RES_ID, NO_EVENT)

    @JvmField
    val EVENT_HAS_CLICKED_MORE_KITCHEN_TYPE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clicked_more_kitchen_type, INVALID_STRING_RES_ID, NO_EVENT)

    @JvmField
    val EVENT_HAS_NO_KITCHEN_TYPE_SEARCH_RESULT = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_no_kitchen_type_search_results, INVALID_STRING_RES_ID, NO_EVENT)

    @JvmField
    val EVENT_HAS_FILTERED_KITCHEN_TYPE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_filter_kitchen_type, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * R.string names are referenced exactly as declared, so the mixed case in
     * firebase_has_valid_signIn must match the resource name. The entries from here through the
     * filter-by-stamp-card entry are not annotated, so Java callers reach them through
     * AnalyticsConst.INSTANCE.
     */
    val EVENT_HAS_VALID_SIGN_IN = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_valid_signIn,INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_SEEN_VERIFICATION_CODE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_seen_verification_code, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * The id firebase_has_clickedSubmit_verification_code mixes camel case into an underscore
     * name, and any rename of the resource must be repeated here character for character.
     */
    val EVENT_HAS_CLICKED_SUBMIT_VERIFICATION_CODE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clickedSubmit_verification_code, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_SUBMITTED_2FA = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_submitted_2FA, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_SEEN_RESEND_CODE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_seen_resend_code, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_CLICKED_RESEND_CODE = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clicked_resend_code, INVALID_STRING_RES_ID, NO_EVENT)

    val EVENT_HAS_FILTERED_BY_STAMP_CARD = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_filtered_by_stamp_card, INVALID_STRING_RES_ID, NO_EVENT)

    /**
     * The id passed, firebase_has_clicked_on_information, has no dine-in segment, so only this
     * property name ties the entry to dine-in.
     */
    val EVENT_HAS_CLICKED_ON_DINE_IN_INFO = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clicked_on_information, INVALID_STRING_RES_ID, NO_EVENT
    )

    /**
     * The dine-in section, dine-in restaurant click and tooltip entries are annotated for static
     * access from Java, while the two order entries between them are not.
     */
    @JvmField
    val EVENT_HAS_SEEN_DINE_IN_SECTION = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_seen_dine_in_section, INVALID_STRING_RES_ID, NO_EVENT
    )

    @JvmField
    val EVENT_HAS_SCROLLED_DINE_IN_SECTION = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_scrolled_dine_in_section, INVALID_STRING_RES_ID, NO_EVENT
    )

    @JvmField
    val EVENT_HAS_CLICKED_DINE_IN_RESTAURANT = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clicked_dine_in_restaurant, INVALID_STRING_RES_ID, NO_EVENT
    )

    /**
     * The selected-order and scrolled-orders pair are plain vals, so unlike their annotated
     * neighbours they are read from Java through AnalyticsConst.INSTANCE.
     */
    val EVENT_HAS_SELECTED_ORDER = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_selected_order, INVALID_STRING_RES_ID, NO_EVENT
    )

    val EVENT_HAS_SCROLLED_ORDERS = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_scrolled_orders, INVALID_STRING_RES_ID, NO_EVENT
    )

    /**
     * The tooltip ids, firebase_has_seen_tooltip and firebase_has_closed_tooltip, carry no dine-in
     * segment either; only the property names link them to dine-in.
     */
    @JvmField
    val EVENT_HAS_SEEN_DINE_IN_TOOLTIP = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_seen_tooltip, INVALID_STRING_RES_ID, NO_EVENT
    )

    @JvmField
    val EVENT_HAS_CLOSED_DINE_IN_TOOLTIP = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_closed_tooltip, INVALID_STRING_RES_ID, NO_EVENT
    )

    /**
     * The tipping-info pair lists each argument on its own line but has the same one-id shape as
     * the entries around it.
     */
    val EVENT_HAS_CLICKED_TIPPING_INFO = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clicked_tipping_info,
        INVALID_STRING_RES_ID,
        NO_EVENT
    )

    val EVENT_HAS_CLICKED_CUSTOMER_SUPPORT_LINK_AT_TIPPING_INFO = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_clicked_customer_support_link_at_tipping_info,
        INVALID_STRING_RES_ID,
        NO_EVENT
    )

    /**
     * Annotated, so Java reads it as a static field, unlike the tipping-info pair just above.
     */
    @JvmField
    val EVENT_HAS_SELECTED_RESTAURANT = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_has_selected_restaurant, INVALID_STRING_RES_ID, NO_EVENT
    )

    /**
     * The last entry has the same one-id shape. As a plain val it is read from Java through
     * AnalyticsConst.INSTANCE.
     */
    val EVENT_FEATURE_TOGGLE_ACCESSED = AnalyticsEventTitle(
        INVALID_STRING_RES_ID,
        INVALID_STRING_RES_ID,
        R.string.firebase_feature_toggle_accessed, INVALID_STRING_RES_ID, NO_EVENT
    )

}
