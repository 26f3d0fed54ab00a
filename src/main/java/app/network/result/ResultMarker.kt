/*
 * Progress markers Loading and Finished; ApiOutcome also implements this sealed interface.
 */
package app.network.result

sealed interface ResultMarker {
    object Loading : ResultMarker
    object Finished : ResultMarker
}
