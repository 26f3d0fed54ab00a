package location.info

/**
 * Payload for logLegacyMigrationError: why the legacy search history could not be migrated.
 */
data class SearchHistoryFailureEvent(val message: String)
