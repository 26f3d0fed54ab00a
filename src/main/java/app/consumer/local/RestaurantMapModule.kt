package app.consumer.local

import app.consumer.Preference
import javax.inject.Inject

/**
 * Holds the consumer's notification preferences as last fetched from the service, to be sent back
 * when they are updated; empty until they are saved.
 */
class RestaurantMapModule @Inject constructor() {
    @Volatile
    private var preferences: List<Preference> = emptyList()

    fun save(preferences: List<Preference>) {
        this.preferences = preferences.toList()
    }

    fun getNotificationPreferences(): List<Preference> = preferences
}
