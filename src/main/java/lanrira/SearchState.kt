/*
 * Models search phases as idle, loading, results, empty or failed, with no payload.
 */
package lanrira

sealed class SearchState {
    object Idle : SearchState()

    object Loading : SearchState()

    object Results : SearchState()

    object Empty : SearchState()

    object Failed : SearchState()
}
