/*
 * Builds a map with a "schema" entry and a "data" entry, readable through payload and rendered as
 * JSON by toString. Each constructor sets the schema first and then the data. The with methods
 * change this same instance and return it for chaining, so later calls overwrite earlier entries.
 */
package tracker.payload

import org.json.JSONObject

open class SchemaEventData {
    private val mutablePayload = HashMap<String, Any>()

    /**
     * payload returns the live map typed read-only, so later with calls show through it.
     */
    val payload: Map<String, Any>
        get() = mutablePayload

    constructor(schema: String) {
        withSchema(schema)
        // Stores an empty map so that "data" is present even when no data is given.
        withData(HashMap<String, Any>())
    }

    constructor(schema: String, data: TrackerPayload) {
        withSchema(schema)
        withTrackerPayload(data)
    }

    constructor(schema: String, data: Any) {
        withSchema(schema)
        withData(data)
    }

    fun withTrackerPayload(trackerPayload: TrackerPayload?): SchemaEventData {
        if (trackerPayload != null) mutablePayload["data"] = trackerPayload.asMap()
        return this
    }

    fun withData(data: Any?): SchemaEventData {
        // A null argument leaves any existing data in place instead of clearing it.
        if (data != null) mutablePayload["data"] = data
        return this
    }

    fun withSchema(schema: String): SchemaEventData {
        // Only an empty string is rejected, so a blank schema such as " " is accepted.
        if (schema.count() > 0) mutablePayload["schema"] = schema
        else throw IllegalArgumentException("schema cannot be empty")
        return this
    }

    override fun toString(): String =
        JSONObject(mutablePayload).toString()
}
