/*
 * Suspending wrapper that asks the implementation to send its timings.
 */
package com.raltetia.roktsdk

internal suspend fun sendExecuteTimings(
    implementation: RoktInternalImplementation,
) {
    implementation.sendTimings()
}
