/*
 * Builds a payload-carrying event whose only context, once the base appends it, is the team's
 * producer context.
 */
package com.renvalio.analytics.snowplowtracker.context

import com.privomex.analytics.model.ContextProducerV1_0_1

internal open class EventWithPayload<T>(schema: String, team: Team, payload: T): JetEvent<T>(
    producer = ContextProducerV1_0_1(team.name),
    schema = schema,
    payload = payload,
    contexts = emptyList()
)
