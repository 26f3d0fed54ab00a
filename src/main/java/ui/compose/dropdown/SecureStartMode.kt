package ui.compose.dropdown

/**
 * Secure start mode.
 */
enum class SecureStartMode {
    /** Start hidden */
    SECURE_START_HIDDEN,

    /** Start visible */
    SECURE_START_VISIBLE,

    /** No secure start */
    NONE,
}
