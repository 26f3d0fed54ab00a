// Stand-in for the Snowplow Android tracker's Structured event: category and action, with optional label
// and value (tracker-protocol "se" event).
package snowplow.event

class StructuredEvent(val category: String, val action: String) : SnowplowEvent() {
    var label: String? = null
        private set
    var value: Double? = null
        private set

    fun withLabel(label: String?): StructuredEvent = apply { this.label = label }

    fun withValue(value: Double?): StructuredEvent = apply { this.value = value }

    override fun fillPayload(payload: MutableMap<String, String>) {
        payload["e"] = "se"
        payload["se_ca"] = category
        payload["se_ac"] = action
        label?.let { payload["se_la"] = it }
        value?.let { payload["se_va"] = it.toString() }
    }
}
