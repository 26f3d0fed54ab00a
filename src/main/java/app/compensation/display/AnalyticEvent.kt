package app.compensation.display

import ph.c_2

/**
 * The contexts field may be null when an event carries no context data.
 */
data class AnalyticEvent (
    @c_2("eventName")
    val eventName: String,
    @c_2("schema")
    val schema: String,
    @c_2("contexts")
    val contexts: AnalyticEventContext?
)
