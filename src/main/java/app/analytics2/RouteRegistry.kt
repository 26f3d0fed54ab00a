package app.analytics2

import java.util.UUID
import kotlin.properties.ReadOnlyProperty

/**
 * Every property is backed by route(), so each read, including a read from Java through the static
 * getter, switches the current screen in SessionState and may issue a new id.
 */
object RouteRegistry {
    @JvmStatic
    val ASSISTANT_CHAT: String by route("/assistant")
    @JvmStatic
    val HOME: String by route("/home")
    @JvmStatic
    val LAUNCH: String by route("/launch")
    @JvmStatic
    val APP_OFFLINE: String by route("/acme_closed")
    @JvmStatic
    val APP_UPDATE: String by route("/app_update")
    @JvmStatic
    val ACCOUNT_CREDIT: String by route("/account/credit")
    @JvmStatic
    val ACCOUNT_INFO: String by route("/account/info")
    @JvmStatic
    val CHANGE_PASSWORD: String by route("/account/change_password")
    @JvmStatic
    val SERP: String by route("/serp")
    @JvmStatic
    val SERP_REFINE: String by route("/serp/refine")
    @JvmStatic
    val MAIN_SETTINGS: String by route("/main_settings")
    @JvmStatic
    val MENU_INFO: String by route("/menu/info")
    @JvmStatic
    val MENU_INFO_MAP: String by route("/menu/map")
    @JvmStatic
    val MENU_REVIEWS: String by route("/menu/reviews")
    @JvmStatic
    val MENU_LANDING: String by route("/menu")
    @JvmStatic
    val MENU_CATEGORY: String by route("/menu/category")
    @JvmStatic
    val MENU_SEARCH: String by route("/menu/search")
    @JvmStatic
    val MENU_ALCOHOL_LICENSE: String by route("/menu/alcoholLicense")
    @JvmStatic
    val MENU_ITEM_SELECTOR: String by route("/menu/item_modal")
    @JvmStatic
    val MENU_BASKET: String by route("/basket")
    @JvmStatic
    val MENU_REORDER: String by route("/menu/reorder")
    /**
     * This value equals MENU_ITEM_SELECTOR, so moving between these two properties counts as the
     * same screen and keeps the existing id.
     */
    @JvmStatic
    val MENU_FREE_ITEM: String by route("/menu/item_modal")
    @JvmStatic
    val LOCATION: String by route("/location")
    @JvmStatic
    val STREET_NUMBER_DIALOG: String by route("/choose_street_number")
    @JvmStatic
    val LOCAL_LEGEND_DIALOG: String by route("/local_legend")
    @JvmStatic
    val OFFER_LIST: String by route("/account/offers")
    @JvmStatic
    val ORDER_HISTORY: String by route("/orders")
    @JvmStatic
    val ORDER_CONFIRMATION: String by route("/orders/confirmed")
    @JvmStatic
    val ORDER_DETAILS: String by route("/orders/order")
    @JvmStatic
    val ORDER_DETAILS_BRAND_SIGNUP: String by route("/orders/order/brand_signup")
    @JvmStatic
    val ORDER_TRACKING: String by route("/orders/tracker")
    @JvmStatic
    val REVIEW_ORDER: String by route("/order_review")
    @JvmStatic
    val CHECKOUT_CONFIRM_ADDRESS_MAP: String by route("/checkout/confirm_address_map")
    @JvmStatic
    val CHECKOUT_GOOGLE_PAY: String by route("/pay/google_pay")
    @JvmStatic
    val CHECKOUT_PAYMENT_OPTIONS: String by route("/pay")
    @JvmStatic
    val CHECKOUT_PAYPAL: String by route("/pay/paypal")
    @JvmStatic
    val CHECKOUT_OVERVIEW: String by route("/checkout/overview")
    @JvmStatic
    val CHECKOUT_PAYMENT_SELECTION: String by route("/payment_method")
    @JvmStatic
    val NOTIFICATION_PREFERENCES: String by route("/account/preferences")
    @JvmStatic
    val LOGIN: String by route("/login")
    @JvmStatic
    val LOGIN_OPTIONS: String by route("/login_options")
    @JvmStatic
    val SIGN_UP: String by route("/signup")
    @JvmStatic
    val SIGN_UP_GUEST: String by route("/signup_guest")
    @JvmStatic
    val GEOLOCATE: String by route("/geolocate")
    @JvmStatic
    val GOOGLE_RECAPTCHA: String by route("/google_recaptcha")
    @JvmStatic
    val FORGOT_PASSWORD: String by route("/forgot_password")
    @JvmStatic
    val RESET_PASSWORD: String by route("/reset_password")
    @JvmStatic
    val CHECKOUT: String by route("/checkout")
    @JvmStatic
    val ADDRESS_BOOK: String by route("/address_book")
    @JvmStatic
    val ADDRESS_ADD: String by route("/address_book/add_address")
    @JvmStatic
    val ADDRESS_ADD_PREFILLED: String by route("/address_book/add_address_prefilled")
    @JvmStatic
    val ADDRESS_EDIT: String by route("/address_book/edit_address")
    @JvmStatic
    val CUSTOMER_DETAILS: String by route("/checkout/user_details")
    @JvmStatic
    val SETTINGS: String by route("/settings")
    @JvmStatic
    val SETTINGS_COUNTRIES: String by route("/settings/countries")
    @JvmStatic
    val HELP: String by route("/help")
    @JvmStatic
    val HELP_FAQ: String by route("/help/faq")
    @JvmStatic
    val HELP_ORDER_PICKER: String by route("/help/order_picker")
    @JvmStatic
    val LEGAL: String by route("/legal")
    @JvmStatic
    val TERMS: String by route("/legal/terms_and_conditions")
    @JvmStatic
    val OMNIBUS_LEGAL: String by route("/legal/omnibus_legal_information")
    @JvmStatic
    val EULA: String by route("/legal/eula")
    @JvmStatic
    val COOKIE_POLICY: String by route("/legal/cookies_policy")
    @JvmStatic
    val PRIVACY_POLICY: String by route("/legal/privacy_policy")
    @JvmStatic
    val ACKNOWLEDGEMENTS: String by route("/settings/acknowledgements")
    @JvmStatic
    val CHOOSE_ADDRESS: String by route("/choose_address")
    @JvmStatic
    val ACCOUNT_DELETION: String by route("/account/delete")
    @JvmStatic
    val MFA_HELP: String by route("/login/multi_factor_authentication/help")
    @JvmStatic
    val MFA: String by route("/login/multi_factor_authentication")
    /**
     * Unlike the entries above, this value and the two below have no leading slash; they are
     * compared as plain strings, so any value works as a screen name.
     */
    @JvmStatic
    val REWARDS: String by route("rewards")
    @JvmStatic
    val STAMP_CARDS_LIST: String by route("Your Tellenia")
    @JvmStatic
    val STAMP_CARDS_HOW_IT_WORKS: String by route("How Tellenia Work")

    // Reading a route makes it the current screen; a new random id is issued whenever the screen changes
    fun route(name: String): ReadOnlyProperty<Any?, String> = ReadOnlyProperty { _, _ ->
        if (SessionState.name != name) {
            // The id is replaced before the name is set. Reading the same route twice in a row
            // keeps the first id; alternating A, B, A issues three ids.
            SessionState.token = UUID.randomUUID().toString()
            SessionState.name = name
        }
        // The value returned is always the name passed in; only SessionState changes between
        // reads.
        name
    }
}
