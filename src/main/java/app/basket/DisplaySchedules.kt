package app.basket

/**
 * Display model for a service's availability.
 */
data class DisplaySchedules(
    val delivery: DisplaySchedule,
    val collection: DisplaySchedule,
)
