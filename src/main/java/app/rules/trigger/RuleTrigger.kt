/*
 * Wraps one Rule as an AbstractRule of that rule's type whose rule list holds only that rule, and
 * keeps the triggered flag in a private field that the overrides read and write.
 */
package app.rules.trigger

import app.rules.AbstractRule
import rules.Rule
import java.io.Serializable

/**
 * Rule trigger wrapping a single rule.
 */
abstract class RuleTrigger internal constructor(
    val rule: Rule,
    private var triggered: Boolean = false
) : AbstractRule(rule.type, listOf(rule), triggered), Serializable {
    override fun isTriggered() = triggered
    override fun setTriggered(triggered: Boolean) {
        this.triggered = triggered
    }

    companion object {
        /**
         * A fixed serialization version, so Java serialization does not compute one from the class
         * shape.
         */
        private const val serialVersionUID = 1L
    }
}
