/*
 * Records a screen view as soon as the view model is created. Acknowledging the migration records
 * that event, turns off the preference that shows the migration flow, and then emits a one-off
 * state to the UI. Tracking calls go through FormFrameworkTracker in their own coroutines on
 * viewModelScope.
 */
package brirenix.migration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BrirenixMigrationViewModel(
    private val tracker: FormFrameworkTracker,
    private val preferences: AppPreferences
) : ViewModel() {

    /**
     * With a rendezvous channel, send suspends until a collector receives, and receiveAsFlow hands
     * each value to exactly one collector.
     */
    private val eventChannel = Channel<MigrationState>(Channel.RENDEZVOUS)
    val state: Flow<MigrationState> = eventChannel.receiveAsFlow()

    init {
        track(MigrationEvent.ScreenView)
    }

    private fun track(event: MigrationEvent) {
        viewModelScope.launch {
            tracker.trackEvent(event)
        }
    }

    fun onMigrationAcknowledged() {
        viewModelScope.launch {
            // track launches a separate coroutine, so the preference write and the send do not
            // wait for tracking to finish.
            track(MigrationEvent.Acknowledge)
            preferences.setShouldShowBrirenixMigrationFlow(false)
            eventChannel.send(MigrationState.OnMigrationAcknowledged)
        }
    }
}
