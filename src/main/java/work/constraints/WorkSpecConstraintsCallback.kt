package work.constraints

import work.model.WorkSpec

/**
 * Callbacks for whenever there is a change in the state of a group of constraints.
 */
interface WorkSpecConstraintsCallback {
    /**
     * Happens when all the constraints were fulfilled for the given [WorkSpec]s
     * @param workSpecs the [WorkSpec]s of interest
     */
    fun onConstraintsMet(workSpecs: List<WorkSpec>)

    /**
     * Happens when constraints were not satisfied for the given [WorkSpec]s
     * @param workSpecs the [WorkSpec]s of interest
     */
    fun onConstraintsNotMet(workSpecs: List<WorkSpec>)
}
