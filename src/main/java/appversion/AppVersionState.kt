/*
 * Lists the states a version check can report. Only Offline carries data: the title, message and
 * image to show.
 */
package appversion

sealed class AppVersionState {
    object Loading : AppVersionState()
    object Current : AppVersionState()
    object UpdateRequired : AppVersionState()
    data class Offline(val title : String, val message : String, val imageUrl : String) : AppVersionState()
    object Maintenance : AppVersionState()
    object Unknown : AppVersionState()
}
