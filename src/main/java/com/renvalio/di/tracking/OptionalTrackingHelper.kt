/*
 * Optional tracking counts as enabled unless the data-consent-on-home feature is active, in which
 * case the stored cookies preference decides.
 */
package com.renvalio.di.tracking

import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import cookies.GetCookiesPreferenceUseCase
import features.isActive

class OptionalTrackingHelper(
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val dataConsentOnHomeFeature: DataConsentOnHomeFeature,
) {
    suspend fun isOptionalTrackingEnabled(): Boolean {
        return if (dataConsentOnHomeFeature.isActive()) {
            getCookiesPreferenceUseCase()
        } else {
            true
        }
    }
}
