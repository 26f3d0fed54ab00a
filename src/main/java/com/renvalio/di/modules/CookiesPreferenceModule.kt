/*
 * Builds the use case that reports cookie preferences, wiring a repository and a validity checker
 * together with feature-flag checks that are passed in as lambdas.
 */
package com.renvalio.di.modules

import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import cookiedata.CookiesPreferenceRepository
import cookiedomain.GetCookiesPreferenceUseCase
import java.time.Period
import experiments.CompositeSuppressUnconsentedJwtInterceptionFeature
import consent.ConsentValidityChecker

internal class CookiesPreferenceModule() {

    fun provideCookiesPreferenceUseCase(
        dataConsentFeature: DataConsentOnHomeFeature,
        cookiesPreferenceRepository: CookiesPreferenceRepository,
        consentValidityChecker: ConsentValidityChecker,
        compositeSuppressUnconsentedJwtInterceptionFeature: CompositeSuppressUnconsentedJwtInterceptionFeature
    ): GetCookiesPreferenceUseCase {
        // The three lambdas read the features each time they run, not once here, so the use case
        // always sees the current flag values; for example, validityDays() returning 30 gives
        // Period.ofDays(30) on that call.
        return GetCookiesPreferenceUseCase(
            cookiesPreferenceRepository = cookiesPreferenceRepository,
            consentValidityChecker = consentValidityChecker,
            isGlobalShowingNoticeEnabled = { dataConsentFeature.isFeatureEnabled },
            getCurrentValidityPeriod = { Period.ofDays(dataConsentFeature.validityDays()) },
            suppressUnconsentedJwtInterceptionForGlobalShowingNoticeFeature = {
                compositeSuppressUnconsentedJwtInterceptionFeature.isEnabled(this)
            }
        )
    }
}
