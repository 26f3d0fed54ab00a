/*
 * Wraps one experiment context as a TeamEvent with a fixed experiment_active 1-0-0 schema, owned
 * by ExperimentationPlatform.
 */
package experiment

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextExperimentV1_0_0

data class ExperimentActiveEvent(
    private val experimentContext: ContextExperimentV1_0_0,
) : TeamEvent(
    schema = "iglu:jet/experiment_active/jsonschema/1-0-0",
    team = Team.ExperimentationPlatform,
    contexts = listOf(experimentContext)
) {

    companion object
}
