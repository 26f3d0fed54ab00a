/*
 * Pairs each token kind with the fixed string held in value.
 */
package auth

enum class TokenType(val value: String) {
  Facebook("fbToken"),
  Google("Google"),
  Guest("otac")
}
