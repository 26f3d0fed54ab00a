/*
 * Reports rewards-screen analytics through two channels. Screen views go to the analytics listener
 * as a Screen event named by the rewards route. Tile selections and tile views go to the tracker
 * channel as Perks team events. Each tile is turned into a content context whose name and value
 * depend on the tile kind.
 */
package app.settings.factory

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import analytics3.Team
import analytics3.TeamEvent
import app.credit.Section
import app.credit.Tile
import app.firebase.TrackerChannel
import app.tracking.TrackingEvent
import com.privomex.analytics.model.part.aaap.ContextContentV1_0_0
import rewards.screen.RewardsState

internal class RewardsTracker(
    private val eventLogger: AnalyticsListener,
    private val jetEventTracker: TrackerChannel,
) {

    fun trackScreenView() {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Screen")
                .putString("screenName", RouteRegistry.rewards)
                .build()
        )
    }

    /**
     * A selection carries exactly one context, for the chosen tile.
     */
    fun trackRewardSelected(tile: Tile) {
        val event = TeamEvent(
            schema = RewardEventSchema.schemaUri("reward_select"),
            team = Team.Perks,
            contexts = listOf(tile.toContextContent()),
        )
        jetEventTracker.trackEvent(event)
    }

    fun trackRewardsViewed(state: RewardsState) {
        // Loading or other non-content states send nothing.
        val content = (state as? RewardsState.Content)?.content ?: return
        // Only the first Tiles section is reported, one context per tile in its order; without
        // such a section no event is sent.
        val tiles = content.filterIsInstance<Section.Tiles>().firstOrNull()?.content ?: return
        val event = TeamEvent(
            schema = RewardEventSchema.schemaUri("reward_view"),
            team = Team.Perks,
            contexts = tiles.map { it.toContextContent() },
        )
        jetEventTracker.trackEvent(event)
    }

    /**
     * GeneralInfo has no value, while the other status kinds send their count as text, for example
     * 3 becomes "3".
     */
    private fun Tile.StatusTile.valueText(): String? {
        return when (this) {
            is Tile.StatusTile.GeneralInfo -> null
            is Tile.StatusTile.InProgress -> "$inProgressCount"
            is Tile.StatusTile.Rewards -> "$rewardsCount"
        }
    }

    /**
     * Positions are sent 1-based: tilePosition 0 is reported as position 1. Points tiles always
     * send a null value, and every Status subtype is reported as "weldeTor".
     */
    private fun Tile.toContextContent(): ContextContentV1_0_0 {
        return when (this) {
            is Tile.LanraLia -> ContextContentV1_0_0(
                name = "lanraLia",
                type = "tile",
                value = "$balance",
                position = tilePosition + 1,
            )

            is Tile.AccountCredit -> ContextContentV1_0_0(
                name = "accountCredit",
                type = "tile",
                value = "$balance",
                position = tilePosition + 1,
            )

            is Tile.StatusTile -> ContextContentV1_0_0(
                name = "weldeTor",
                type = "tile",
                value = valueText(),
                position = tilePosition + 1,
            )

            is Tile.Points -> ContextContentV1_0_0(
                name = "points",
                type = "tile",
                value = null,
                position = tilePosition + 1,
            )
        }
    }
}
