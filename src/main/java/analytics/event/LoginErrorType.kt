/*
 * Enumerates login failure kinds, with separate Facebook, Google and guest entries plus UNKNOWN.
 */
package analytics.event

enum class LoginErrorType {
  INVALID_CREDENTIALS,
  TOO_MANY_CONNECTIONS,
  UNKNOWN,
  ADDRESS_CLAIM_MISSING,
  FACEBOOK_CANCELLED,
  FACEBOOK_API,
  FACEBOOK_PERMISSION_DENIED,
  GOOGLE_CANCELLED,
  GOOGLE_API,
  GUEST_API_ERROR
}
