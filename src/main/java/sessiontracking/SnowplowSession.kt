package sessiontracking

import events.SnowplowEvent
import tracker.TrackerBase
import java.util.UUID

/**
 * Snowplow Session base
 *
 * Defines the configuration, event logging, namespace and session id provider of a session tracker
 */
interface SnowplowSession : TrackerBase {
    /**
     * This holds the configurations of a session
     *
     * @see [SessionConfig]
     */
    val settings: SessionConfig

    /**
     * Logs event
     *
     * @param event the event to log
     */
    fun logEvent(event: SnowplowEvent): UUID?

    /**
     * Returns the namespace for the session tracker
     *
     * @return a string value representing a namespace
     */
    val namespace: String

    /**
     * Source of the current session id for this tracker.
     */
    val idProvider: SessionData
}
