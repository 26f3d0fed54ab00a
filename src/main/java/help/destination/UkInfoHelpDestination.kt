/*
 * Opens the "uk-info-help" route with no arguments; launching it only adds the single-top flag.
 */
package help.destination

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class UkInfoHelpDestination : NavigationDestination("uk-info-help") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
