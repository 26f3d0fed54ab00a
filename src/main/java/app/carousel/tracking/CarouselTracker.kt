/*
 * Converts carousel actions into per-item log records and batched Snowplow events, handing each to
 * callbacks supplied on every track call. The only state is the list of content ids already seen,
 * which persists between calls: a reset empties it, the first visible-items update after that
 * reports every item as an impression, and later updates report only the leading item when its id
 * is new. Clicks are logged directly and leave that state alone. Reported positions are always the
 * item index plus one.
 */
package app.carousel.tracking

import javax.inject.Inject

/**
 * Needs no dependencies; each instance keeps its own seen-id history.
 */
class CarouselTracker @Inject constructor() {
    /**
     * Ids counted as seen; while empty, the next visible-items update takes the initial-load
     * branch.
     */
    private val seenContentIds = mutableListOf<String>()
    /**
     * Builds the per-item record; a null conversation id becomes an empty string.
     */
    private fun createLogEvent(
        listType: String, carouselId: String, carouselTrackingId: String,
        actionType: String,
        contentPosition: Int?, contentId: String?, conversationId: String?,
    ): CarouselTrackingData = CarouselTrackingData(
        listType = listType,
        actionType = actionType,
        componentId = carouselId,
        componentTrackingId = carouselTrackingId,
        contentPosition = contentPosition,
        contentId = contentId,
        conversationId = conversationId ?: "",
    )

    /**
     * Same null-to-empty rule as createLogEvent, but carries a list of items so one event can
     * cover many.
     */
    private fun createSnowplowEvent(
        carouselId: String, carouselTrackingId: String,
        actionType: String,
        contentInfo: List<CarouselContentInfo>,
        conversationId: String?,
    ): SnowplowCarouselTrackingData = SnowplowCarouselTrackingData(
        componentId = carouselId,
        componentTrackingId = carouselTrackingId,
        conversationId = conversationId ?: "",
        actionType = actionType,
        contentInfo = contentInfo,
    )

    /**
     * Each branch yields the ids to mark as seen; they are appended in one step at the end.
     */
    fun track(
        carouselAction: CarouselAction,
        trackingSource: String,
        carouselId: String, carouselTrackingId: String,
        conversationId: String?,
        logCarouselAction: (CarouselTrackingData) -> Unit,
        logSnowplowCarouselAction: (SnowplowCarouselTrackingData) -> Unit,
    ) {
        // Get a list of seen items
        val seenItems = when (carouselAction) {
            // No logs for carousel reset
            CarouselReset -> {
                // Emptying the list makes the next visible-items call take the initial-load
                // branch; nothing is logged here.
                seenContentIds.clear()
                listOf<String>()
            }

            is CarouselItemClicked -> {
                // Index 2 is logged as position 3.
                logCarouselAction(
                    createLogEvent(
                        listType = trackingSource,
                        carouselId = carouselId,
                        carouselTrackingId = carouselTrackingId,
                        actionType = "click",
                        contentPosition = carouselAction.carouselItemIndex + 1,
                        contentId = carouselAction.carouselItemId,
                        conversationId = conversationId,
                    )
                )
                listOf<String>()
            }

            is CarouselVisibleItems -> {
                // Log impressions/interactions for carousel items when carousel is updated
                if (seenContentIds.isEmpty()) {
                    // Log impressions for all first items when carousel is loaded
                    val snowplowTracks = carouselAction.items.map {
                        val logEvent = createLogEvent(
                            listType = trackingSource,
                            carouselId = carouselId,
                            carouselTrackingId = carouselTrackingId,
                            actionType = "impression",
                            contentPosition = it.index + 1,
                            contentId = it.id,
                            conversationId = conversationId,
                        )
                        // Pairs the Snowplow item with its log record so both come from one pass
                        // over the items.
                        CarouselContentInfo(contentId = it.id, contentPosition = it.index + 1) to logEvent
                    }

                    // Log each impression event
                    snowplowTracks.map { it.second }.forEach { logCarouselAction(it) }
                    // One batched Snowplow event covers every item; with no items it is still sent
                    // with an empty list, and nothing becomes seen, so the next update is again
                    // treated as the initial load.
                    val impressionTrackingData = createSnowplowEvent(
                        carouselId = carouselId,
                        carouselTrackingId = carouselTrackingId,
                        actionType = "impression",
                        contentInfo = snowplowTracks.map { it.first },
                        conversationId = conversationId,
                    )
                    logSnowplowCarouselAction(impressionTrackingData)
                    // Mark all as seen
                    carouselAction.items.map { it.id }
                } else {
                    // Only the first item is examined; the rest of the update is ignored. Example:
                    // seen [a, b], items [c at index 2, d] gives an interaction and an impression
                    // for c at position 3, and only c is added.
                    carouselAction.items.firstOrNull()?.let {
                        // Already seen: null makes the elvis below yield an empty list, so nothing
                        // is sent or added.
                        if (it.id in seenContentIds) return@let null
                        val logEvent = createLogEvent(
                            listType = trackingSource,
                            carouselId = carouselId,
                            carouselTrackingId = carouselTrackingId,
                            actionType = "interaction",
                            contentPosition = it.index + 1,
                            contentId = it.id,
                            conversationId = conversationId,
                        )
                        logCarouselAction(logEvent)
                        val impressionTrackingData = createSnowplowEvent(
                            carouselId = carouselId,
                            carouselTrackingId = carouselTrackingId,
                            actionType = "impression",
                            contentInfo = listOf(
                                CarouselContentInfo(
                                    contentId = it.id,
                                    contentPosition = it.index + 1
                                )
                            ),
                            conversationId = conversationId,
                        )
                        logSnowplowCarouselAction(impressionTrackingData)
                        listOf(it.id)
                    } ?: emptyList()
                }
            }
        }
        // Runs after every branch; reset and click contribute no ids.
        seenContentIds.addAll(seenItems)
    }
}
