/*
 * Contract for saving a marketing subscription status, yielding Unit on success or the Throwable
 * that stopped it.
 */
package app.preferences.marketing

import app.result.Result as Result2
import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus

interface SetMarketingPreferencesFromSwitchUseCase {
    suspend operator fun invoke(
        marketingPreferencesSubscriptionStatus: MarketingPreferencesSubscriptionStatus
    ): Result2<Throwable, Unit>
}
