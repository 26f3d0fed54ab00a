/*
 * Starts with optional tracking disabled, then decides on a background coroutine whether to enable
 * it.
 */
package com.renvalio.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import dispatchers.CoroutineDispatchers

// Invoking the object yields its tag name.
object AnalyticsLibrary : () -> String by ({ "AnalyticsLibrary" }) {

    @JvmStatic
    fun init(
        coroutineScope: CoroutineScope,
        dispatchers: CoroutineDispatchers,
        optionalTrackingManager: OptionalTrackingManager,
        shouldEnableOptionalTracking: suspend () -> Boolean,
        logger: AnalyticsLogger
    ) {
        // Disabling synchronously first keeps tracking off until the suspend check finishes; a
        // false result leaves it off and logs that.
        optionalTrackingManager.disable()
        coroutineScope.launch(dispatchers.background) {
            if (shouldEnableOptionalTracking()) {
                optionalTrackingManager.enable()
            } else {
                logger.log("Optional tracking is disabled")
            }
        }
    }
}
