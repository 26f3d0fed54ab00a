package ui.compose.dropdown

/**
 * Size variants.
 */
enum class ComponentSize {
    /**
     * Largest variant; order runs from largest to smallest, so ordinal comparisons follow size.
     */
    LARGE,

    MEDIUM,

    SMALL,

    /** Alternative small size */
    SMALL_ALT,

    EXTRA_SMALL,
}
