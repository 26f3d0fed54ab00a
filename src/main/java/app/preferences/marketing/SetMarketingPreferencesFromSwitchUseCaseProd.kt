/*
 * Saves a marketing subscription status by mapping it back to subscribed channels and sending them
 * for BrandId.Marketing on the IO context. A completed call with an unsuccessful response becomes
 * an HttpException error. A repository error is sent to the crash logger and returned unchanged.
 */
package app.preferences.marketing

import app.common.di.SubscriptionStatusMapper
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.preferences3.BrandId
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus
import coroutines.CoroutineContexts
import preferences.UserPreferenceRepository
import retrofit2.HttpException
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SetMarketingPreferencesFromSwitchUseCaseProd @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val crashLogger: CrashLogger,
    private val marketingPreferencesSubscriptionMapper: SubscriptionStatusMapper,
    private val dispatchers: CoroutineContexts
) : SetMarketingPreferencesFromSwitchUseCase {

    override suspend operator fun invoke(
        marketingPreferencesSubscriptionStatus: MarketingPreferencesSubscriptionStatus
    ): Result2<Throwable, Unit> {

        // Both the mapping and the repository call run on dispatchers.ioContext, and the when
        // expression is the block's result.
        return withContext(dispatchers.ioContext) {
            val brand = BrandId.Marketing
            val preference = marketingPreferencesSubscriptionMapper.toSubscribedChannels(marketingPreferencesSubscriptionStatus)

            when (val result = repository.updateCommunicationPreferences(brand, preference)) {
                is Result2.Success ->
                    if (result.value.isSuccessful) {
                        DebugLogger.logInfo(SetMarketingPreferencesFromSwitchLogTag.TAG, "Marketing channels subscription called")
                        Unit.asSuccess()
                    } else {
                        // A non-2xx status still arrives as Success here, so the value is cast to
                        // a Retrofit Response to build the HttpException.
                        HttpException(result.value as retrofit2.Response<*>).asError()
                    }
                is Result2.Error -> {
                    crashLogger.recordException(result.value)
                    result.value.asError()
                }
            }
        }
    }
}
