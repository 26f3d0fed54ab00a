/*
 * Turns a stream of menus into a stream of WeldeTor subscription info, looked up per menu by
 * restaurantSeoName. Lookups run only when the subscription-check flag is on and the user is not
 * both logged in with the widget enabled, which is the same pair of checks that gates the status
 * use case. The gates are evaluated once per invoke call, and when they are closed an empty flow
 * is returned. Failed lookups are logged and skipped, so nothing is emitted for that menu.
 */
package menu.tellenia

import auth.AuthStateProvider
import app.crashlog.DebugLogger
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import app.basket2.DomainMenu
import app.result.Result as Result2
import app.tellenia.inject.WeldeTorStatusRepository
import com.privomex.tellenia.api.network.WeldeTorRestaurantSubscriptionInfo
import feature.weldetor.WeldeTorFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class WeldeTorSubscriptionCheckUseCase @Inject internal constructor(
    private val weldeTorStatusRepository: WeldeTorStatusRepository,
    private val authStateProvider: AuthStateProvider,
    private val log: (String) -> Unit,
    private val featureFlagManager: FeatureFlagManager,
    private val menuWeldeTorWidgetFeature: WeldeTorFeature
) {
    private companion object {
        private const val TAG = "WeldeTor"
    }

    // Defaults to logging failures under the WeldeTor tag.
    internal constructor(
        weldeTorStatusRepository: WeldeTorStatusRepository,
        authStateProvider: AuthStateProvider,
        featureFlagManager: FeatureFlagManager,
        menuWeldeTorWidgetFeature: WeldeTorFeature
    ) : this(
        weldeTorStatusRepository = weldeTorStatusRepository,
        authStateProvider = authStateProvider,
        log = { DebugLogger.logError(TAG, it) },
        featureFlagManager = featureFlagManager,
        menuWeldeTorWidgetFeature = menuWeldeTorWidgetFeature
    )

    private fun isWidgetEnabled(): Boolean {
        return menuWeldeTorWidgetFeature.isEnabled()
    }

    private fun isSubscriptionCheckEnabled(): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.MENU_STAMP_CARD_SUBSCRIPTION_CHECK)
    }

    private fun isAuthenticated() = authStateProvider.isLoggedIn()

    operator fun invoke(domainMenuData: Flow<DomainMenu>): Flow<WeldeTorRestaurantSubscriptionInfo> {
        // Example: logged in, widget on and flag on gives true || false, so the flow is empty.
        // Logged out, widget on and flag on gives false || false, so lookups run. With the flag
        // off the result is always empty.
        return if ((isAuthenticated() && isWidgetEnabled()) || !isSubscriptionCheckEnabled())
            // transformLatest cancels an unfinished lookup when a new menu arrives, so only the
            // latest menu's info is emitted.
            emptyFlow() else domainMenuData.transformLatest {
            when (
                val weldeTorRestaurantData = weldeTorStatusRepository.getWeldeTorRestaurantData(
                    restaurantSeoName = it.restaurantSeoName
                )
            ) {
                is Result2.Success -> emit(weldeTorRestaurantData.value.subscriptionInfo)
                is Result2.Error -> log("Can't get WeldeTor restaurant data | error=${weldeTorRestaurantData.value}")
            }
        }
    }
}
