package analytics.account

/**
 * Singleton form event that AccountFormTracker logs as a success labelled Success.
 */
object AccountFormSuccessEvent : AccountFormEvent()
