/*
 * Three legacy account kinds: Facebook, Google and native sign-in.
 */
package auth

enum class LegacyAccountType {

  LEGACY_FACEBOOK, LEGACY_GOOGLE, LEGACY_NATIVE

}
