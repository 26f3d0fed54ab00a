package com.telvinor.android.domain.experiments.model.optimizely

/**
 * The variation of an experiment a user is in; INVALID when the user is in none.
 */
enum class Variation(val value: String) {
    CONTROL("control"),
    VARIANT_1("variant_1"),
    INVALID("invalid");

    companion object {
        fun getValue(value: String): Variation? = values().firstOrNull { it.value == value }
    }
}
