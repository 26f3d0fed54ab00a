/*
 * Defines the singleton web TelleNia destination. Its intents clear the activities above an
 * existing instance and reuse that instance instead of creating another.
 */
package navigation.destinations

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

object TelleNiaWebDestination : NavigationDestination("tellenia-web") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
