/*
 * Sends carousel analytics for a RecyclerView that uses a LinearLayoutManager. It sends a one-time
 * first-visible and "loaded" pair, a scroll event each time the rightmost visible position passes
 * the previous maximum, and batches of per-item impressions. The scroll listener is registered at
 * construction and runs on every idle state. Until setup supplies the list size, content-id lookup
 * and Snowplow callback, the defaults give no content ids and send no Snowplow events. setup does
 * not reset the first-visible flag, the maximum position or the logged positions. All positions
 * sent out are 1-based.
 */
package com.renvalio.analytics.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger

/**
 * Placeholder for ids that were not given; setup stores it when an id argument is null.
 */
private const val NULL = "NULL"
internal const val TAG = "CarouselTracker"

class CarouselTracker(
    private var recyclerView: RecyclerView,
    private val eventTracker: EventTracker,
    private val trackingSource: String
) {
    /**
     * Highest 1-based rightmost position sent as a scroll event; it starts at -1, so any first
     * real position (1 or more) exceeds it.
     */
    private var maxRightMostPositionReported: Int = -1
    private var firstVisibleReported = false
    /**
     * 0-based positions already included in an impression batch; nothing clears it, so each
     * position is reported at most once per tracker.
     */
    private val loggedPositions = mutableSetOf<Int>()
    private var componentId: String = NULL
    private var componentTrackingId: String = NULL
    private var conversationId: String = NULL
    private var listSize: Int = 0
    /**
     * Defaults in effect until setup replaces them: no content id and no Snowplow event.
     */
    private var getContentId: (Int) -> String? = { null }
    private var trackSnowplowEvent: (SnowplowCarouselTrackingData) -> Unit = {}

    init {
        this.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only when scrolling settles gives one check per scroll gesture rather
                // than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val (positionOfRightMostVisibleItem, contentIdOfRightMostVisibleItem) = resolvePositionAndContentIdOfRightMostItem()
                    // inc turns the 0-based index into a 1-based position, e.g. last visible index
                    // 4 is sent as 5; a null position stays null.
                    fireScrollEvent(positionOfRightMostVisibleItem?.inc(), contentIdOfRightMostVisibleItem)
                    logAllVisibleItems()
                }
            }
        })
    }

    fun setup(
        conversationId: String? = NULL, componentId: String? = NULL,
        componentTrackingId: String? = NULL,
        listSize: Int,
        getContentId: (Int) -> String? = { NULL },
        trackSnowplowEvent: (SnowplowCarouselTrackingData) -> Unit
    ) {
        // Repeated setup for the same component is ignored. For example, when both the stored id
        // and the argument are the default "NULL", nothing below is applied.
        if (this.componentId == componentId) {
            return
        }
        Logger.log(TAG, "Setup Tracker", "$componentId")

        this.componentId = componentId ?: NULL
        this.componentTrackingId = componentTrackingId ?: NULL
        this.conversationId = conversationId ?: NULL
        this.listSize = listSize
        this.getContentId = getContentId
        this.trackSnowplowEvent = trackSnowplowEvent
    }

    /**
     * The flag is only set once a content id was found, so calls made before the data is bound try
     * again on the next call.
     */
    fun trackCarouselVisible() {
        if (this.firstVisibleReported) {
            return
        }

        // Despite the variable names, this is the rightmost visible item, the same one the scroll
        // listener uses.
        val (firstVisiblePosition, firstVisibleContentId) = this.resolvePositionAndContentIdOfRightMostItem()

        // A non-empty id means the position was found and lay inside the list, so plus(1) below
        // yields a real number.
        if (!firstVisibleContentId.isNullOrEmpty()) {
            this.eventTracker.trackViewHolderFirstVisible(
                displayName = trackingSource,
                contentId = componentId,
                contentTrackingId = componentTrackingId,
                conversationId = conversationId,
                position = firstVisiblePosition?.plus(1).toString(),
                impressionId = firstVisibleContentId
            )
            val trackSnowplowCarouselTrackingData = createSnowplowCarouselTrackingData(
                componentId,
                componentTrackingId,
                "loaded",
                emptyList(),
                conversationId
            )
            this.trackSnowplowEvent(trackSnowplowCarouselTrackingData)
            // Set only after both events went out, so a later call cannot repeat them.
            this.firstVisibleReported = true

            // Items already on screen at load get their impressions here, without waiting for a
            // scroll.
            this.logAllVisibleItems()
        }
    }

    private fun createSnowplowCarouselTrackingData(
        carouselId: String, carouselTrackingId: String, actionType: String,
        contentInfoList: List<CarouselContentInfo>, conversationId: String?
    ) = SnowplowCarouselTrackingData(
        actionType = actionType,
        carouselId = carouselId,
        carouselTrackingId = carouselTrackingId,
        conversationId = conversationId ?: "",
        contentInfoList = contentInfoList
    )

    /**
     * Takes a 1-based position and sends a scroll event only when it sets a new maximum.
     */
    private fun fireScrollEvent(positionOfRightMostItemPlusOne: Int?, contentId: String?) {
        when {
            positionOfRightMostItemPlusOne == null -> {
                Logger.log(
                    TAG, "Null Position",
                    "Reported by recyclerView. Doing nothing for $componentId"
                )
            }
            // The check is strictly greater: if the maximum is 5, reaching 5 again or scrolling
            // back to 3 sends nothing.
            positionOfRightMostItemPlusOne > maxRightMostPositionReported -> {
                Logger.log(
                    TAG, "New Max Position",
                    "Updating and sending event. position: $positionOfRightMostItemPlusOne for $componentId"
                )
                maxRightMostPositionReported = positionOfRightMostItemPlusOne
                eventTracker.trackScrollEvent(
                    displayName = trackingSource,
                    contentId = componentId,
                    contentTrackingId = componentTrackingId,
                    conversationId = conversationId,
                    position = positionOfRightMostItemPlusOne.toString(),
                    impressionId = contentId
                )
            }
            else -> {
                Logger.log(
                    TAG, "No Event",
                    "Does not exceed maximum position previously reported for $componentId"
                )
            }
        }
    }

    /**
     * Collects every visible position not yet logged into one "impression" batch.
     */
    private fun logAllVisibleItems() {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        // -1 means the layout manager has no visible item.
        if (start == -1 || end == -1) return

        val contentInfoList = ArrayList<CarouselContentInfo>()
        for (pos in start..end) {
            // Positions outside the list size are skipped and are not marked as logged.
            if (pos < 0 || pos >= listSize) continue
            if (loggedPositions.contains(pos)) continue
            val contentId = getContentId(pos)
            // Marked before sending, so the next idle scroll does not send it again.
            loggedPositions.add(pos)
            val plusContentPosition = pos + 1
            contentInfoList.add(CarouselContentInfo(contentId, plusContentPosition))
        }
        // When every visible position was already logged, no empty batch is sent.
        if (contentInfoList.isNotEmpty()) {
            val carouselTrackingData = createSnowplowCarouselTrackingData(
                componentId, componentTrackingId, "impression", contentInfoList, conversationId,
            )
            trackSnowplowEvent(carouselTrackingData)
        }

    }

    /**
     * Returns the 0-based last visible position, or null when there is none. It returns a content
     * id only when that position lies in 0 until listSize.
     */
    private fun resolvePositionAndContentIdOfRightMostItem(): Pair<Int?, String?> {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val positionOfThe = layoutManager.findLastVisibleItemPosition().takeIf {
            //findLastVisibleItemPosition returns -1 when there is no last visible item
            it != -1
        }?.also {
            Logger.log(
                TAG, "Right Most Item Found",
                "Found a valid position: $it for component $componentId"
            )
        }
        val impressionId: String? = if (listSize != 0) {
            if (positionOfThe != null && positionOfThe < listSize && positionOfThe >= 0) {
                getContentId(positionOfThe)
            } else {
                Logger.log(
                    TAG, "No Content At Position",
                    "Position of right most visible item $positionOfThe, listSize $listSize." +
                            " Returning null position, contentId for $componentId"
                )
                null
            }
        } else {
            Logger.log(TAG, "Empty List", "No items for $componentId")
            null
        }
        // The position may be set while the id is null, e.g. last visible index 5 with listSize 3.
        return positionOfThe to impressionId
    }

    /**
     * There is no de-duplication here; every call forwards a click with the current component ids.
     */
    fun fireSeeMoreClickedEvent(type: String) {
        eventTracker.trackSeeMoreButtonClick(
            contentId = componentId,
            contentTrackingId = componentTrackingId,
            conversationId = conversationId,
            type = type
        )
    }
}
