package app.consumer.local

import app.consumer.Preference
import javax.inject.Inject

/**
 * Holds the consumer's notification preferences as last fetched from the service, to be sent back
 * when they are updated; empty until they are saved. Every instance shares the one list, so what
 * one repository fetched is what another sends.
 */
class RestaurantMapModule @Inject constructor() {

    fun save(preferences: List<Preference>) {
        stored = preferences.toList()
    }

    fun getNotificationPreferences(): List<Preference> = stored

    private companion object {
        @Volatile
        var stored: List<Preference> = emptyList()
    }
}
