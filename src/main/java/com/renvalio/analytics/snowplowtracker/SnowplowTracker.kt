package com.renvalio.analytics.snowplowtracker

import com.renvalio.analytics.base.Tracker

import snowplow.session.SnowplowSession as SnowplowTrackerController

import snowplow.session.SnowplowSession.Settings as TrackerInstance

import tracker.payload.SchemaEventData as SelfDescribingPayload

/**
 * Tracker exposing Snowplow Tracker internals.
 */
interface SnowplowTracker : Tracker {

    companion object {
        /**
         * Identifier for this tracker type.
         */
        const val ID = "SnowplowTracker"
    }

    /**
     * Nullable: null until initialize has produced an instance.
     */
    val snowplowTracker: TrackerInstance?
    val trackerController: SnowplowTrackerController

    /**
     * Initializes the Snowplow SDK.
     */
    suspend fun initialize(): TrackerInstance?
    fun setUserId(id: String?)
    /**
     * Clears the user id, separate from setUserId(null).
     */
    fun clearUserId()

    /**
     * Track a self-describing event via Snowplow
     * @param json the self-describing event
     * @param contexts additional Snowplow contexts sent with the event
     */
    fun trackUnstructuredEvent(json: SelfDescribingPayload?, contexts: List<SelfDescribingPayload?>)

    /**
     * @param screenName The name of the screen
     * @param screenId The Id of the screen
     */
    fun trackScreenViewEvent(screenName: String, screenId: String)
}
