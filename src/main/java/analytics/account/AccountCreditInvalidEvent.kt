package analytics.account

/**
 * Singleton credit event that AccountCreditTracker logs as an invalid failure.
 */
object AccountCreditInvalidEvent : AccountCreditEvent()
