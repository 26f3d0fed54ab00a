package app.checkout.features

/**
 * Outcome of a logout attempt, delivered through MainSettingsDisplayData.authCircumstances.
 */
internal enum class LogoutResult {
    LOGOUT,
    LOGOUT_FAIL
}
