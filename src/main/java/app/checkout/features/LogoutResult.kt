/*
 * Outcome of a logout attempt: success or failure.
 */
package app.checkout.features

enum class LogoutResult {
    LOGOUT,
    LOGOUT_FAIL
}
