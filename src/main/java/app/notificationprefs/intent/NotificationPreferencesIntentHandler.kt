/*
 * Declares the "notification-preferences" navigation destination, whose intents get
 * FLAG_ACTIVITY_SINGLE_TOP added on top of any flags already set.
 */
package app.notificationprefs.intent

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class NotificationPreferencesIntentHandler :
    NavigationDestination("notification-preferences") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
