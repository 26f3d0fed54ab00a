// Stand-in for the Snowplow Android tracker's error event (application_error schema, with its message).
package snowplow.event

import tracker.payload.SchemaEventData

class ErrorEvent(val message: String) : SnowplowEvent() {

    override fun fillPayload(payload: MutableMap<String, String>) =
        fillSelfDescribing(payload, SchemaEventData(SCHEMA, mapOf("message" to message, "programmingLanguage" to "JAVA")))

    companion object {
        const val SCHEMA = "iglu:com.snowplowanalytics.snowplow/application_error/jsonschema/1-0-2"
    }
}
