/*
 * Keeps two order counters in AppPreferences: each increment raises both by one, while orderCount
 * reads only the first.
 */
package app.payment.tracking

import app.preferences.AppPreferences

class OrderCountTracker(private val preferences: AppPreferences) {

    val orderCount: Int
        get() = preferences.appOrderCount

    fun incrementOrderCount() {
        preferences.appOrderCount = preferences.appOrderCount + 1
        preferences.appOrderCountSinceNewsLetterPrefsFeature = preferences.appOrderCountSinceNewsLetterPrefsFeature + 1
    }
}
