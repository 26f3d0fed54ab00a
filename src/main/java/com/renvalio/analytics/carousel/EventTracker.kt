/*
 * Builds "Carousel" tracking events from carousel activity, writes a debug line through Logger,
 * then hands each event to the injected EventLogger. The methods share no state beyond the tag and
 * the logger, so they can be called in any order. Every event carries the same seven keys:
 * listType, actionType, componentId, componentTrackingId, conversationId, content_position and
 * content_id. trackCarouselComposeAction takes its action type from the CarouselTrackingData. Each
 * of the other methods sends a fixed action type: "click", "interaction", "seemore" or
 * "impression".
 */
package com.renvalio.analytics.carousel

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import logging.Logger
import javax.inject.Inject

class EventTracker @Inject constructor(private val eventLogger: EventLogger) {

    /**
     * Logger tag used for every debug line written by this class.
     */
    private val tag = "EventTracker"

    /**
     * Reads every value from a single CarouselTrackingData, including the action type. A null
     * content position or content id is sent as an empty string. For example, a position of 3 is
     * sent as "3", and a null position is sent as "".
     */
    fun trackCarouselComposeAction(
        carouselTrackingData: CarouselTrackingData
    ) {
        // This message prints the same list type and action type that are sent below.
        Logger.debug(
            tag,
            "Firing CarouselCompose event. " +
                    "List Type: ${carouselTrackingData.listType}, " +
                    "componentId: ${carouselTrackingData.componentId}, " +
                    "componentTrackingId: ${carouselTrackingData.componentTrackingId}, " +
                    "conversationId ${carouselTrackingData.conversationId}, " +
                    "contentPosition null, " + carouselTrackingData.contentPosition + ", " +
                    "contentId null, " + carouselTrackingData.contentId + ", " +
                    "Action Type: ${carouselTrackingData.actionType}.",
        )

        // Because of the elvis defaults, the two content keys never receive null from this method.
        // The scroll and impression methods, by contrast, pass their nullable values through
        // unchanged.
        eventLogger.logEvent(
            TrackingEvent.builder("Carousel")
                .addData("listType", carouselTrackingData.listType)
                .addData("actionType", carouselTrackingData.actionType)
                .addData("componentId", carouselTrackingData.componentId)
                .addData("componentTrackingId", carouselTrackingData.componentTrackingId)
                .addData("content_position", carouselTrackingData.contentPosition?.toString() ?: "")
                .addData("content_id", carouselTrackingData.contentId ?: "")
                .addData("conversationId", carouselTrackingData.conversationId)
                .build(),
        )
    }

    /**
     * Sends actionType "click". The position arrives as a ready-made string and is sent exactly as
     * given. Unlike the scroll and impression methods, the position and content id are non-null
     * here, so every click event has both content keys filled.
     */
    fun trackClickedItem(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        positionOfItemPlusOne: String,
        contentIdOfItem: String,
        conversationId: String?,
    ) {
        Logger.debug(
            tag,
            "Firing trackClickedItem event. " +
                    "List type: $trackingSource, " +
                    "ComponentId: $componentId, " +
                    "ConversationId: $conversationId, " +
                    "positionOfItemPlusOne $positionOfItemPlusOne, " +
                    "contentId $contentIdOfItem, " +
                    "Action type: Click.",
        )

        eventLogger.logEvent(
            TrackingEvent.builder("Carousel")
                .addData("listType", trackingSource)
                .addData("actionType", "click")
                .addData("componentId", componentId)
                .addData("componentTrackingId", componentTrackingId)
                .addData("conversationId", conversationId)
                .addData("content_position", positionOfItemPlusOne)
                .addData("content_id", contentIdOfItem)
                .build(),
        )
    }

    /**
     * Sends actionType "interaction". The position and content id may be null and are forwarded as
     * they are, without the empty-string default used by trackCarouselComposeAction.
     */
    fun trackScrollEvent(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        positionOfItemPlusOne: String?,
        contentIdOfItem: String?,
    ) {
        Logger.debug(
            tag,
            "Firing TrackScrollEvent event. " +
                    "List Type: $trackingSource" +
                    "componentId: $componentId, " +
                    "componentTrackingId: $componentTrackingId, " +
                    "conversationId $conversationId, " +
                    "positionOfItemPlusOne $positionOfItemPlusOne, contentId $contentIdOfItem, " +
                    "Action Type: Interaction.",
        )

        eventLogger.logEvent(
            TrackingEvent.builder("Carousel")
                .addData("listType", trackingSource)
                .addData("actionType", "interaction")
                .addData("componentId", componentId)
                .addData("componentTrackingId", componentTrackingId)
                .addData("conversationId", conversationId)
                .addData("content_position", positionOfItemPlusOne)
                .addData("content_id", contentIdOfItem)
                .build(),
        )
    }

    /**
     * Sends actionType "seemore" with no item involved. content_position and content_id are sent
     * as the four-letter text "null", not as an empty string. The debug line prints the same word,
     * because a null concatenated into a string renders as "null".
     */
    fun trackSeeMoreButtonClick(
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        trackingSource: String,
    ) {
        Logger.debug(
            tag,
            "Firing TrackSeeMoreButtonClickEvent event. " +
                    "List Type: $trackingSource, " +
                    "componentId: $componentId, " +
                    "componentTrackingId: $componentTrackingId, " +
                    "conversationId $conversationId, " +
                    "contentPosition " + null + ", " +
                    "contentId " + null + ", " +
                    "Action Type: seemore.",
        )

        eventLogger.logEvent(
            TrackingEvent.builder("Carousel")
                .addData("listType", trackingSource)
                .addData("actionType", "seemore")
                .addData("componentId", componentId)
                .addData("componentTrackingId", componentTrackingId)
                .addData("conversationId", conversationId)
                .addData("content_position", "null")
                .addData("content_id", "null")
                .build(),
        )
    }

    /**
     * Sends actionType "impression". This method does not deduplicate: each call logs one event,
     * so the caller alone decides when an item counts as first visible.
     */
    fun trackViewHolderFirstVisible(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        positionOfItemPlusOne: String?,
        contentIdOfItem: String?,
    ) {
        Logger.debug(
            tag,
            "Firing ViewHolder Visibility event. " +
                    "List Type: $trackingSource, " +
                    "ComponentId: $componentId, " +
                    "TrackingId: $componentTrackingId, " +
                    "conversationId $conversationId, " +
                    "positionOfItemPlusOne $positionOfItemPlusOne, contentId " + contentIdOfItem +
                    ", Action Type: Impression.",
        )

        eventLogger.logEvent(
            TrackingEvent.builder("Carousel")
                .addData("listType", trackingSource)
                .addData("actionType", "impression")
                .addData("componentId", componentId)
                .addData("componentTrackingId", componentTrackingId)
                .addData("conversationId", conversationId)
                .addData("content_position", positionOfItemPlusOne)
                .addData("content_id", contentIdOfItem)
                .build(),
        )
    }
}
