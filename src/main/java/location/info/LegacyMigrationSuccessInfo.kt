/*
 * Migration outcome; LocationLogger.logLegacyMigrationSuccess logs both counts as strings.
 */
package location.info

data class LegacyMigrationSuccessInfo(val message: String, val migratedCount: Int, val totalCount: Int)
