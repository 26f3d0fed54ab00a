/*
 * Reports the cookie-consent state. When the data-consent flag is off, the result is Disabled.
 * Otherwise the stored timestamped mode is read and classified as Valid(mode) or Expired by the
 * validity checker, using today's date and the supplied period. Any read failure becomes Unknown,
 * so invoke itself never returns a failure. areAllCookiesAccepted builds on invoke, and the
 * consent-override query is passed to an injected flag lambda.
 */
package cookies.usecase

import consent.ConsentValidityChecker
import featureflags.FeatureFlag
import java.time.LocalDate
import java.time.Period
import model.CookiesMode
import model.CookiesModeTimeStamped
import model.CookiesModeValidity
import repository.CacheStore
import app.result.Result
import app.result.asSuccess
import app.result.getOrElse
import app.result.map

class GetCookiesPreferenceUseCase(
    private val cookiesPreferenceRepository: CacheStore,
    private val consentValidityChecker: ConsentValidityChecker,
    private val dataConsentFeatureEnabled: () -> Boolean,
    private val consentValidityPeriod: () -> Period,
    private val isCompositeConsentOverrideFeatureEnabled: suspend (FeatureFlag) -> Boolean
) {
    suspend fun areAllCookiesAccepted(): Boolean {
        val cookiesModeValidity = invoke().getOrElse(CookiesModeValidity.Unknown)

        // Disabled counts as accepted alongside Valid(ALL); any other result, including Unknown,
        // returns false.
        return cookiesModeValidity == CookiesModeValidity.Valid(CookiesMode.ALL) ||
                cookiesModeValidity == CookiesModeValidity.Disabled
    }

    /**
     * The date and the period lambda are read again on each call, so the same stored mode turns
     * from Valid to Expired once the period passes.
     */
    private fun checkCookiesValidity(cookiesModeTimeStamped: CookiesModeTimeStamped): CookiesModeValidity {
        val currentDate = LocalDate.now()

        return if (consentValidityChecker.isWithinValidity(
                currentDate = currentDate,
                cookiesModeTimeStamped = cookiesModeTimeStamped,
                validityPeriod = consentValidityPeriod()
            )
        ) CookiesModeValidity.Valid(cookiesModeTimeStamped.mode)
        else CookiesModeValidity.Expired
    }

    // A failed read of the stored mode is reported as a successful Unknown.
    suspend operator fun invoke(): Result<Throwable, CookiesModeValidity> =
        if (dataConsentFeatureEnabled()) cookiesPreferenceRepository.getCookiesMode().map { cookiesModeValidityState ->
            checkCookiesValidity(cookiesModeValidityState)
        }.getOrElse(CookiesModeValidity.Unknown).asSuccess()
        else CookiesModeValidity.Disabled.asSuccess()

    suspend fun isConsentOverridden(flag: FeatureFlag): Boolean =
        isCompositeConsentOverrideFeatureEnabled(flag)
}
