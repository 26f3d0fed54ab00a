/*
 * Maps screen properties to fixed route strings and, on every read, records the current screen in
 * SessionState. Each property delegates to route, whose getter runs again on each access instead
 * of caching a value, so reading a property is a side effect and not just a lookup. When the name
 * read differs from SessionState.name, a fresh random UUID token is stored along with the new
 * name; reading the same route again keeps the token. Callers should read a property when a screen
 * is shown, since each read changes the shared SessionState.
 */
package app.analytics2

import java.util.UUID
import kotlin.properties.ReadOnlyProperty

/**
 * Singleton with no state of its own; all the state it changes lives in SessionState.
 */
object RouteRegistry {
    @JvmStatic
    val assistantChat: String by route("/assistant")
    @JvmStatic
    val home: String by route("/home")
    @JvmStatic
    val launch: String by route("/launch")
    @JvmStatic
    val appOffline: String by route("/acme_closed")
    @JvmStatic
    val appUpdate: String by route("/app_update")
    @JvmStatic
    val accountCredit: String by route("/account/credit")
    @JvmStatic
    val accountInfo: String by route("/account/info")
    @JvmStatic
    val changePassword: String by route("/account/change_password")
    @JvmStatic
    val serp: String by route("/serp")
    @JvmStatic
    val serpRefine: String by route("/serp/refine")
    @JvmStatic
    val mainSettings: String by route("/main_settings")
    @JvmStatic
    val menuInfo: String by route("/menu/info")
    @JvmStatic
    val menuInfoMap: String by route("/menu/map")
    @JvmStatic
    val menuReviews: String by route("/menu/reviews")
    @JvmStatic
    val menuLanding: String by route("/menu")
    @JvmStatic
    val menuCategory: String by route("/menu/category")
    @JvmStatic
    val menuSearch: String by route("/menu/search")
    @JvmStatic
    val menuAlcoholLicense: String by route("/menu/alcoholLicense")
    /**
     * menuItemSelector and menuFreeItem share "/menu/item_modal", so reading one after the other
     * compares equal to SessionState.name and keeps the token; the two count as one screen.
     */
    @JvmStatic
    val menuItemSelector: String by route("/menu/item_modal")
    @JvmStatic
    val menuBasket: String by route("/basket")
    @JvmStatic
    val menuReorder: String by route("/menu/reorder")
    @JvmStatic
    val menuFreeItem: String by route("/menu/item_modal")
    @JvmStatic
    val location: String by route("/location")
    @JvmStatic
    val streetNumberDialog: String by route("/choose_street_number")
    @JvmStatic
    val localLegendDialog: String by route("/local_legend")
    @JvmStatic
    val offerList: String by route("/account/offers")
    @JvmStatic
    val orderHistory: String by route("/orders")
    @JvmStatic
    val orderConfirmation: String by route("/orders/confirmed")
    @JvmStatic
    val orderDetails: String by route("/orders/order")
    @JvmStatic
    val orderDetailsBrandSignup: String by route("/orders/order/brand_signup")
    @JvmStatic
    val orderTracking: String by route("/orders/tracker")
    @JvmStatic
    val reviewOrder: String by route("/order_review")
    @JvmStatic
    val checkoutConfirmAddressMap: String by route("/checkout/confirm_address_map")
    @JvmStatic
    val checkoutGooglePay: String by route("/pay/google_pay")
    @JvmStatic
    val checkoutPaymentOptions: String by route("/pay")
    @JvmStatic
    val checkoutPaypal: String by route("/pay/paypal")
    @JvmStatic
    val checkoutOverview: String by route("/checkout/overview")
    @JvmStatic
    val checkoutPaymentSelection: String by route("/payment_method")
    @JvmStatic
    val notificationPreferences: String by route("/account/preferences")
    @JvmStatic
    val login: String by route("/login")
    @JvmStatic
    val loginOptions: String by route("/login_options")
    @JvmStatic
    val signUp: String by route("/signup")
    @JvmStatic
    val signUpGuest: String by route("/signup_guest")
    @JvmStatic
    val geolocate: String by route("/geolocate")
    @JvmStatic
    val googleRecaptcha: String by route("/google_recaptcha")
    @JvmStatic
    val forgotPassword: String by route("/forgot_password")
    @JvmStatic
    val resetPassword: String by route("/reset_password")
    @JvmStatic
    val checkout: String by route("/checkout")
    @JvmStatic
    val addressBook: String by route("/address_book")
    @JvmStatic
    val addressAdd: String by route("/address_book/add_address")
    @JvmStatic
    val addressAddPrefilled: String by route("/address_book/add_address_prefilled")
    @JvmStatic
    val addressEdit: String by route("/address_book/edit_address")
    @JvmStatic
    val customerDetails: String by route("/checkout/user_details")
    @JvmStatic
    val settings: String by route("/settings")
    @JvmStatic
    val settingsCountries: String by route("/settings/countries")
    @JvmStatic
    val help: String by route("/help")
    @JvmStatic
    val helpFaq: String by route("/help/faq")
    @JvmStatic
    val helpOrderPicker: String by route("/help/order_picker")
    @JvmStatic
    val legal: String by route("/legal")
    @JvmStatic
    val terms: String by route("/legal/terms_and_conditions")
    @JvmStatic
    val omnibusLegal: String by route("/legal/omnibus_legal_information")
    @JvmStatic
    val eula: String by route("/legal/eula")
    @JvmStatic
    val cookiePolicy: String by route("/legal/cookies_policy")
    @JvmStatic
    val privacyPolicy: String by route("/legal/privacy_policy")
    @JvmStatic
    val acknowledgements: String by route("/settings/acknowledgements")
    @JvmStatic
    val chooseAddress: String by route("/choose_address")
    @JvmStatic
    val accountDeletion: String by route("/account/delete")
    @JvmStatic
    val mfaHelp: String by route("/login/multi_factor_authentication/help")
    @JvmStatic
    val mfa: String by route("/login/multi_factor_authentication")
    /**
     * Returned exactly as given, with no leading slash; route compares names by plain string
     * equality, so "rewards" and "/rewards" would be different screens.
     */
    @JvmStatic
    val rewards: String by route("rewards")
    /**
     * Route names need not be paths; this label with spaces is stored and compared as it stands.
     */
    @JvmStatic
    val stampCardsList: String by route("Your Tellenia")
    @JvmStatic
    val stampCardsHowItWorks: String by route("How Tellenia Work")

    // Reading a route makes it the current screen; a new random id is issued whenever the screen changes
    fun route(name: String): ReadOnlyProperty<Any?, String> = ReadOnlyProperty { _, _ ->
        if (SessionState.name != name) {
            // The token is written before the name. For example, with name "/home", reading launch
            // finds that "/launch" differs, sets a new UUID and then the name "/launch"; a second
            // read of launch finds the names equal and leaves both alone.
            SessionState.token = UUID.randomUUID().toString()
            SessionState.name = name
        }
        // The same string comes back whether or not the screen changed, so each property's value
        // is constant and only SessionState varies.
        name
    }
}
