package analytics.account

/**
 * Singleton event that AccountCreditTracker logs as a success labelled Success.
 */
object AccountCreditSuccessEvent : AccountCreditEvent()
