/*
 * Top-level helpers that forward to LocationTracker. The suspend helper calls it only when the
 * flag is true.
 */
package app.addresssearch.tracking

fun startTracking(tracker: LocationTracker) = tracker.reportBackgroundGeolocation()

fun stopTracking(tracker: LocationTracker) = tracker.reportGeocodingError()

suspend fun trackMostRecentSearchIfNeeded(tracker: LocationTracker, isMostRecentSearch: Boolean)  {
    if (isMostRecentSearch) tracker.trackMostRecentSearch()
}
