package analytics.account

/**
 * Singleton credit event that AccountCreditTracker logs as an expired failure.
 */
object AccountCreditExpiredEvent : AccountCreditEvent()
