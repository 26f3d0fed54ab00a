package pie.components

/**
 * Common component sizes.
 */
enum class ComponentSize {

    /**
     * Declared from largest to smallest, so ordinal order follows size.
     */
    Large,

    Medium,

    Small,

    ExtraSmall,
}
