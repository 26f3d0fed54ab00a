/*
 * Builds the consent context for tracked events and checks the injected feature flag again on
 * every get().
 */
package com.renvalio.analytics.snowplowtracker.globalcontext

import com.privomex.analytics.model.ContextConsentV1_1_0

internal class GlobalContextConsentProvider(
    private val isDataConsentFeatureEnabled: () -> Boolean,
) {
    /**
     * With the feature on, all four consent statuses are reported; with it off, only AUTOMATIC is.
     */
    fun get() = if (isDataConsentFeatureEnabled()) {
        ContextConsentV1_1_0(
            listOf(
                ContextConsentV1_1_0.Status.ESSENTIAL,
                ContextConsentV1_1_0.Status.FUNCTIONAL,
                ContextConsentV1_1_0.Status.ANALYTICAL,
                ContextConsentV1_1_0.Status.PERSONALISED
            )
        )
    } else {
        ContextConsentV1_1_0(listOf(ContextConsentV1_1_0.Status.AUTOMATIC))
    }
}
