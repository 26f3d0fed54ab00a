package analytics.account

/**
 * Singleton event that ChangePasswordTracker logs as a success labelled Success.
 */
object ChangePasswordSuccessEvent : ChangePasswordEvent()
