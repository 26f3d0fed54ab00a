/*
 * Closed set of one-off states the migration view model emits.
 */
package brirenix.migration

sealed class MigrationState {
	data object OnMigrationAcknowledged : MigrationState()
}
