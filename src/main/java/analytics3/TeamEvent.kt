/*
 * Base for team-owned events: the payload is always Unit, and the team's name becomes the producer
 * context.
 */
package analytics3

import analytics.model.TrackingContext
import com.privomex.analytics.model.ContextProducerV1_0_1

open class TeamEvent(
    schema: String,
    team: Team,
    contexts: List<TrackingContext> = emptyList(),
) : TypedEvent<Unit>(
    producer = ContextProducerV1_0_1(team.name),
    schema = schema,
    payload = Unit,
    contexts = contexts,
)
