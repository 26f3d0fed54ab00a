// Stand-in for the Snowplow Android tracker's ScreenView event (mobile screen_view schema: name and id).
package snowplow.event

import tracker.payload.SchemaEventData
import java.util.UUID

class ScreenViewEvent(val name: String, val id: UUID = UUID.randomUUID()) : SnowplowEvent() {

    override fun fillPayload(payload: MutableMap<String, String>) =
        fillSelfDescribing(payload, SchemaEventData(SCHEMA, mapOf("name" to name, "id" to id.toString())))

    companion object {
        const val SCHEMA = "iglu:com.snowplowanalytics.mobile/screen_view/jsonschema/1-0-0"
    }
}
