/*
 * Builds the fixed 1-0-0 schema URI for a named reward event.
 */
package app.settings.factory

object RewardEventSchema {

    fun schemaUri(event: String): String = "iglu:jet.cust.rewards/$event/jsonschema/1-0-0"
}
