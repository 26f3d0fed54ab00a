/*
 * Turns carousel UI actions into tracking calls and remembers which item ids have already had an
 * impression logged. trackAction branches on the action type and builds payloads through the two
 * private factories. It reports those payloads through the caller's two logging callbacks. The ids
 * each branch returns are appended to allCarouselImpressions, which then decides between
 * first-view and later behaviour until a CarouselClear empties it.
 */
package com.renvalio.analytics.carousel

public class CarouselComposeTracker {

    /**
     * Callers pass positions that are already one-based; a null conversationId is stored as an
     * empty string, as in the Snowplow builder below.
     */
    private fun createCarouselTrackingData(
        listType: String?,
        carouselId: String?,
        carouselTrackingId: String?,
        actionType: String?,
        contentPosition: Int?,
        contentId: String?,
        conversationId: String?,
    ): CarouselTrackingData {
        return CarouselTrackingData(
            listType,
            actionType,
            carouselId,
            carouselTrackingId,
            conversationId.orEmpty(),
            contentPosition,
            contentId,
        )
    }

    /**
     * Carries every item of one impression in a single payload, unlike the per-item events built
     * above.
     */
    private fun createSnowplowCarouselTrackingData(
        carouselId: String,
        carouselTrackingId: String,
        actionType: String,
        contentInfo: List<CarouselContentInfo>,
        conversationId: String?,
    ): SnowplowCarouselTrackingData {

        return SnowplowCarouselTrackingData(
            actionType,
            carouselId,
            carouselTrackingId,
            conversationId.orEmpty(),
            contentInfo,
        )
    }

    /**
     * Ids of items whose impression has been logged. While this is empty the next scroll is
     * treated as the first view, and loaded events are still allowed. The list is public and
     * mutable, so outside changes alter that gating.
     */
    public val allCarouselImpressions: MutableList<String> = mutableListOf()

    public fun trackAction(
        carouselAction: CarouselAction,
        trackingSource: String,
        carouselId: String,
        carouselTrackingId: String,
        conversationId: String?,
        logCarouselAction: (CarouselTrackingData) -> Unit,
        logSnowplowCarouselAction: (SnowplowCarouselTrackingData) -> Unit,
    ) {
        // Each branch yields the ids that become newly recorded; only the scroll branches yield
        // any.
        val visibilityIds: List<String> = when (carouselAction) {
            is CarouselLoaded -> {
                // Loaded is logged only before any impression is recorded, so a reload after
                // scrolling logs nothing unless CarouselClear ran first.
                if (allCarouselImpressions.isEmpty()) {
                    logCarouselAction(
                        createCarouselTrackingData(
                            trackingSource,
                            carouselId,
                            carouselTrackingId,
                            "loaded",
                            null,
                            null,
                            conversationId
                        )
                    )
                }

                listOf()
            }

            is CarouselClear -> {
                allCarouselImpressions.clear()
                listOf()
            }

            is CarouselScrolled -> {
                // Example: a first scroll showing items at index 0 and 1 logs two impression
                // events with positions 1 and 2, then one Snowplow impression listing both, and
                // records both ids. If no items are visible, the Snowplow call still goes out with
                // an empty list and nothing is recorded, so the next scroll is again treated as
                // the first.
                if (allCarouselImpressions.isEmpty()) {
                    // on first load of carousel, don't find the most visible one, track each visible
                    // as separate events + impressions
                    val carouselContentInfo = mutableListOf<CarouselContentInfo>()
                    carouselAction
                        .visibleCarouselItems
                        .forEach { carouselItem ->
                            val trackingData =
                                createCarouselTrackingData(
                                    trackingSource,
                                    carouselId,
                                    carouselTrackingId,
                                    "impression",
                                    carouselItem.index + 1,
                                    carouselItem.id,
                                    conversationId
                                )
                            carouselContentInfo.add(
                                CarouselContentInfo(
                                    contentId = carouselItem.id,
                                    contentPosition = carouselItem.index + 1,
                                )
                            )
                            logCarouselAction(trackingData)

                        }
                    logSnowplowCarouselAction(
                        createSnowplowCarouselTrackingData(
                            carouselId, carouselTrackingId,
                            actionType = "impression",
                            conversationId = conversationId,
                            contentInfo = carouselContentInfo
                        )
                    )
                    carouselAction.visibleCarouselItems.map { it.id }
                } else {
                    // afterwards, track a single visible item if it hasn't been tracked yet
                    carouselAction.visibleCarouselItems.firstOrNull()
                        ?.let { carouselItem ->
                            if (!allCarouselImpressions.contains(carouselItem.id)) {
                                // Only the first visible item is considered. For example, with a
                                // and b recorded, a scroll whose first item is c at index 2 logs
                                // an interaction at position 3 plus a Snowplow impression, then
                                // records c. A later scroll led by c logs nothing.
                                val trackingData =
                                    createCarouselTrackingData(
                                        trackingSource,
                                        carouselId,
                                        carouselTrackingId,
                                        "interaction",
                                        carouselItem.index + 1,
                                        carouselItem.id,
                                        conversationId,
                                    )
                                logCarouselAction(trackingData)
                                logSnowplowCarouselAction(
                                    createSnowplowCarouselTrackingData(
                                        carouselId, carouselTrackingId,
                                        actionType = "impression",
                                        conversationId = conversationId,
                                        contentInfo = listOf(
                                                CarouselContentInfo(
                                                contentId = carouselItem.id,
                                                contentPosition = carouselItem.index + 1,
                                            )
                                        )
                                    )
                                )
                                listOf(carouselItem.id)
                            } else {
                                listOf()
                            }
                        } ?: listOf()
                }
            }

            is CarouselItemClicked -> {
                // Clicks are logged every time, with no Snowplow event and no change to the
                // recorded impressions.
                val trackingData =
                    createCarouselTrackingData(
                        trackingSource,
                        carouselId,
                        carouselTrackingId,
                        "click",
                        carouselAction.carouselItemIndex + 1,
                        carouselAction.carouselItemId,
                        conversationId,
                    )
                logCarouselAction(trackingData)
                listOf()
            }
        }

        // This runs after every branch; loads, clears and clicks yield empty lists, so only
        // scrolls add ids.
        allCarouselImpressions.addAll(visibilityIds)
    }
}
