package pie.components

/**
 * Common sizes used for Spinner
 */
public enum class SpinnerSize {
    /**
     * Declared from smallest to largest; SpinnerTokens maps each to dimensions.
     */
    ExtraSmall,

    Small,

    Medium,

    Large,

    ExtraLarge
}
