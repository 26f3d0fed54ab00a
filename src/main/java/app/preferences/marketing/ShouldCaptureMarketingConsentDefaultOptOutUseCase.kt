package app.preferences.marketing

import javax.inject.Inject
import app.crashlog.CrashLogger
import app.preferences3.BrandId
import app.result.Result as Result2
import com.renvalio.user.preferences.api.model.domain.CommunicationChannel
import preferences.UserPreferenceRepository

/**
 * Use case that determines whether marketing consent should be captured.
 *
 * To make this determination it fetches the user's communication preferences.
 * Consent is only captured if the user is not subscribed to the
 * [CommunicationChannel.EMAIL] channel.
 *
 * If there is any error fetching the user's communication preferences the error is
 * logged and this use case returns false.
 */
class ShouldCaptureMarketingConsentDefaultOptOutUseCase @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val crashLogger: CrashLogger
) {
    /**
     * Returns true only when preferences were read and email is absent, so an empty
     * subscribedChannels set also returns true.
     */
    suspend operator fun invoke(): Boolean =
        when (val result = repository.getCommunicationPreferences(BrandId.Marketing)) {
            is Result2.Error -> {
                // The original error is kept as the cause so the log shows why the fetch failed.
                crashLogger.recordException(
                    Exception("Failed to retrieve communication preferences", result.value)
                )
                false
            }
            is Result2.Success -> {
                CommunicationChannel.EMAIL !in result.value.subscribedChannels
            }
        }
}
