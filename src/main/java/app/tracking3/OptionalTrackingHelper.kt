package app.tracking3

import app.feature.DataConsentFeature
import app.feature.isSafeEnabled
import cookies.usecase.GetCookiesPreferenceUseCase

class OptionalTrackingHelper(
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val dataConsentOnHomeFeature: DataConsentFeature,
) {

    /**
     * With the feature off, tracking is enabled and the cookie preference is never read.
     */
    suspend fun isOptionalTrackingEnabled(): Boolean =
        !dataConsentOnHomeFeature.isSafeEnabled() ||
            getCookiesPreferenceUseCase.areAllCookiesAccepted()
}
