/*
 * Reports carousel impressions. After each completed layout and each scroll-state change, it walks
 * the positions the manager reports as visible. The first time a position passes the on-screen
 * check, it is marked and `onItemTracked` receives the position, its view and the current params.
 * Marks stay until the adapter changes, so each position is reported at most once per adapter.
 */
package com.renvalio.analytics.carousel

import android.content.Context
import android.util.SparseBooleanArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crashlog.DebugLogger
import app.carousel.tracking.CarouselTrackingParams
import tracking.carouselLogTag

/**
 * Linear Layout Manager for Tracking items on a RecyclerViewCarousel
 */
open class TrackingLinearLayoutManager(
    context: Context,
    orientation: Int
) : LinearLayoutManager(context, orientation, /* reverseLayout = */ false) {

    /**
     * Stays null until `updateTrackingParams` is called, and callbacks before that receive null.
     */
    private var trackingParams: CarouselTrackingParams? = null
    /**
     * Unmarked positions read as false, so only reported positions are skipped.
     */
    private val trackedPositions = SparseBooleanArray()
    var onItemTracked: (Int, View, CarouselTrackingParams?) -> Unit = { _, _, _ -> }

    /**
     * `location[1]` is the child's top y on screen, compared with the bottom of the parent's
     * visible rect. For example, a top of 900 against a bottom of 1000 counts as visible.
     */
    private fun isChildVisible(child: View): Boolean {
        val location = IntArray(2)
        child.getLocationOnScreen(location)
        val childBottom = location[1]

        val parentRect = android.graphics.Rect()
        (child.parent as View).getGlobalVisibleRect(parentRect)
        val carouselRight = parentRect.bottom

        return childBottom <= carouselRight
    }

    fun trackVisibleItems() {
        val firstVisible = findFirstVisibleItemPosition()
        val lastVisible = findLastVisibleItemPosition()

        // Both finders return `NO_POSITION` when no child is laid out.
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return
        if (firstVisible > lastVisible) return

        for (position in firstVisible..lastVisible) {
            // Skipping here keeps repeated layout and scroll passes from reporting a position
            // twice.
            if (trackedPositions[position]) continue

            val child = findViewByPosition(position)!!
            DebugLogger.logState(carouselLogTag(), "Checking Position", "position: $position")

            if (isChildVisible(child)) {
                // The mark is set before the callback runs, so a failed or ignored callback is not
                // retried for that position.
                trackedPositions.put(position, true)
                DebugLogger.logState(carouselLogTag(), "New Item Displayed", "position: $position")
                onItemTracked.invoke(position, child, trackingParams)
            }
        }
    }

    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        DebugLogger.logState(carouselLogTag(), "Clear Positions", "Adapter changed")
        // Positions from the old adapter no longer match the new items, so they can be reported
        // again.
        trackedPositions.clear()
    }

    /**
     * Lets callers re-check visibility outside layout and scroll events.
     */
    fun refreshTracking() {
        trackVisibleItems()
    }

    fun updateTrackingParams(trackingParams: CarouselTrackingParams) {
        this.trackingParams = trackingParams
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        trackVisibleItems()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        trackVisibleItems()
    }
}
