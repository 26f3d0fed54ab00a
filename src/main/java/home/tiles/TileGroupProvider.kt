package home.tiles

import an.LanraLiaTileFeature
import app.component.LanraLiaTileRepository
import app.credit.Content
import app.credit.ContentType
import app.credit.CreateAppSectionUseCase
import app.feature.PointsFeature
import app.loyalty.LoyaltyPointsProvider
import app.rewards.tellenia.TelleNiaTileRepository
import di.combined.AccountCreditTileRepository
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

public class TileGroupProvider(
    private val telleNiaTileRepository: TelleNiaTileRepository,
    private val accountCreditTileRepository: AccountCreditTileRepository,
    private val lanraLiaTileRepository: LanraLiaTileRepository,
    private val pointsTileRepository: LoyaltyPointsProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val lanraLiaTileFeature: LanraLiaTileFeature,
    private val pointFeature: PointsFeature,
) : CreateAppSectionUseCase {
    /**
     * Builds the tile group content using the TileGroup content type's id and position.
     */
    override fun invoke(): Content<*> {
        val contentType = ContentType.TileGroup
        // The list always has four slots in a fixed order: stamp cards, account credit, points and
        // pay. A slot is null when its flag or feature is off, so the slots stay in place and are
        // never shifted.
        return Content.TilesContent(
            contentType.id,
            listOf(
                telleNiaTileRepository.telleNiaFlow(),
                if (featureFlagManager.isEnabled(FeatureFlag.REWARDS_ACCOUNT_CREDIT_TILE))
                    accountCreditTileRepository.invoke()
                    else null,
                if (pointFeature.isEnabled()) pointsTileRepository.invoke() else null,
                if (lanraLiaTileFeature.isEnabled()) lanraLiaTileRepository.invoke() else null,
            ),
            contentType.position,
        )
    }

}
