package app.carousel.tracking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crashlog.DebugLogger

/**
 * Tracks scroll depth, the one-time loaded event and per-position impressions for one
 * RecyclerView.
 */
class CarouselImpressionTracker(
    private val recyclerView: RecyclerView,
    private val eventTracker: CarouselTracker2,
    private val trackingSource: String,
) {
    private var loaded: Boolean = false
    private var listSize: Int = 0
    /**
     * Starts at -1 so the first valid position reported is always above it.
     */
    private var maxReportedPosition = -1
    /**
     * "NULL" both stands for a missing id and is the starting value configure compares against.
     */
    private var componentId: String = "NULL"
    private var componentTrackingId: String = "NULL"
    private var conversationId: String = "NULL"
    private var contentIdProvider: (Int) -> String? = { null }
    /**
     * Positions already sent as impressions; each one is sent once per configured component.
     */
    private val reportedPositions = mutableSetOf<Int>()
    private var snowplowListener: (SnowplowCarouselTrackingData) -> Unit = {}

    private fun createSnowplowEvent(
        carouselId: String, carouselTrackingId: String,
        actionType: String,
        contentInfo: List<CarouselContentInfo>,
        conversationId: String?,
    ): SnowplowCarouselTrackingData = SnowplowCarouselTrackingData(
        componentId = carouselId,
        componentTrackingId = carouselTrackingId,
        actionType = actionType,
        conversationId = conversationId ?: "",
        contentInfo = contentInfo
    )

    init {
        // Work happens only when scrolling settles to idle, not on each scroll frame.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The first value is the zero-based last visible position; 1 is added
                        // before reporting.
                        val (positionOfRightMostItemPlusOne, contentId) = findRightMostItem()
                        // Last visible position 4 is reported as 5, the count of items reached.
                        reportMaxPosition(
                            positionOfRightMostItemPlusOne?.plus(1),
                            contentId
                        )
                        // Impressions run even when the scroll depth did not increase.
                        trackImpressions()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Algorithm for reporting max scroll position
     * 1. When user is scrolling recyclerView report current right-most position with content ID
     * 2. Ignore if is lower than previously reported position or valid position not found
     */
    private fun reportMaxPosition(
        positionOfRightMostItemPlusOne: Int?,
        contentId: String?,
    ) {
        // No visible position: nothing is reported and the maximum stays unchanged.
        if (positionOfRightMostItemPlusOne == null) {
            DebugLogger.logState(
                TrackerTags.tag, "Null Position",
                "Reported by recyclerView. Doing nothing for $componentId"
            )
            return
        }
        // Strictly greater, so scrolling back or settling at the same depth sends nothing.
        val shouldSendEvent = positionOfRightMostItemPlusOne > maxReportedPosition
        when {
            !shouldSendEvent -> {
                DebugLogger.logState(
                    TrackerTags.tag, "No Event",
                    "Does not exceed maximum position previously reported for $componentId"
                )
            }

            shouldSendEvent -> {
                DebugLogger.logState(
                    TrackerTags.tag, "New Max Position",
                    "Updating and sending event. position: $positionOfRightMostItemPlusOne for $componentId"
                )
                // Updated before sending, so only a new maximum produces another scroll event.
                maxReportedPosition = positionOfRightMostItemPlusOne
                eventTracker.trackScrollEvent(
                    trackingSource,
                    componentId,
                    componentTrackingId,
                    conversationId,
                    positionOfRightMostItemPlusOne.toString(),
                    contentId
                )
            }
        }
    }

    private fun trackImpressions() {
        // Only linear layouts are handled; any other layout manager skips impressions silently.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()

        // -1 means nothing is visible, so there is no range to iterate.
        if (first == -1 || last == -1) return
        val contentInfo = mutableListOf<CarouselContentInfo>()
        // Visible positions outside the configured list size or already reported are skipped.
        for (pos in first..last) if (
            pos in 0 until listSize
            && pos !in reportedPositions
        ) {
            val contentId = contentIdProvider(pos)
            // Marked reported before sending; a later call will not repeat this position.
            reportedPositions += pos
            // Content positions start from 1
            contentInfo += CarouselContentInfo(contentId = contentId, contentPosition = pos + 1)
        }
        // take all valid log events and send it through snowplow
        if (contentInfo.isNotEmpty()) {
            // All newly visible positions go out together in one grouped impression event.
            val snowplowEvent = createSnowplowEvent(
                carouselId = componentId,
                carouselTrackingId = componentTrackingId,
                actionType = "impression",
                contentInfo = contentInfo.toList(),
                conversationId = conversationId,
            )
            snowplowListener(snowplowEvent)
        }
    }

    /*
    Returns the position of the right-most visible item and its content id.
    A null item occurs if the list is empty or
    a valid position is not found
     */
    private fun findRightMostItem(): Pair<Int?, String?> {
        // check user's position on screen to get a valid position from adapter
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Unlike trackImpressions this cast is unchecked and throws for a non-linear layout
        // manager.
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        var validPositionToSend: Int? = lastVisibleItemPosition
        // If invalid value, set the validPosition set to null
        if (validPositionToSend == RecyclerView.NO_POSITION) {
            validPositionToSend = null
        } else {
            DebugLogger.logState(
                TrackerTags.tag, "Right Most Item Found",
                "Found a valid position: $validPositionToSend for component $componentId"
            )
        }
        // a valid position to send should be within the listSize. validPositionToSend < listSize
        var contentId: String? = null
        // The position may be returned with a null content id when outside the list size.
        if (listSize != 0) {
            if (
                validPositionToSend != null
                && validPositionToSend < listSize && validPositionToSend >= 0
            ) {
                // Only called for positions in 0 until listSize, so the provider never sees
                // out-of-range indexes.
                contentId = contentIdProvider(validPositionToSend)
            } else {
                DebugLogger.logState(
                    TrackerTags.tag, "No Content At Position",
                    "Position of right most visible item $validPositionToSend," +
                            " listSize $listSize. Returning null position, contentId for $componentId"
                )
            }
        } else {
            DebugLogger.logState(
                TrackerTags.tag, "Empty List",
                "No items for $componentId"
            )
        }

        return validPositionToSend to contentId
    }

    /**
     * Calls with an unchanged component id are ignored, so size and callbacks stay as first set.
     */
    fun configure(
        conversationId: String?,
        componentId: String?,
        componentTrackingId: String?,
        listSize: Int,
        getContentId: (Int) -> String,
        trackSnowplowEvent: (SnowplowCarouselTrackingData) -> Unit,
    ) {
        // A null component id equals "NULL" here only after a first configure, not at the start.
        if (this.componentId == componentId) return
        DebugLogger.logState(TrackerTags.tag, "Setup Tracker", componentId.toString())
        this.componentId = componentId ?: "NULL"
        this.loaded = false
        this.maxReportedPosition = -1
        this.reportedPositions.clear()
        this.componentTrackingId = componentTrackingId ?: "NULL"
        this.conversationId = conversationId ?: "NULL"
        // Sets the bound used by impression and right-most checks; zero disables both.
        this.listSize = listSize
        this.contentIdProvider = getContentId
        this.snowplowListener = trackSnowplowEvent
    }

    /**
     * Sends the loaded event at most once per component, and only after a content id is found.
     */
    fun trackLoaded() {
        if (loaded) return
        val (positionOfRightMostItemPlusOne, contentId) = findRightMostItem()
        // check for a valid position
        if (contentId.isNullOrEmpty()) return
        // For loaded event number of items loaded are set i.e. last_visible item's position 99
        // has 100 items loaded, so add 1 to it
        eventTracker.trackViewHolderImpression(
            trackingSource,
            componentId,
            componentTrackingId,
            conversationId,
            (positionOfRightMostItemPlusOne?.plus(1)).toString(),
            contentId,
        )
        // The loaded event carries no content info; item impressions follow separately.
        val snowplowEvent = createSnowplowEvent(
            carouselId = componentId,
            carouselTrackingId = componentTrackingId,
            actionType = "loaded",
            contentInfo = emptyList(),
            conversationId = conversationId,
        )
        snowplowListener(snowplowEvent)
        // Set only on success, so a call with no content id can be retried later.
        loaded = true
        // Post loaded event set impressions for carousel items on first page
        trackImpressions()
    }
}
