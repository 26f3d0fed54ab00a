/*
 * Collects the platform, user and consent contexts into one list in that order, calling each
 * provider again on every get().
 */
package com.renvalio.analytics.snowplowtracker.globalcontext

import analytics.model.TrackingContext

internal class GlobalContextsProvider(
    private val platformProvider: GlobalContextPlatformProvider,
    private val userProvider: GlobalContextUserProvider,
    private val consentProvider: GlobalContextConsentProvider
) {
    fun get(): List<TrackingContext> = listOf(
        platformProvider.get(),
        userProvider.get(),
        consentProvider.get()
    )
}
