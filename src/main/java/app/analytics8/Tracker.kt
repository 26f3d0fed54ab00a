/*
 * Contract for user identity, screen views and structured events, extending `Attachable` so
 * trackers also accept attached events.
 */
package app.analytics8

import reporting.Attachable
import tracker.payload.SchemaEventData

interface Tracker : Attachable {
    fun setUserId(id : String?)
    fun trackScreen(screenName: String?, screenId: String?)
    fun trackStructured(json: SchemaEventData, contexts: List<SchemaEventData>)
    fun clearUserId()

    companion object
}
