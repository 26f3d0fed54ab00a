/*
 * Collects key-value pairs into one JSON payload and publishes it as client-behavior data, nested
 * under the section's name.
 */
package app.telemetry

import eventbus.BusEvent
import eventbus.EventBus
import org.json.JSONObject

class EventBuilder(private val section: EventSection) {

    private val payload = JSONObject()

    fun put(key: String, value: Any?): EventBuilder {
        // Null becomes JSONObject.NULL so the key stays in the payload.
        payload.put(key, value ?: JSONObject.NULL)
        return this
    }

    fun send() {
        val event = JSONObject().put(section.getName(), payload)
        EventBus.publish(BusEvent.CLIENT_BEHAVIOR, event)
    }

}
