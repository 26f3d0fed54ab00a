/*
 * Represents a rule that holds only when all its child rules hold. A child counts as satisfied if
 * it evaluates true for the current event and statuses, or if it was already triggered earlier.
 */
package app.rules

import java.io.Serializable
import events.NamedEvent

internal class AndRule(
    mChildRules: ArrayList<Rule2>,
    mAlreadyTriggered: Boolean = false
) : AbstractRule(
    type = RuleType.AND,
    mChildRules = mChildRules,
    mAlreadyTriggered = mAlreadyTriggered
), Serializable {

    override fun isEquivalentTo(rule: Rule2) =
        if (rule is AndRule) super.isEquivalentTo(rule) else false

    override fun matches(event: NamedEvent, activeStatuses: Map<String, String>): Boolean {
        for (rule in childRules) {
            val matchesRule = rule.evaluate(event, activeStatuses)
            if (matchesRule.not() && rule.isAlreadyTriggered.not()) {
                return false
            }
        }
        // An empty child list also reaches here, so it matches.
        return true
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
