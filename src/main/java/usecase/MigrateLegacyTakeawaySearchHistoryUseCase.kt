/*
 * Moves location history from the legacy store into the recent search manager, clears the legacy
 * store and logs the outcome. The mapper splits entries into mapped ones, which are migrated, and
 * failed ones, each logged with its own error. Any thrown error becomes a single failure log
 * instead of propagating. On success, a summary is logged only when legacy history existed.
 */
package usecase

import app.history.LocationHistoryStore
import app.belridor.LegacyLocationMapper
import app.location.LocationHistoryNominatim
import javax.inject.Inject
import location.info.LegacyMigrationSuccessInfo
import location.info.LocationLogger
import location.info.SearchHistoryFailureEvent
import recentsearch.RecentSearchManager
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.onFailure
import app.result.onSuccess

class MigrateLegacyTakeawaySearchHistoryUseCase @Inject internal constructor(
    private val locationHistoryRepository: LocationHistoryStore,
    private val recentSearchManager: RecentSearchManager,
    private val belriDorLocationsMapper: LegacyLocationMapper,
    private val locationLogger: LocationLogger,
) {

    suspend fun migrate() {
        // The success value pairs the original legacy list with the number of entries that failed
        // mapping.
        val migrationResult: Result2<Throwable, Pair<List<LocationHistoryNominatim>, Int>> = try {
            val recentLocations = locationHistoryRepository.getRecentLocations()
            // With no legacy entries, nothing is mapped or cleared, and the later summary log is
            // skipped.
            val searchHistory = if (recentLocations.isEmpty()) {
                Pair(emptyList<LocationHistoryNominatim>(), 0)
            } else {
                val mappedLocations = belriDorLocationsMapper.mapLocations(
                    belriDorLocations = recentLocations,
                )
                recentSearchManager.migrateLegacyTakeawaySearchLocations(
                    recentSearchEntities = mappedLocations.mapped,
                )
                // Log the error recorded for each location that could not be mapped.
                mappedLocations.failed.forEach { (_, error) ->
                    logError(error = error)
                }
                // Cleared only after the migration call returns, so an exception from mapping or
                // migration leaves the legacy entries in place.
                locationHistoryRepository.clearLocations()
                Pair(recentLocations, mappedLocations.failed.size)
            }
            searchHistory.asSuccess()
        } catch (e: Throwable) {
            // Everything thrown in the block ends up here as an error result rather than leaving
            // the method.
            e.asError()
        }
        // An error with no message is logged with a fixed fallback text.
        migrationResult
            .onFailure { error ->
                logError(
                    error = error.message ?: "Legacy search history migration error.",
                )
            }
            .onSuccess { searchHistory ->
                logMigrationCompleted(
                    locations = searchHistory.first,
                    failedLocationCount = searchHistory.second,
                )
            }
    }

    private fun logError(
        error: String,
    ) {
        val event = SearchHistoryFailureEvent(
            message = error,
        )
        locationLogger.logLegacyMigrationError(error = event)
    }

    private fun logMigrationCompleted(
        locations: List<LocationHistoryNominatim>,
        failedLocationCount: Int,
    ) {
        if (locations.isNotEmpty()) {
            // For example, 10 legacy entries with 3 mapping failures log a migrated count of 7 and
            // a total count of 10.
            val event = LegacyMigrationSuccessInfo(
                message = "Legacy user address migration completed.",
                migratedCount = locations.size - failedLocationCount,
                totalCount = locations.size,
            )
            locationLogger.logLegacyMigrationSuccess(success = event)
        }
    }
}
