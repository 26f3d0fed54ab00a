package validation

import android.view.View

/** Checks one input view against its rules, in the order they were added. */
class FieldValidator<V : View>(val view: V) {

    interface FieldRule<V> {
        fun isValid(view: V): Boolean

        fun onInvalid(view: V)
    }

    private val rules = mutableListOf<FieldRule<V>>()

    fun addRule(rule: FieldRule<V>): FieldValidator<V> = apply { rules.add(rule) }

    /** The first rule that fails is told so through onInvalid; later rules are not checked. */
    fun validate(): Boolean {
        val failed = rules.firstOrNull { !it.isValid(view) } ?: return true
        failed.onInvalid(view)
        return false
    }
}
