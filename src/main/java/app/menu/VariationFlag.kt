package app.menu

import ph.c_2

/**
 * The serialized names differ from the Kotlin names, so renaming a constant keeps the wire value.
 */
enum class VariationFlag {
    @c_2("Variation")
    VARIATION,
    @c_2("NoVariation")
    NO_VARIATION
}
