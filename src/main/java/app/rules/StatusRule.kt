/*
 * Leaf rule that holds when the active-status map's entry under the status's name equals the
 * status's current value. Events never match it directly.
 */
package app.rules

import status.Status
import events.NamedEvent

class StatusRule(val status: Status) : AbstractRule(
    type = RuleType.LEAF,
    mChildRules = arrayListOf(),
    mAlreadyTriggered = false
) {

    override fun isEquivalentTo(rule: Rule2) =
        rule is StatusRule && status.name == rule.status.name && status.value() == rule.status.value()

    override fun matchesEvent(event: NamedEvent) = false

    override fun matches(event: NamedEvent, activeStatuses: Map<String, String>) =
        activeStatuses[status.name] == status.value()
}
