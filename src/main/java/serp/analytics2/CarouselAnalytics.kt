/*
 * Turns carousel UI events into tracking records and reports which carousel items were newly seen.
 * processCarouselAction branches on the event type and builds each record through
 * createCarouselTrackingData. It hands each record to the logCarouselAction callback. It returns
 * the suffixed carousel id with the item ids it just recorded, or an empty id and list when
 * nothing new was recorded. The carouselImpressions map given on each call decides whether a
 * scroll counts as a first impression or as an interaction.
 */
package serp.analytics2

import app.carousel.model.CarouselData
import app.events2.CarouselAction
import app.events2.CarouselItemClicked
import app.events2.CarouselRefreshed
import app.events2.CarouselScrolled
import app.functional2.mapOr
import app.listing2.suffixCarouselId
import app.result2.Option
import restaurant.model2.Vertical2

/**
 * Uses "!= true" so a carousel with no entry (null) counts as new, the same as an entry lacking
 * the item. Example: with {"c1": ["a"]}, item "b" gives true and item "a" gives false.
 */
private fun isNewImpression(
    carouselImpressions: Map<String, List<String>>,
    carouselId: String,
    itemId: String,
): Boolean =
    carouselImpressions[carouselId]?.contains(itemId) != true

/**
 * The list type falls back to "restaurants" when no vertical is selected; otherwise it is the
 * vertical's id.
 */
private fun createCarouselTrackingData(
    actionType: String,
    currentlySelectedVertical: Option<Vertical2>,
    componentId: String,
    componentTrackingId: String,
    contentPosition: Int?,
    contentId: String?,
    conversationId: String,
    location: String?
): CarouselTrackingData = CarouselTrackingData(
    listType = currentlySelectedVertical.mapOr("restaurants") { it.id },
    actionType = actionType,
    componentId = componentId,
    componentTrackingId = componentTrackingId,
    contentPosition = contentPosition,
    contentId = contentId,
    conversationId = conversationId,
    location = location
)

fun processCarouselAction(
    carouselAction: CarouselAction,
    carouselImpressions: Map<String, List<String>>,
    carouselData: List<CarouselData>,
    currentlySelectedVertical: Option<Vertical2>,
    conversationId: String,
    location: String,
    logCarouselAction: (CarouselTrackingData) -> Unit
): Pair<String, List<String>> {
    when (carouselAction) {
        is CarouselRefreshed -> {
            // "loaded" is logged only while no impressions are recorded, so later refreshes stay
            // silent. It has empty component ids and no position or content.
            if (carouselImpressions.isEmpty()) {
                logCarouselAction(
                    createCarouselTrackingData(
                        "loaded",
                        currentlySelectedVertical,
                        componentId = "",
                        componentTrackingId = "",
                        contentPosition = null,
                        contentId = null,
                        conversationId,
                        location
                    )
                )
            }
            // Returns an empty pair because a refresh adds no impressions.
            return "" to emptyList()
        }

        is CarouselItemClicked -> {
            // The lookup matches the suffixed id, while the record's componentId stays the raw
            // carouselId. With no match, the tracking id is an empty string.
            val trackingId = carouselData.find {
                it.id == suffixCarouselId(carouselAction.carouselId, currentlySelectedVertical)
            }?.trackingId ?: ""
            // Positions are 1-based: item index 0 is logged as position 1.
            val clickContentPosition = carouselAction.carouselItemIndex + 1
            logCarouselAction(
                createCarouselTrackingData(
                    "click",
                    currentlySelectedVertical,
                    carouselAction.carouselId,
                    trackingId,
                    clickContentPosition,
                    carouselAction.carouselItemId,
                    conversationId,
                    location
                )
            )
            return "" to emptyList()
        }

        is CarouselScrolled -> {
            val suffixedCarouselId = suffixCarouselId(carouselAction.carouselId, currentlySelectedVertical)
            val trackingId = carouselData.find { it.id == suffixedCarouselId }?.trackingId ?: ""

            // The first event for this suffixed carousel logs an "impression" for every visible
            // item. For example, indexes 0, 1 and 2 become positions 1, 2 and 3. All their ids are
            // then returned. An entry holding an empty list is not null, so it goes to the scroll
            // branch instead.
            if (carouselImpressions[suffixedCarouselId] == null) {
                carouselAction.visibleCarouselItems.forEach { item ->
                    logCarouselAction(
                        createCarouselTrackingData(
                            "impression",
                            currentlySelectedVertical,
                            carouselAction.carouselId,
                            trackingId,
                            contentPosition = item.index + 1,
                            item.id,
                            conversationId,
                            location
                        )
                    )
                }
                val impressions = carouselAction.visibleCarouselItems.map { it.id }
                return suffixedCarouselId to impressions
            } else {
                // scrolled
                val itemInView = carouselAction.visibleCarouselItems.lastOrNull()
                // Only the last visible item is checked. Example: with ["a","b"] recorded and b
                // and c visible, c is new, so one "interaction" is logged and only "c" is
                // returned. If no items are visible, itemInView is null, the check is false, and
                // nothing is logged.
                if (itemInView?.let { isNewImpression(carouselImpressions, suffixedCarouselId, it.id) } == true) {
                    logCarouselAction(
                        createCarouselTrackingData(
                            "interaction",
                            currentlySelectedVertical,
                            carouselAction.carouselId,
                            trackingId,
                            contentPosition = itemInView.index + 1,
                            contentId = itemInView.id,
                            conversationId,
                            location
                        )
                    )
                    return suffixedCarouselId to listOf(itemInView.id)
                } else {
                    return "" to emptyList()
                }
            }
        }
    }
}
