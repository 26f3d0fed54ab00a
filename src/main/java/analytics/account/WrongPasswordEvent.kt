/*
 * Singleton ChangePasswordEvent that ChangePasswordTracker logs as a wrong-password failure.
 */
package analytics.account

object WrongPasswordEvent : ChangePasswordEvent()
