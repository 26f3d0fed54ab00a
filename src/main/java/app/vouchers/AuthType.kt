/*
 * Two login kinds, NATIVE and GUEST, carried by AuthState.LoggedIn.
 */
package app.vouchers

enum class AuthType {
    NATIVE,
    GUEST
}
