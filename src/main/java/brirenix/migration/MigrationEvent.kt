/*
 * Closed set of analytics events the migration screen reports.
 */
package brirenix.migration

sealed class MigrationEvent {
	data object Acknowledge : MigrationEvent()
	data object ScreenView : MigrationEvent()
}
