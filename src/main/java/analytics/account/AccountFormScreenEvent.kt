package analytics.account

/**
 * Singleton event that makes AccountFormTracker send a Screen event for account info.
 */
object AccountFormScreenEvent : AccountFormEvent()
