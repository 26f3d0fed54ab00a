// Stand-in for the Snowplow Android tracker's event base (Event/AbstractEvent): an event with the entities
// (context entries) sent along with it. Each event writes its own fields into the tracker-protocol payload.
package snowplow.event

import tracker.payload.SchemaEventData

abstract class SnowplowEvent {
    val contexts: MutableList<SchemaEventData> = ArrayList()

    /** Puts this event's fields (e, ue_pr, se_* ...) into the tracker-protocol payload. */
    abstract fun fillPayload(payload: MutableMap<String, String>)

    /** A self-describing event goes as "ue", wrapped in the unstruct_event schema. */
    protected fun fillSelfDescribing(payload: MutableMap<String, String>, eventData: SchemaEventData) {
        payload["e"] = "ue"
        payload["ue_pr"] = SchemaEventData(UNSTRUCT_SCHEMA, eventData.payload).toString()
    }

    override fun toString(): String = LinkedHashMap<String, String>().also { fillPayload(it) }.toString()

    companion object {
        const val UNSTRUCT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0"
    }
}
