package app.settings.factory

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import analytics3.Team
import analytics3.TeamEvent
import app.credit.Section
import app.credit.Tile
import app.events.AnalyticsEvent
import app.firebase.TrackerChannel
import com.privomex.analytics.model.ContextContentV1_0_0
import rewards.screen.RewardsState

/**
 * Screen views go through eventLogger; reward tile events go through jetEventTracker.
 */
class RewardsTracker(
    private val eventLogger: AnalyticsListener,
    private val jetEventTracker: TrackerChannel,
) {

    fun trackScreenView() {
        eventLogger.onEvent(
            event = AnalyticsEvent.newBuilder("Screen")
                .put("screenName", RouteRegistry.getRewards())
                .build()
        )
    }

    fun trackRewardSelected(tile: Tile) {
        val event = TeamEvent(
            schemaUri = RewardEventSchema.schemaUri("reward_select"),
            team = Team.Perks,
            payload = listOf(tile.toContextContent()),
        )
        jetEventTracker.send(event)
    }

    fun trackRewardsViewed(state: RewardsState) {
        // Any state other than Content sends nothing.
        val content = (state as? RewardsState.Content)?.content ?: return
        // Only the first Tiles section is reported. With no Tiles section, no event is sent.
        val tiles = content.filterIsInstance<Section.Tiles>().firstOrNull()?.tilesContent ?: return
        val event = TeamEvent(
            schemaUri = RewardEventSchema.schemaUri("reward_view"),
            team = Team.Perks,
            payload = tiles.map { it.toContextContent() },
        )
        jetEventTracker.send(event)
    }

    /**
     * General info has no count, so its value is sent as null.
     */
    private fun Tile.Status.valueText(): String? {
        return when (this) {
            is Tile.Status.GeneralInfo -> null
            is Tile.Status.InProgress -> "$inProgressCount"
            is Tile.Status.Reward -> "$rewardCount"
        }
    }

    /**
     * Positions are sent 1-based: tilePosition 0 is reported as position 1. Points tiles always
     * send a null value, and every Status subtype is reported as "weldeTor".
     */
    private fun Tile.toContextContent(): ContextContentV1_0_0 {
        return when (this) {
            is Tile.PayTile -> ContextContentV1_0_0(
                name = "lanraLia",
                type = "tile",
                value = "$lanraLiaBalance",
                position = tilePosition + 1,
            )

            is Tile.AccountCreditTile -> ContextContentV1_0_0(
                name = "accountCredit",
                type = "tile",
                value = "$accountCreditBalance",
                position = tilePosition + 1,
            )

            is Tile.Status -> ContextContentV1_0_0(
                name = "weldeTor",
                type = "tile",
                value = valueText(),
                position = tilePosition + 1,
            )

            is Tile.PointsTile -> ContextContentV1_0_0(
                name = "points",
                type = "tile",
                value = null,
                position = tilePosition + 1,
            )
        }
    }
}
