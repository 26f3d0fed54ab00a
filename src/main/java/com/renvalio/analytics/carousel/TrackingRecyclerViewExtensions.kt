/*
 * Builds a `TrackingLinearLayoutManager` whose layout pass catches `IndexOutOfBoundsException`,
 * then logs and records it. It hooks `onItemTracked` to fire the `CarouselImpressionTracker`
 * stored as each item view's tag. Finally it installs the manager on this `RecyclerView` and
 * returns it, so callers can set params or refresh tracking.
 */
package com.renvalio.analytics.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import tracking.carouselLogTag
import app.carousel.tracking.CarouselImpressionTracker

/**
 * A function to attach a tracking aware [RecyclerView.LayoutManager] to a [RecyclerView]
 */
fun RecyclerView.attachTrackingLayoutManager(
    crashLogger: CrashLogger,
    orientation: Int = LinearLayoutManager.VERTICAL
): TrackingLinearLayoutManager {
    val layoutManager = object : TrackingLinearLayoutManager(context, orientation) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // A caught exception leaves that layout pass unfinished instead of ending the process.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                DebugLogger.logException(e)
                crashLogger.recordException(e)
                }
            }
        }
    // Fires the impression tracker that the view carries as its tag
    layoutManager.onItemTracked = { _, view, trackingParams ->
        val tracker = view.tag as? CarouselImpressionTracker
        if (tracker != null) {
            // The tracker is configured only when params are present, but `trackLoaded` runs in
            // both cases.
            trackingParams?.apply {
                tracker.configure(
                    conversationId, componentId, componentTrackingId,
                    listSize, { getContentId(it).orEmpty() }, trackSnowplowEvent
                )
            }
            tracker.trackLoaded()
        } else {
            // Views without a tracker tag only produce a warning, and the manager has already
            // marked their position.
            DebugLogger.logWarn(
                carouselLogTag(),
                "Tracker needs to be set as a tag on the view: ${view.tag}"
            )
        }
    }
    this.layoutManager = layoutManager
    return layoutManager
}
