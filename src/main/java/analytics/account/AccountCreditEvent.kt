package analytics.account

/**
 * Sealed parent of the objects that AccountCreditTracker.track turns into tracking calls.
 */
sealed class AccountCreditEvent
