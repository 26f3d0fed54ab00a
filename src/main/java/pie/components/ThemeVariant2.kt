package pie.components

/**
 * Passed to SpinnerTokens.color to pick the spinner colour for each theme.
 */
enum class ThemeVariant2 {
    /**
     * Brand theme
     */
    Brand,

    /**
     * Secondary theme
     */
    Secondary,

    /**
     * Dark theme
     */
    Dark,

    /**
     * Inverse theme
     */
    Inverse,

    /**
     * Inverse light theme
     */
    InverseLight
}
