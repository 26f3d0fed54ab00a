package work.constraints

import work.model.WorkSpec

/**
 * Tracks the constraints of work specs.
 */
interface ConstraintsTrackerController {
    /**
     * Starts tracking the constraints of the given work specs.
     */
    fun track(workSpecs: Iterable<WorkSpec>)

    /**
     * Resets the tracking.
     */
    fun reset()
}
