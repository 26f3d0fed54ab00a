package analytics.account

/**
 * Sealed parent of the objects that AccountFormTracker.track turns into tracking calls.
 */
sealed class AccountFormEvent
