/*
 * Builds payload-less events: the payload is Unit, so equality rests on class, schema and
 * contexts, including the team's producer context.
 */
package com.renvalio.analytics.snowplowtracker.context

import com.privomex.analytics.model.ContextProducerV1_0_1

import analytics.model.TrackingContext

internal open class SimpleEvent(schema: String, team: Team, contexts: List<TrackingContext> = emptyList()):
    com.renvalio.analytics.snowplowtracker.context.JetEvent<Unit>(ContextProducerV1_0_1(team.name), schema, Unit, contexts)
