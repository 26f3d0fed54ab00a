/*
 * Backend contract in which id keys the tracker in EventTracker2 and track may suspend.
 */
package analytics.tracker

import analytics.model.SelfDescribingEvent

interface Tracker<T : SelfDescribingEvent<*>> {

    val id: String

    suspend fun track(event: T)
}
