package com.renvalio.analytics.snowplowtracker.globalcontext

import analytics.SelfDescribingEntity

internal class GlobalContextsProvider(
    private val platformProvider: GlobalContextPlatformProvider,
    private val userProvider: GlobalContextUserProvider,
    private val consentProvider: GlobalContextConsentProvider
) {
    /**
     * The order of these contexts is platform, user, then consent.
     */
    fun get(): List<SelfDescribingEntity> = listOf(
        platformProvider.get(),
        userProvider.get(),
        consentProvider.get()
    )
}
