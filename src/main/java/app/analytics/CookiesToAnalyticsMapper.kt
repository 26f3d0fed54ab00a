package app.analytics

import cookies.usecase.GetCookiesPreferenceUseCase
import javax.inject.Inject

/**
 * Gives the user's cookie choice as the consent_status analytics reports: "full" when all cookies
 * are accepted, else "essential".
 */
class CookiesToAnalyticsMapper @Inject constructor(
    private val getCookiesPreference: GetCookiesPreferenceUseCase,
) {
    suspend fun mapCookies(): String =
        if (getCookiesPreference.areAllCookiesAccepted()) "full" else "essential"
}
