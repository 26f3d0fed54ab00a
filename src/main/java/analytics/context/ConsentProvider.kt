/*
 * Builds the consent context attached to analytics events, reading the feature-flag callback
 * afresh on each call.
 */
package analytics.context

import com.privomex.analytics.model.ContextConsentV1_1_0

class ConsentProvider(
    private val isDataConsentFeatureEnabled: () -> Boolean,
) {

    fun buildConsentContext(): ContextConsentV1_1_0 {
        val enabled = isDataConsentFeatureEnabled.invoke()
        // With the feature enabled, all four explicit consent levels are reported; otherwise only
        // the automatic status is sent.
        return if (enabled)
            ContextConsentV1_1_0(
                listOf(
                    ContextConsentV1_1_0.Status.ESSENTIAL,
                    ContextConsentV1_1_0.Status.FUNCTIONAL,
                    ContextConsentV1_1_0.Status.ANALYTICAL,
                    ContextConsentV1_1_0.Status.PERSONALISED
                )
            )
        else
            ContextConsentV1_1_0(listOf(ContextConsentV1_1_0.Status.AUTOMATIC))

    }

}
