/*
 * Outcome of authentication as one of two singleton objects, Success or Failure, with no data.
 */
package app.login.navigation

sealed class AuthResult {
    object Success : AuthResult()
    object Failure : AuthResult()
}
