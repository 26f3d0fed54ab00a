package com.telvinor.android.activity

/**
 * Keys for intent extras, bundles and activity results; values are persisted in intents, so
 * changing a string breaks readers expecting the old key.
 */
object BundleConst {
    /**
     * true || false
     */
    const val PRODUCT_WARNING_PRICE_CHANGES = "prices_changed"

    /**
     * true || false
     */
    const val PRODUCT_WARNING_AVAILABILITY_CHANGES = "availability_changed"

    /**
     * Activity Result REORDER RESULT
     */
    const val REORDER = "extra_is_reorder"

    /**
     * Activity Result REORDER ERROR
     */
    const val REORDER_ERROR = "show_reorder_error"

    /**
     * Extra key carrying a JWT token string.
     */
    const val JWT_TOKEN = "jwt_token"

    /**
     * ISO (ES,NO)
     */
    const val COUNTRY_ISO = "country_iso"

    /**
     * ISO (en_GB,es_ES,no_NO)
     */
    const val COUNTRY_LANGUAGE = "country_language"

    /**
     * Bundle <BASKET ITEM>
     */
    const val REORDER_BASKET = "order_list"

    /**
     * Long param
     */
    const val FAVORITE_POSITION = "favorite_item_position"

    /**
     * Key for a nested Bundle holding the extras of the forwarded intent.
     */
    const val INTENT_EXTRAS = "intent_extras"

    /**
     * Extra used when the loyalty shop is opened by a cold launch of the app.
     */
    const val LOYALTY_SHOP_REDIRECTION_FRESH_LAUNCH = "loyalty_shop_redirection_fresh_launch"

    /**
     * Extra used when the loyalty shop is opened while the app is already running.
     */
    const val LOYALTY_SHOP_REDIRECTION_APP_RUNNING = "loyalty_shop_redirection_app_running"

    /**
     * Extra used when an app link arrives while the app is already running.
     */
    const val APP_LINK_REDIRECTION_APP_RUNNING = "app_link_redirection_app_running"

    /**
     * Activity Result order details success
     */
    const val PAYMENT_STATUS = "payment_status"

    /**
     * Activity Result order details success
     */
    const val USED_RECURRING_PAYMENT = "used_saved_payment_method"

    /**
     * String - extra to determine menu deep link source
     */
    const val MENU_DEEP_LINK_SOURCE = "source"

    const val RESTAURANT_NAME = "restaurant_name"

    const val RESTAURANT_LOGO_URL = "restaurant_logo_url"

    const val RESTAURANT_RATING = "restaurant_rating"

    const val RESTAURANT_RATING_COUNT = "restaurant_rating_count"

    const val RESTAURANT_ID = "restaurant_id"

    const val STAMP_CARDS_URL = "stamp_cards_url"

    const val HAS_STAMP_CARDS = "has_stamp_cards"

    const val RESTAURANT_LIST_LOCATION = "restaurantlist_location"

    const val LAYOUT_MANAGER_STATE_KEY = "layout_manager_state"

    const val LANGUAGE = "language"

    const val DISH_ID = "dish_id"

    /**
     * Int 0 - 3
     * ordering mode On/premium delivery/Soon/later
     */
    const val ORDER_MODE = "ordermode"

    /**
     * Int 1 - 2
     * ordering mode Delivery/Pick up
     */
    const val DELIVERY_TYPE = "delivery_type"
    /**
     * Extra key for a list of cuisine identifiers.
     */
    const val CUISINES_ID = "cuisineIds"
    const val PARTNER_TYPE = "partnerType"
}
