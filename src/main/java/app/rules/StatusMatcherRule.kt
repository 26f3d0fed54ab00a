/*
 * Leaf rule whose result ignores both the event and the active-status map: it asks the matcher
 * about the status source's current value. matchesEvent is always false.
 */
package app.rules

import status.StatusMatcher
import status.StatusSource
import events.NamedEvent

class StatusMatcherRule(val status: StatusSource, private val matcher: StatusMatcher) : AbstractRule(
    type = RuleType.LEAF,
    mChildRules = arrayListOf(),
    mAlreadyTriggered = false
) {

    override fun isEquivalentTo(rule: Rule2) =
        rule is StatusMatcherRule && super.isEquivalentTo(rule) && status == rule.status

    override fun matchesEvent(event: NamedEvent) = false

    override fun matches(event: NamedEvent, activeStatuses: Map<String, String>): Boolean {
        return matcher.matches(status.value())
    }
}
