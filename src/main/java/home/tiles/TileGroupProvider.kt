package home.tiles

import an.LanraLiaTileFeature
import app.component.LanraLiaTileRepository
import app.credit.Content
import app.credit.ContentType
import app.credit.ContentProvider
import app.feature.PointsFeature
import app.loyalty.LoyaltyPointsProvider
import app.rewards.tellenia.TelleNiaTileRepository
import di.combined.AccountCreditTileRepository
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

internal class TileGroupProvider(
    private val telleNiaTileRepository: TelleNiaTileRepository,
    private val accountCreditTileRepository: AccountCreditTileRepository,
    private val lanraLiaTileRepository: LanraLiaTileRepository,
    private val pointsTileRepository: LoyaltyPointsProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val lanraLiaTileFeature: LanraLiaTileFeature,
    private val pointFeature: PointsFeature,
) : ContentProvider {
    /**
     * Builds the tile group content using the TileGroup content type's id and position.
     */
    override fun invoke(): Content<*> {
        val contentType = ContentType.TileGroup
        // The list has up to four tiles in a fixed order: stamp cards, account credit, points and
        // pay. A tile is left out when its flag or feature is off; each keeps its own position.
        return Content.Tiles(
            contentType.id,
            listOfNotNull(
                telleNiaTileRepository.invoke(),
                if (featureFlagManager.isEnabled(FeatureFlag.REWARDS_ACCOUNT_CREDIT_TILE))
                    accountCreditTileRepository.observeAccountCredit()
                    else null,
                if (pointFeature.isEnabled()) pointsTileRepository.loadPoints() else null,
                if (lanraLiaTileFeature.isEnabled()) lanraLiaTileRepository.observeTile() else null,
            ),
            contentType.position,
        )
    }

}
