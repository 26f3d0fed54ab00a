package app.feature.factory

import app.crashlog.CrashLogger
import app.feature.DataConsentFeature
import app.result.getOrDefault
import app.result.onFailure
import model.CookiesModeValidity
import cookies.tracking.ExperimentRepository
import cookies.usecase.GetCookiesPreferenceUseCase
import cookies.usecase.ResetCookiesUseCase
import cookies.usecase.ShouldShowCookiesDialogUseCase

/**
 * Decides whether the cookies consent dialog is shown, clearing a stored preference that is
 * expired or absent before deferring to the dialog use case.
 */
class ConsentCheck(
    private val dataConsentFeature: DataConsentFeature,
    private val shouldShowCookiesDialogUseCase: ShouldShowCookiesDialogUseCase,
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val clearCookiesPreferenceUseCase: ResetCookiesUseCase,
    private val cookiesDialogTracker: ExperimentRepository,
    private val crashLogger: CrashLogger
) {
    // Clear consent preference, tracking only while the feature is disabled
    private fun clearCookiesAndTrack() {
        clearCookiesPreferenceUseCase()
        if (!dataConsentFeature.isEnabled()) {
            cookiesDialogTracker.track()
        }
    }

    // Check if cookies preference has expired or is missing
    private suspend fun shouldClearConsentPreference(): Boolean =
        getCookiesPreferenceUseCase()
            .onFailure { crashLogger.recordException(it) }
            .getOrDefault(CookiesModeValidity.Unknown)
            .let { it is CookiesModeValidity.Expired || it == CookiesModeValidity.Unknown }

    /**
     * Disabled feature always clears and returns false without consulting the dialog use case.
     */
    suspend fun shouldShow() = when {
        // Do not show if feature is disabled
        !dataConsentFeature.isEnabled() -> {
            clearCookiesAndTrack()
            false
        }

        // Clean up expired preference
        shouldClearConsentPreference() -> {
            clearCookiesAndTrack()
            shouldShowCookiesDialogUseCase()
        }

        // Defer to the dialog use case
        else -> shouldShowCookiesDialogUseCase()
    }
}
