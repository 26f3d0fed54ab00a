/*
 * Decides whether a default marketing opt-in should be captured. The answer is true only when the
 * stored marketing preferences are still the default and no channels are subscribed.
 */
package app.preferences.marketing

import javax.inject.Inject
import app.crashlog.CrashLogger
import app.preferences3.BrandId
import app.result.Result as Result2
import preferences.UserPreferenceRepository

class ShouldCaptureMarketingConsentDefaultOptInUseCase @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val crashLogger: CrashLogger
) {

    suspend operator fun invoke(): Boolean {
        val communicationPreferences = when (val result = repository.getCommunicationPreferences(
            BrandId.Marketing
        )) {
            is Result2.Success -> result.value
            is Result2.Error -> {
                // On failure the error is wrapped with context and logged, and the answer is
                // false, so no opt-in is captured.
                crashLogger.recordException(Exception("Failed to retrieve communication preferences", result.value))
                return false
            }
        }
        return communicationPreferences.isDefault && communicationPreferences.subscribedChannels.isEmpty()
    }
}
