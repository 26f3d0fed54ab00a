/*
 * Turns carousel interactions into analytics calls: each public method first writes a DebugLogger
 * info line, then builds a TrackingEvent named "Carousel" and passes it to the injected
 * AnalyticsListener. trackCarouselCompose reads every field from a CarouselTrackingData object,
 * while the click, scroll and impression methods take loose parameters and fix the actionType
 * themselves. The only state is the listener and a log tag, so the calls need no particular order.
 */
package app.carousel.tracking

import app.analytics2.AnalyticsListener
import app.crashlog.DebugLogger
import app.tracking.TrackingEvent

/**
 * The listener is the only sink for every event built here; this class neither buffers nor retries
 * anything.
 */
class CarouselTracker2 constructor(private val eventLogger: AnalyticsListener) {
    /**
     * Uses this class's own simple name, not the TAG shared across the tracking package.
     */
    private val logTag: String = CarouselTracker2::class.java.simpleName

    /**
     * Sends the actionType carried in the data rather than a fixed one, so this one method covers
     * whatever action the caller describes.
     */
    fun trackCarouselCompose(carouselTrackingData: CarouselTrackingData) {
        // The log message prints the same list type and action type that are sent below.
        DebugLogger.logInfo(
            logTag,
            "Firing CarouselCompose event. List Type: ${carouselTrackingData.listType}, " +
                "componentId: ${carouselTrackingData.componentId}, " +
                "componentTrackingId: ${carouselTrackingData.componentTrackingId}, " +
                "conversationId ${carouselTrackingData.conversationId}, " +
                "contentPosition null, ${carouselTrackingData.contentPosition}, " +
                "contentId null, ${carouselTrackingData.contentId}, " +
                "Action Type: ${carouselTrackingData.actionType}."
        )

        // A null contentPosition or contentId becomes an empty string; a position such as 3 is
        // sent as "3" via toString.
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Carousel")
                .putString("listType", carouselTrackingData.listType)
                .putString("actionType", carouselTrackingData.actionType)
                .putString("componentId", carouselTrackingData.componentId)
                .putString("componentTrackingId", carouselTrackingData.componentTrackingId)
                .putString("content_position",carouselTrackingData.contentPosition?.toString()?:"")
                .putString("content_id",carouselTrackingData.contentId?:"")
                .putString("conversationId", carouselTrackingData.conversationId)
                .build()
        )
    }

    /**
     * Unlike the scroll and impression methods, position and content id are non-null here, so both
     * keys always get a caller-supplied string.
     */
    fun trackClickedItem(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        positionOfItemPlusOne: String,
        contentIdOfItem: String,
        conversationId: String?,
    ) {
        DebugLogger.logInfo(
            logTag,
            "Firing trackClickedItem event. List type: $trackingSource, ComponentId: $componentId, " +
                "ConversationId: $conversationId, " +
                "positionOfItemPlusOne $positionOfItemPlusOne, " +
                "contentId $contentIdOfItem, Action type: Click."
        )
        // Event keys mix camelCase and snake_case (content_position, content_id), so renaming one
        // changes the key that is sent.
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Carousel")
                .putString("listType", trackingSource)
                .putString("actionType", "click")
                .putString("componentId", componentId)
                .putString("componentTrackingId", componentTrackingId)
                .putString("conversationId", conversationId)
                .putString("content_position", positionOfItemPlusOne)
                .putString("content_id", contentIdOfItem)
                .build()
        )
    }

    /**
     * Reports a scroll as actionType "interaction"; the position and content id may be null and
     * are passed on without defaults.
     */
    fun trackScrollEvent(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        positionOfItemPlusOne: String?,
        contentIdOfItem: String?,
    ) {
        DebugLogger.logInfo(
            logTag,
            "Firing TrackScrollEvent event. List Type: $trackingSource" +
                "componentId: ${componentId}, componentTrackingId: ${componentTrackingId}, " +
                "conversationId $conversationId, positionOfItemPlusOne $positionOfItemPlusOne, " +
                "contentId $contentIdOfItem, Action Type: Interaction."
        )
        // Nullable values go straight to putString, unlike trackCarouselCompose, which replaces
        // nulls with empty strings first.
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Carousel")
                .putString("listType", trackingSource)
                .putString("actionType", "interaction")
                .putString("componentId", componentId)
                .putString("componentTrackingId", componentTrackingId)
                .putString("conversationId", conversationId)
                .putString("content_position", positionOfItemPlusOne)
                .putString("content_id", contentIdOfItem)
                .build()
        )
    }

    /**
     * Reports an item coming into view as actionType "impression", with the same keys and nullable
     * fields as trackScrollEvent.
     */
    fun trackViewHolderImpression(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        positionOfItemPlusOne: String?,
        contentIdOfItem: String?,
    ) {
        DebugLogger.logInfo(
            logTag,
            "Firing ViewHolder Visibility event. List Type: $trackingSource, " +
                "ComponentId: $componentId, TrackingId: $componentTrackingId, " +
                "conversationId $conversationId, " +
                "positionOfItemPlusOne $positionOfItemPlusOne, " +
                "contentId $contentIdOfItem, Action Type: Impression."
        )
        // Only the actionType value tells this event apart from a scroll event; the key set is
        // identical.
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Carousel")
                .putString("listType", trackingSource)
                .putString("actionType", "impression")
                .putString("componentId", componentId)
                .putString("componentTrackingId", componentTrackingId)
                .putString("conversationId", conversationId)
                .putString("content_position", positionOfItemPlusOne)
                .putString("content_id", contentIdOfItem)
                .build()
        )
    }
}
