/*
 * Pairs each analytics screen constant with its display label and offers a reverse lookup from
 * label to constant.
 */
package com.telvinor.android.analytics

enum class AnalyticsScreenName(val screenName: String) {
    LOGIN("Login"),
    SIDEBAR("Side bar"),
    CHECKOUT("Checkout"),
    BASKET("Basket"),
    REGISTRATION("registration"),
    RESTAURANT_LIST("Restaurant list"),
    ORDER_SUCCESS("Order Confirmation"),
    ORDER_HISTORY("Order History"),
    UNDEFINED("-"),
    SERVICE("service");

    companion object {
        private val map = AnalyticsScreenName.values().associateBy(AnalyticsScreenName::screenName)
        /**
         * Lookup is case-sensitive, so "login" returns null while "Login" returns LOGIN. Any
         * unknown label also yields null.
         */
        operator fun get(screenName: String) = map[screenName]
    }
}
