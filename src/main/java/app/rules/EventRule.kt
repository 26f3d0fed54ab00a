/*
 * Leaf rule that matches when an incoming event has the same name as its stored event. It can be
 * built from JSON by reading the name field, and it reports that name as an analytics parameter.
 */
package app.rules

import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject
import events.NamedEvent

internal class EventRule(
    private val event: NamedEvent,
    alreadyTriggered: Boolean = false
) : AbstractRule(
    type = RuleType.LEAF,
    mChildRules = arrayListOf(),
    mAlreadyTriggered = alreadyTriggered
), Serializable {

    override val analyticsParams: List<Pair<String, Any>>
        get() = listOf<Pair<String, Any>>(
            NAME to event.name
        )

    /**
     * Equivalence compares the whole stored events with ==, while the two matching methods below
     * compare only names.
     */
    override fun isEquivalentTo(rule: Rule2) =
        rule is EventRule && super.isEquivalentTo(rule) && event == rule.event

    override fun matchesEvent(event: NamedEvent) = this.event.name == event.name

    override fun matches(event: NamedEvent, activeStatuses: Map<String, String>) =
        this.event.name == event.name

    /**
     * Throws JSONException when the name key is absent; the resulting rule starts untriggered.
     */
    @Suppress("UnsafeCallOnNullableType")
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(NamedEvent(json.getString(NAME)))

    companion object {
        private const val NAME = "name"
        private const val serialVersionUID = 1L
    }
}
