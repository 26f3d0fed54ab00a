/*
 * Contract for reading the marketing brand's channel subscription status, returning either a
 * Throwable or the status.
 */
package app.preferences.marketing

import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus
import app.result.Result as Result2

interface GetMarketingPreferencesChannelsUseCase {
    suspend operator fun invoke(): Result2<Throwable, MarketingPreferencesSubscriptionStatus>

}
