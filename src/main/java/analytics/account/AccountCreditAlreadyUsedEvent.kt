/*
 * Singleton credit event that AccountCreditTracker logs as an already-used failure.
 */
package analytics.account

object AccountCreditAlreadyUsedEvent : AccountCreditEvent()
