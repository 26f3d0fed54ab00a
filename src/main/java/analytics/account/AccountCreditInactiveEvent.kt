package analytics.account

/**
 * Singleton credit event that AccountCreditTracker logs as an inactive failure.
 */
object AccountCreditInactiveEvent : AccountCreditEvent()
