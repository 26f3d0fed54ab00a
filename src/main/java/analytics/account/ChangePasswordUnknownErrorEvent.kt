/*
 * Singleton event that ChangePasswordTracker logs as unknown error, the same as unmatched input.
 */
package analytics.account

object ChangePasswordUnknownErrorEvent : ChangePasswordEvent()
