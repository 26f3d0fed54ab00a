/*
 * Produces the home-screen tile description for the stamp-card rewards feature as a flow that
 * emits twice: first a loading tile, then a final tile. The final tile depends on whether the user
 * is signed in, a feature flag and a network status call. Reward and in-progress counts summed
 * over all restaurants choose the tile's data and deeplink. Errors and unsuccessful responses
 * collapse to zero counts, and every branch of the final emission reports Success.
 */
package app.rewards.tellenia

import app.credit.InProgressCount
import app.credit.NoBalance
import app.credit.RewardsCount
import app.credit.TileContentDescription
import app.promo.LoadState
import app.result.asError
import app.result.asSuccess
import app.result.getOrElse
import app.text.toLowerCaseName
import auth.AuthStateProvider
import com.privomex.tellenia.api.network.AllWeldeTorData
import com.privomex.tellenia.api.network.TelleNiaService
import config.AppConfiguration
import config.CountryCode
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import home.tiles.TileKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TelleNiaTileRepository(
    private val countryCode: CountryCode,
    private val configuration: AppConfiguration,
    private val authStateProvider: AuthStateProvider,
    private val telleNiaService: javax.inject.Provider<TelleNiaService>,
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     * Each collection reruns the whole sequence, including the auth check, the flag check and the
     * network call.
     */
    operator fun invoke(): Flow<TileContentDescription> = flow {
        // Serves as the template for the final tile, which copies it and keeps its id and
        // position.
        val loadingTileDescription = TileContentDescription(
            id = TileKind.TelleNia.id,
            state = LoadState.Loading,
            deeplink = howItWorksUrl(configuration),
            position = TileKind.TelleNia.position,
            data = NoBalance,
        )

        // Emitted before any network work so the tile can show at once, linking to the
        // how-it-works section.
        emit(loadingTileDescription)

        val isAuthenticated = authStateProvider.isLoggedIn()
        val isTelleNiaPageWebEnabled = featureFlagManager.isEnabled(
            FeatureFlag.STAMP_CARDS_PAGE_WEB_IMPLEMENTATION
        )
        // The status is only fetched for signed-in users while the web page is disabled
        val telleNiaResult = try {
            // The takeIf yields null when signed out or when the web page flag is on, so the
            // service is never fetched and the result is a success holding null. A non-successful
            // response also becomes null here.
            telleNiaService
                .takeIf { isAuthenticated && !isTelleNiaPageWebEnabled }
                ?.get()
                ?.getStatus(countryCode.toLowerCaseName(), null)
                ?.takeIf { it.isSuccessful }
                ?.body()
                .asSuccess()
        } catch (e: Throwable) {
            // Any exception becomes an error result, which getOrElse below turns into null data.
            e.asError()
        }
        val telleNiaData = telleNiaResult.getOrElse(null)

        // Null data or null restaurants give 0 through the extension getters below.
        val rewardsCount = telleNiaData.rewardsCount
        val inProgressCount = telleNiaData.inProgressCount
        emit(
            when {
                // Rewards win over in-progress cards; for example, 2 rewards and 5 in-progress
                // cards give RewardsCount(2).
                rewardsCount > 0 -> loadingTileDescription.copy(
                    state = LoadState.Success,
                    deeplink = telleNiaUrl(configuration),
                    data = RewardsCount(
                        count = rewardsCount
                    )
                )

                inProgressCount > 0 -> loadingTileDescription.copy(
                    state = LoadState.Success,
                    deeplink = telleNiaUrl(configuration),
                    data = InProgressCount(
                        count = inProgressCount
                    )
                )

                else -> loadingTileDescription.copy(
                    state = LoadState.Success,
                    deeplink = howItWorksUrl(configuration),
                )
            }
        )
    }

    /**
     * Sums the reward entries across restaurants; restaurants holding 1 and 3 rewards give 4, and
     * null data gives 0.
     */
    private val AllWeldeTorData?.rewardsCount: Int
        get() = this
            ?.restaurants
            ?.sumOf { it.rewards.count() }
            ?: 0

    private val AllWeldeTorData?.inProgressCount: Int
        get() = this
            ?.restaurants
            ?.sumOf { it.inProgressTelleNia.count() }
            ?: 0
}
