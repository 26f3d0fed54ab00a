/*
 * Reads the communication preferences stored for BrandId.Marketing from the repository and turns
 * their subscribed channels into a subscription status through the mapper. Repository failures go
 * to the crash logger and are passed back unchanged as the error side of the result.
 */
package app.preferences.marketing

import app.common.di.SubscriptionStatusMapper
import app.crashlog.CrashLogger
import app.preferences3.BrandId
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus
import preferences.UserPreferenceRepository
import javax.inject.Inject

class GetMarketingPreferencesChannelsUseCaseProd @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val crashLogger: CrashLogger,
    private val marketingPreferencesSubscriptionMapper: SubscriptionStatusMapper
) : GetMarketingPreferencesChannelsUseCase {

    override suspend operator fun invoke(): Result2<Throwable, MarketingPreferencesSubscriptionStatus> {
        return when (val result = repository.getCommunicationPreferences(BrandId.Marketing)) {
            is Result2.Success ->
                marketingPreferencesSubscriptionMapper.toSubscriptionStatus(result.value.subscribedChannels).asSuccess()
            is Result2.Error -> {
                // The failure is logged here before it is returned, so it is recorded even though
                // the caller also receives it.
                crashLogger.recordException(result.value)
                result.value.asError()
            }
        }
    }
}
