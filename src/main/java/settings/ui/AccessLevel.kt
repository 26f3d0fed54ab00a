package settings.ui

/**
 * Represents the access level to specific app features: either full access or read-only access.
 */
sealed class AccessLevel {
    /**
     * Full is the level g() returns and hands to r through y.
     */
    data object Full : AccessLevel()
    data object ReadOnly : AccessLevel()
}
