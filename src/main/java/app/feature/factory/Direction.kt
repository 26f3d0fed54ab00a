package app.feature.factory

import app.navigation.Destination

/**
 * Navigation target together with whether the current activity should end.
 */
data class Direction(
    val destination: Destination,
    // Whether the activity should be finished
    val finishActivity: Boolean
)
