/*
 * Token status as one of two singleton objects, Valid or Expired, with no data.
 */
package app.login.navigation

sealed class TokenState {
    object Valid : TokenState()
    object Expired : TokenState()
}
