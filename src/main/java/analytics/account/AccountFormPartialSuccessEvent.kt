package analytics.account

/**
 * Singleton form event that AccountFormTracker logs as a failure labelled partial success.
 */
object AccountFormPartialSuccessEvent : AccountFormEvent()
