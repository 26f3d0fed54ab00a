/*
 * Names sign-in states, each with the string that analytics records for it.
 */
package com.telvinor.android.analytics

enum class AnalyticsAuthMethod(val value: String) {
    NOT_LOGGED_IN("not loggedIn"),
    FACEBOOK("facebook"),
    EMAIL("email"),
    GOOGLE("google"),
    SIGNED_OUT("signed out");

    companion object {
        private val map = values().associateBy(AnalyticsAuthMethod::value)

        /**
         * Looks the value up by exact match, so case and spacing count, and gives null for any
         * unknown string.
         */
        fun get(screenName: String) = map[screenName]
    }
}
