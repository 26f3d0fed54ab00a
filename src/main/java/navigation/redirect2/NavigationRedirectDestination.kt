/*
 * Destination keyed "navigation-redirect" whose intent clears the activities above an existing
 * instance and reuses that instance when it is already on top.
 */
package navigation.redirect2

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class NavigationRedirectDestination : NavigationDestination("navigation-redirect") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }
}
