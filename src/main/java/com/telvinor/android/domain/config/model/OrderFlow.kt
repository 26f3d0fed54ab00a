/*
 * Names order flows and resolves one from its exact constant name.
 */
package com.telvinor.android.domain.config.model

enum class OrderFlow {
    REGULAR,
    DINE_IN;

    private fun compare(i: String): Boolean {
        return this.name == i
    }

    companion object {
        /**
         * The match is case-sensitive against name, so "dine_in" returns defaultValue; Java
         * callers must pass both arguments.
         */
        @JvmStatic
        fun getValue(id: String, defaultValue: OrderFlow = REGULAR): OrderFlow {
            for (i in values()) {
                if (i.compare(id)) return i
            }
            return defaultValue
        }
    }
}
