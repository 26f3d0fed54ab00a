/*
 * Runs tracking lambdas only while the tracking toggle is enabled, and when invoked as a function
 * returns the logger tag it was built with.
 */
package app.menu.tracking

import app.menu.flags.MenuRestaurantSnowplowEventTrackingToggle

open class BaseEventTracker(
    private val feature: MenuRestaurantSnowplowEventTrackingToggle,
    private val loggerTag: String
) : () -> String {
    private val tagSupplier: () -> String = { loggerTag }

    fun trackEventIfEnabled(trackEvent: (() -> Unit)) {
        if (feature.isEnabled()) {
            trackEvent()
        }
    }

    override fun invoke(): String = tagSupplier()
}
