/*
 * Builds the cookie-preference use case from the consent store, the validity checker and
 * feature-flag values. Flags are passed as functions so the use case reads them when it runs
 * rather than at creation.
 */
package app.di4

import app.feature.DataConsentFeature
import app.feature.UnconsentedJwtSuppression
import cookies.usecase.GetCookiesPreferenceUseCase
import consent.ConsentValidityChecker
import repository.CacheStore
import dagger.Module
import dagger.Provides
import java.time.Period

@Module
class CookiesPreferenceModule {

    /**
     * The lambdas and the bound method reference are evaluated on each call, so a changed flag or
     * period takes effect without rebuilding the use case. For example, consentValidityPeriodDays
     * of 30 yields Period.ofDays(30), a 30-day period.
     */
    @Provides
    fun provideCookiesPreferenceUseCase(
        dataConsentFeature: DataConsentFeature,
        cookiesPreferenceRepository: CacheStore,
        consentValidityChecker: ConsentValidityChecker,
        compositeSuppressUnconsentedJwtInterceptionFeature: UnconsentedJwtSuppression
    ): GetCookiesPreferenceUseCase =
        GetCookiesPreferenceUseCase(
            cookiesPreferenceRepository = cookiesPreferenceRepository,
            consentValidityChecker = consentValidityChecker,
            dataConsentFeatureEnabled = { dataConsentFeature.isEnabled() },
            consentValidityPeriod = {
                Period.ofDays(
                    dataConsentFeature.consentValidityPeriodDays
                )
            },
            isCompositeConsentOverrideFeatureEnabled = compositeSuppressUnconsentedJwtInterceptionFeature::isUnconsentedJwtSuppressed
        )
}
