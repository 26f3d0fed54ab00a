package app.menu

import ph.c_2

/**
 * UNKNOWN gives a third value beyond the two that VariationFlag has.
 */
enum class VariationType {
    @c_2("Variation")
    VARIATION,
    @c_2("NoVariation")
    NO_VARIATION,
    @c_2("Unknown")
    UNKNOWN;
}
