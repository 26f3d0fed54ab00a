// Stand-in for the Snowplow Android tracker's SelfDescribing event: an event given by its own schema and data.
package snowplow.event

import tracker.payload.SchemaEventData

class StructuredEventBuilder(val eventData: SchemaEventData) : SnowplowEvent() {

    constructor(schema: String, data: Map<String, Any?>) : this(SchemaEventData(schema, data))

    fun withContexts(contexts: List<SchemaEventData>): StructuredEventBuilder = apply { this.contexts.addAll(contexts) }

    override fun fillPayload(payload: MutableMap<String, String>) = fillSelfDescribing(payload, eventData)
}
