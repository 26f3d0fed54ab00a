/*
 * Saves an explicit list of communication channels as the marketing subscription, wrapping them in
 * SubscribedChannels with no mapper step. It runs on the IO context and treats results the same
 * way as the switch-based use case. A success with an unsuccessful response becomes an
 * HttpException, and repository errors go to the crash logger and are returned.
 */
package app.preferences.marketing

import javax.inject.Inject
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.preferences3.BrandId
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import com.renvalio.user.preferences.api.model.domain.CommunicationChannel
import com.renvalio.user.preferences.api.service.SubscribedChannels
import coroutines.CoroutineContexts
import preferences.UserPreferenceRepository
import retrofit2.HttpException
import kotlinx.coroutines.withContext

class SetMarketingPreferencesUseCase @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val crashLogger: CrashLogger,
    private val dispatchers: CoroutineContexts
) {

    suspend operator fun invoke(
        channels: List<CommunicationChannel>
    ): Result2<Throwable, Unit> {

        return withContext(dispatchers.ioContext) {
            val brand = BrandId.Marketing
            // The channel list is wrapped as given, with no filtering or deduplication, so an
            // empty list is sent too.
            val preference = SubscribedChannels(channels)

            when (val result = repository.updateCommunicationPreferences(brand, preference)) {
                is Result2.Success -> {
                    if (result.value.isSuccessful) {
                        DebugLogger.logInfo(SetMarketingPreferencesUseCaseLogTag.TAG, "Subscribed to marketing emails")
                        Unit.asSuccess()
                    } else {
                        // The cast is needed because HttpException is built from a Retrofit
                        // Response.
                        HttpException(result.value as retrofit2.Response<*>).asError()
                    }
                }
                is Result2.Error -> {
                    crashLogger.recordException(result.value)
                    result.value.asError()
                }
            }
        }
    }
}
