/*
 * Runs a one-off clean-up of stored recent searches once a feature flag is on, the clock has
 * reached a fixed cut-off and the data store does not yet record completion. When unknown searches
 * exist, the most recent entry decides the scope: an invalid one clears the current country's
 * searches, otherwise only unknown and legacy entries go. Completion is then recorded; on any
 * other error, all history is wiped and completion is still recorded.
 */
package usecase

import app.crashlog.CrashLogger
import app.crashlog.TimeProvider
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import geocoding.isInvalidRecentSearch
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import app.location.prefs.LoqateDeletionStatusDataStore
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import recentsearch.RecentSearchManager

/**
 * One-time clean-up of the recent search history, guarded by a feature flag and a cut-off time.
 */
class DeleteUnknownSearchHistoryUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val recentSearchManager: RecentSearchManager,
    private val dataStore: LoqateDeletionStatusDataStore,
    private val timeProvider: TimeProvider,
    private val crashLogger: CrashLogger,
) {

    /**
     * The clean-up only runs at or after this time.
     */
    private val cutOffTime = ZonedDateTime.parse("2024-02-06T00:00:00.0001+00:00")

    /**
     * Once completion is recorded, later calls return without doing work, and this includes
     * completion recorded by the error path.
     */
    suspend fun deleteUnknownSearches() {
        try {
            // The conditions short-circuit in order, so the data store is only read when the flag
            // is on and the cut-off has passed. The cut-off is turned into whole-second epoch
            // milliseconds to compare with the provider's clock.
            if (
                featureFlagManager.isEnabled(FeatureFlag.LOCATION_DELETE_LOQATE_ADDRESSES) &&
                timeProvider.getCurrentTimeMillis() >= TimeUnit.SECONDS.toMillis(cutOffTime.toEpochSecond()) &&
                !dataStore.isDeletionCompleted()
            ) {
                if (recentSearchManager.hasUnknownRecentSearches()) {
                    val firstRecentSearch = recentSearchManager.getMostRecentSearch()
                    // A null most recent search counts as valid, so it leads to the narrower
                    // deletion.
                    val isInvalidSearch = firstRecentSearch != null && isInvalidRecentSearch(firstRecentSearch)
                    if (isInvalidSearch) {
                        recentSearchManager.deleteAllRecentSearchesInCurrentCountry()
                    } else {
                        recentSearchManager.deleteUnknownAndLegacyLoqateRecentSearches()
                    }
                }
                // This is recorded even when no unknown searches existed, so the checks are not
                // repeated.
                dataStore.markDeletionCompleted()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not treated as a clean-up error that
            // wipes history.
            throw e
        } catch (e: Exception) {
            crashLogger.recordException(e)
            // On an unexpected error, clear all search history.
            recentSearchManager.deleteAllRecentSearches()
            dataStore.markDeletionCompleted()
        }
    }
}
