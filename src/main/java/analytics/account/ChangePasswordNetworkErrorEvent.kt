package analytics.account

/**
 * Singleton event that ChangePasswordTracker logs as a network-error failure.
 */
object ChangePasswordNetworkErrorEvent : ChangePasswordEvent()
