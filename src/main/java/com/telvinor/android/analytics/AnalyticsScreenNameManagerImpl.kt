/*
 * Supplies the screen names declared by AnalyticsScreenNameManager, each as an Android string
 * resource id from this module's R.string class rather than as text. A caller reads the property
 * for a screen and must resolve that id through a Context or Resources to get the actual name.
 * Because of this, names can be edited or localized in resource files without touching this class.
 * Every property is a constant set at construction, and the class holds no other state.
 */
package com.telvinor.android.analytics

/**
 * Resource ids from the generated R class can differ between builds, so store the resolved text,
 * not the number, wherever a screen name must be kept.
 */
class AnalyticsScreenNameManagerImpl : AnalyticsScreenNameManager {
    /**
     * restaurantList resolves to the service screen-name resource, so editing that string changes
     * how this screen is reported.
     */
    override val restaurantList: Int = R.string.firebase_service_screen_name
    override val cuisineList: Int = R.string.firebase_cuisine_screen_name
    override val filters: Int = R.string.firebase_filter_screen_name
    override val orderNumber: Int = R.string.firebase_order_number_screen_name
    override val tippingInfo: Int = R.string.firebase_tipping_info_screen_name
    override val menu: Int = R.string.firebase_menu_screen_name
    override val itemDetails: Int = R.string.firebase_item_details_screen_name
    override val basket: Int = R.string.firebase_basket_screen_name
    override val checkout: Int = R.string.firebase_checkout_screen_name
    override val reviews: Int = R.string.firebase_reviews_screen_name
    override val info: Int = R.string.firebase_info_screen_name
    override val discounts: Int = R.string.firebase_discounts_screen_name
    override val voucher: Int = R.string.firebase_voucher_screen_name
    override val personalData: Int = R.string.firebase_personal_data_screen_name
    override val favorites: Int = R.string.firebase_favorites_screen_name
    override val faq: Int = R.string.firebase_faq_screen_name
    override val privacyStatement: Int = R.string.firebase_privacy_statement_screen_name
    override val termsAndConditions: Int = R.string.firebase_terms_and_conditions_screen_name
    override val colophon: Int = R.string.firebase_colophon_screen_name
    override val country: Int = R.string.firebase_country_screen_name
    override val language: Int = R.string.firebase_language_screen_name
    override val createAccount: Int = R.string.firebase_create_account_screen_name
    override val signIn: Int = R.string.firebase_sign_in_screen_name
    override val resetPassword: Int = R.string.firebase_reset_password_screen_name
    /**
     * signIn2fa and signIn point at different resources, so the two sign-in steps can carry
     * different names.
     */
    override val signIn2fa: Int = R.string.firebase_signin_2fa_screen_name
    override val confirmation: Int = R.string.firebase_confirmation_screen_name
    override val inbox: Int = R.string.firebase_inbox_screen_name
    override val message: Int = R.string.firebase_message_screen_name
    override val orderHistory: Int = R.string.firebase_order_history_screen_name
    override val orderDetail: Int = R.string.firebase_order_detail_screen_name
    override val search: Int = R.string.firebase_search_screen_name
    override val sidePanel: Int = R.string.firebase_side_panel_screen_name
    override val createAccountVerification: Int = R.string.firebase_create_account_verification_screen_name
    /**
     * The property names and resource names match for most entries, but restaurantList is the
     * exception, so check the resource name here rather than guessing it from the property.
     */
    override val allowanceOverview: Int = R.string.firebase_allowance_overview_screen_name
}
