/*
 * Login overrides that never force a refresh or an expiry.
 */
package auth

object GuestAuthOverrides : LoginOutcome {

  override val isSucceeded: Boolean
    get() = false

  override val isRetryable: Boolean
    get() = false
}
