/*
 * Reports whether a login attempt succeeded and whether it may be retried.
 */
package auth

interface LoginOutcome {
    val isSucceeded: Boolean
    val isRetryable: Boolean
}
