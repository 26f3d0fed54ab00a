/*
 * Allows optional tracking whenever the data consent feature is off. Otherwise tracking is allowed
 * only if all cookies are accepted, and the cookie preference is read only in that case.
 */
package app.tracking3

import app.feature.DataConsentFeature
import app.feature.isSafeEnabled
import cookies.usecase.GetCookiesPreferenceUseCase
import javax.inject.Inject

class OptionalTrackingHelper @Inject constructor(
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val dataConsentOnHomeFeature: DataConsentFeature,
) {

    suspend fun isOptionalTrackingEnabled(): Boolean =
        !dataConsentOnHomeFeature.isSafeEnabled() ||
            getCookiesPreferenceUseCase.areAllCookiesAccepted()
}
