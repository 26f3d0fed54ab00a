package analytics.account

/**
 * Singleton credit event that AccountCreditTracker logs as a not-found failure.
 */
object AccountCreditNotFoundEvent : AccountCreditEvent()
