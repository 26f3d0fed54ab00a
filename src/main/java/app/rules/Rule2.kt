package app.rules

import java.io.Serializable
import events.NamedEvent

interface Rule2 : Serializable {

    /**
     * Child rules are compared with list equality in isEquivalentTo, so order and element equals
     * both matter.
     */
    val childRules: ArrayList<Rule2>
    val type: RuleType
    /**
     * Defaults to no extra parameters; leaf rules override this to describe themselves.
     */
    val analyticsParams: List<Pair<String, Any>>
        get() = emptyList()
    val key: String
    val isAlreadyTriggered: Boolean

    /**
     * Compares two rules to discover whether they are the same.
     */
    fun isEquivalentTo(rule: Rule2): Boolean =
        key == rule.key &&
            isAlreadyTriggered == rule.isAlreadyTriggered &&
            type == rule.type &&
            listsEqual(
                childRules,
                rule.childRules
            )

    /**
     * Returns {true} when the [NamedEvent] matches the rule and the rule hasn't been already triggered.
     */

    fun evaluate(event: NamedEvent, activeStatuses: Map<String, String>): Boolean

    /**
     * Returns {true} when the [NamedEvent] matches the rule.
     */
    fun matchesEvent(event: NamedEvent): Boolean

    /**
     * Resets the [isAlreadyTriggered] flag.
     */
    fun reset()

    /**
     * Relies on ArrayList equals, which checks element equals in order rather than isEquivalentTo.
     */
    private fun listsEqual(
        firstList: ArrayList<Rule2>,
        secondList: ArrayList<Rule2>
    ): Boolean = firstList == secondList
}
