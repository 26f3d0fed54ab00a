/*
 * Turns loyalty-card list activity into analytics events and hands each one to the injected
 * listener. Impressions become one restaurant_impressions event per non-empty list. Selections
 * become one restaurant_select event whose content keys depend on whether the card's data is a
 * reward or in progress. Help and terms screens become trackPageview events. The money formatter
 * renders amounts as plain text, and the time provider supplies the clock for view time.
 */
package app.core.di

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.crashlog.TimeProvider
import app.format.MoneyFormatter
import app.tracking.TrackingEvent
import weldetor.DisplayWeldeTor
import weldetor.DisplayWeldeTorInProgressData
import weldetor.DisplayWeldeTorRewardData
import javax.inject.Inject

class RestaurantAnalytics @Inject constructor(
    private val eventLogger: AnalyticsListener,
    private val moneyFormatter: MoneyFormatter,
    private val timeProvider: TimeProvider,
) {

    fun trackWeldeTorImpressions(
        reward: List<RestaurantImpression>,
        inProgress: List<RestaurantImpression>,
    ) {
        // Each list yields its own event, so a call with two empty lists sends nothing and a call
        // with both filled sends two.
        if (reward.isNotEmpty()) {
            eventLogger.onEvent(buildImpressionEvent(reward, "weldeTorRewardList", "weldeTorReward"))
        }
        if (inProgress.isNotEmpty()) {
            eventLogger.onEvent(
                buildImpressionEvent(
                    inProgress,
                    "weldeTorInProgressList",
                    "weldeTorInProgress",
                ),
            )
        }
    }

    fun trackRestaurantSelect(event: WeldeTorSelectedEvent) {
        val tracking = TrackingEvent.newBuilder("restaurant_select")
        // The branch lambdas only add the type-specific keys to the shared builder; the keys
        // common to all cards are added after, so every selection event carries them whatever the
        // branch.
        event.weldeTor.selectWeldeTorBranch(
            ifReward = {
                tracking.putString("component_name", "weldeTorReward")
                tracking.putString("content_type", "weldeTorReward")
                tracking.putString("content_rewardExpiry", it.data.expiryDate.toString())
                tracking.putString("content_rewardValue", moneyFormatter.formatPlain(it.data.value))
            },
            ifInProgress = {
                tracking.putString("component_name", "weldeTorInProgress")
                tracking.putString("content_type", "weldeTorInProgress")
                tracking.putInt("content_stampsCollected", it.data.stampCount)
                tracking.putString("content_stampsValue", moneyFormatter.formatPlain(it.data.currentValue))
            },
            otherwise = {
                tracking.putString("component_name", "weldeTorUnknown")
                tracking.putString("content_type", "weldeTorUnknown")
            },
        )
        eventLogger.onEvent(
            tracking
                .putString("component_type", "list")
                .putString("restaurant_id", event.weldeTor.restaurantId)
                .putString("restaurant_name", event.weldeTor.restaurantName)
                .putString("content_action", "select")
                .putInt("content_position", event.indexInList)
                .putLong("content_viewTime", timeProvider.getCurrentTimeMillis() - event.renderingTime)
                .build(),
        )
    }

    fun trackTelleNiaHelpPage() {
        trackPageView(RouteRegistry.stampCardsHowItWorks)
    }

    fun trackTelleNiaTermsPage() {
        trackPageView(RouteRegistry.stampCardsList)
    }

    /**
     * Every field of each map is a string, so the position is converted; two cards at positions 0
     * and 1 give a contents list of two maps with positions "0" and "1", and content_type and
     * content_value both hold the same contentType.
     */
    private fun buildImpressionEvent(
        restaurants: List<RestaurantImpression>,
        componentName: String,
        contentType: String,
    ): TrackingEvent = TrackingEvent.newBuilder("restaurant_impressions")
        .putString("component_name", componentName)
        .putString("component_type", "list")
        .putList(
            "contents",
            restaurants.map { card ->
                mapOf(
                    "content_action" to "view",
                    "content_type" to contentType,
                    "content_value" to contentType,
                    "content_position" to card.indexInList.toString(),
                    "content_name" to card.restaurantName,
                    "content_id" to card.restaurantId,
                )
            },
        )
        .build()

    /**
     * Both page-tracking methods funnel through here, sending only the route name under the page
     * data key.
     */
    private fun trackPageView(pageName: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("trackPageview")
                .putString(PAGE_DATA_NAME_KEY, pageName)
                .build(),
        )
    }

    // Picks the handler matching the type of the card's data.
    private fun <T> DisplayWeldeTor<*>.selectWeldeTorBranch(
        ifReward: (DisplayWeldeTor<DisplayWeldeTorRewardData>) -> T,
        ifInProgress: (DisplayWeldeTor<DisplayWeldeTorInProgressData>) -> T,
        otherwise: (DisplayWeldeTor<*>) -> T,
    ): T = when (data) {
        is DisplayWeldeTorRewardData -> {
            // Generic type arguments are erased at runtime, so the cast cannot be checked; the is
            // test on data just above is what backs it.
            @Suppress("UNCHECKED_CAST")
            ifReward(this as DisplayWeldeTor<DisplayWeldeTorRewardData>)
        }
        is DisplayWeldeTorInProgressData -> {
            @Suppress("UNCHECKED_CAST")
            ifInProgress(this as DisplayWeldeTor<DisplayWeldeTorInProgressData>)
        }
        else -> otherwise(this)
    }

    companion object {
        private const val PAGE_DATA_NAME_KEY = "pageData_name"
    }
}
